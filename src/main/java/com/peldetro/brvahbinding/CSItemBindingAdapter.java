package com.peldetro.brvahbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.DraggableController;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import ui.recycler.BindingItem;

import java.util.List;
import java.util.Map;

/**
 * CS简单使用recycleview的adapter,自动处理数据绑定逻辑
 */
public abstract class CSItemBindingAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

	/**
	 * Maps a view type to its layout and variable ids. A single-entry map must use key 0, because
	 * convert and onCreateDefViewHolder both look up key 0 in that case.
	 */
	public Map<Integer, BindingItem> bindingItems = null;

	/**
	 * Resolves item view types for items that are not {@link MultiItemEntity}.
	 */
	public MultiTypeDelegate multiTypeDelegate;

	/***
	 * drag & swipe helper
	 */
	public DraggableController draggableController;

	public CSItemBindingAdapter(Map<Integer, BindingItem> bindingItems, List<T> data) {
		super(data);
		this.bindingItems = bindingItems;
		CSBindingListChangedCallBack callBack = new CSBindingListChangedCallBack(this);
		// Only an ObservableList gets the change callback. A plain List needs explicit notify
		// calls after edits.
		if (mData instanceof ObservableList)
			((ObservableList) mData).addOnListChangedCallback(callBack);
	}

	@Override
	public void convert(V helper, T item) {
		// Prepares the row for drag and swipe before its data is bound.
		if (draggableController != null)
			draggableController.initView(helper);
		ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
		// A row inflated through the plain-inflater fallback in getItemView has no binding, and it
		// is left without item data.
		if (binding == null)
			return;
		// For example, with the map {0: A, 1: B}, a holder of view type 1 is bound through B's
		// variable ids.
		if (bindingItems.size() > 1) {
			binding.setVariable(bindingItems.get(helper.getItemViewType()).bindingVariableId, item);
			if (bindingItems.get(helper.getItemViewType()).extraValue != null)
				binding.setVariable(bindingItems.get(helper.getItemViewType()).extraVariableId, bindingItems.get(helper.getItemViewType()).extraValue);
		} else {
			binding.setVariable(bindingItems.get(0).bindingVariableId, item);
			if (bindingItems.get(0).extraValue != null)
				binding.setVariable(bindingItems.get(0).extraVariableId, bindingItems.get(0).extraValue);
		}
		// Applies the new values immediately, so a recycled row shows the new item before it is
		// drawn.
		binding.executePendingBindings();
	}

	@Override
	public int getDefItemViewType(int position) {
		// getItemType is consulted only when the map has several entries. Otherwise the
		// multiTypeDelegate is used if set, and then the superclass default.
		if (bindingItems != null && bindingItems.size() > 1) {
			if (getItem(position) instanceof MultiItemEntity)
				return ((MultiItemEntity) getItem(position)).getItemType();
		}
		if (multiTypeDelegate != null)
			return multiTypeDelegate.getDefItemViewType(mData, position);
		return super.getDefItemViewType(position);
	}

	@Override
	public View getItemView(int layoutResId, ViewGroup parent) {
		ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
		if (binding != null)
			return binding.getRoot();
		// Falls back to ordinary inflation when DataBindingUtil yields no binding for the layout.
		return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
	}

	@Override
	public V onCreateDefViewHolder(ViewGroup parent, int viewType) {
		// Uses the same key rule as convert. A viewType with no entry in a multi-entry map
		// produces a null holder.
		BindingItem bindingItem = bindingItems.size() > 1 ? bindingItems.get(viewType) : bindingItems.get(0);
		if (bindingItem != null)
			return createBaseViewHolder(parent, bindingItem.layoutResId);
		return null;
	}

}
