package com.peldetro.brvahbinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.DraggableController;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

import ui.recycler.ItemMoveChecker;

/*
 * 此类处理recycleview的事件拖动事件的回调
 * */
public class CSDragAndSwipeCallBack extends ItemDragAndSwipeCallback {

	/**
	 * When null, onMove returns true for any source and target pair.
	 */
	public ItemMoveChecker moveListener;

	@Override
	public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
	                      @NonNull RecyclerView.ViewHolder target) {
		if (moveListener != null)
			return moveListener.canMove(recyclerView, source, target);
		return true;
	}

	/**
	 * 只能继承 本类 使用
	 */
	protected CSDragAndSwipeCallBack() {
		super((DraggableController) null);
	}
}
