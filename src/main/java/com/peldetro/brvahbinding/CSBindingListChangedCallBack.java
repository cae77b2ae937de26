package com.peldetro.brvahbinding;

import androidx.databinding.ObservableList;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Relays ObservableList change events to a BaseQuickAdapter. Each list index is shifted by the
 * adapter's header count to get an adapter position. notifyIfAtCount adds a full refresh whenever
 * the adapter's data size equals a given count, which is used to detect a list that was empty or
 * has just become empty.
 */
public class CSBindingListChangedCallBack extends ObservableList.OnListChangedCallback {

	public BaseQuickAdapter adapter = null;

	public CSBindingListChangedCallBack(BaseQuickAdapter baseQuickAdapter) {
		this.adapter = baseQuickAdapter;
	}

	/**
	 * Treats null data as size 0. For example, after the last item is removed the size is 0, so
	 * notifyIfAtCount(0) triggers notifyDataSetChanged.
	 */
	public final void notifyIfAtCount(int count) {
		final int size = adapter.getData() == null ? 0 : adapter.getData().size();
		if (size == count)
			adapter.notifyDataSetChanged();
	}

	@Override
	public void onChanged(ObservableList list) {
		adapter.notifyDataSetChanged();
	}

	/**
	 * Notifies the adapter that a range of items changed.
	 */
	@Override
	public void onItemRangeChanged(ObservableList list, int positionStart, int itemCount) {
		int size = list.size();
		int hashCode = list.hashCode();
		int count = adapter.getItemCount();
		// Adds the header offset. With 2 headers, a change at list index 3 is reported at adapter
		// position 5.
		adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount() + positionStart, itemCount);
	}

	@Override
	public void onItemRangeInserted(ObservableList list, int positionStart, int itemCount) {
		int size = list.size();
		int hashCode = list.hashCode();
		int count = adapter.getItemCount();
		// If the data now holds exactly itemCount entries, the inserted block is the whole data,
		// so the adapter is fully refreshed. For example, 3 items inserted into an empty list give
		// size 3.
		notifyIfAtCount(itemCount);
		// An insert at the front replaces the adapter's data with the list through setNewData. An
		// insert anywhere else is reported as a range, shifted by the header count.
		if (0 == positionStart)
			adapter.setNewData(list);
		else
			adapter.notifyItemRangeInserted(adapter.getHeaderLayoutCount() + positionStart, itemCount);
	}

	@Override
	public void onItemRangeMoved(ObservableList list, int fromPosition, int toPosition, int itemCount) {
		int size = list.size();
		int hashCode = list.hashCode();
		int count = adapter.getItemCount();
		// Moves are reported one item at a time. For example, fromPosition 1, toPosition 4,
		// itemCount 2 and 1 header give the moves 2→5 and 3→6.
		for (int i = 0; i < itemCount; i++)
			adapter.notifyItemMoved(adapter.getHeaderLayoutCount() + fromPosition + i,
					adapter.getHeaderLayoutCount() + toPosition + i);
	}

	@Override
	public void onItemRangeRemoved(ObservableList list, int position, int itemCount) {
		int size = adapter.getItemCount();
		int headerSize = adapter.getHeaderLayoutCount();

		// Converts the list index to an adapter position. With 1 header, list index 0 becomes
		// position 1.
		int reallyPosition = position + adapter.getHeaderLayoutCount();
		// Refreshes everything when the removal left the data empty.
		notifyIfAtCount(0);
		if (adapter.getItemCount() == reallyPosition)
			adapter.notifyItemRangeRemoved(reallyPosition, itemCount);
		else {
			if (adapter.getHeaderLayoutCount() > 0)
				adapter.notifyItemRangeRemoved(reallyPosition, itemCount);
			else
				adapter.notifyItemRangeRemoved(reallyPosition, itemCount);
		}
	}
}
