package com.peldetro.brvahbinding;

import com.chad.library.adapter.base.BaseViewHolder;

import ui.recycler.BindingItem;

import java.util.List;
import java.util.Map;

/**
 * CS简单使用recycleview的adapter,自动处理数据绑定逻辑
 */
public class CSBindingAdapter<T> extends CSItemBindingAdapter<T, BaseViewHolder> {

	/**
	 * Passes the map and list unchanged to CSItemBindingAdapter, which does all the binding work;
	 * this class only fixes the holder type to BaseViewHolder.
	 */
	public CSBindingAdapter(Map<Integer, BindingItem> bindingItems, List<T> mData) {
		super(bindingItems, mData);
	}
}
