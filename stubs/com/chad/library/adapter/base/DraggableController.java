// Stand-in for BRVAH 2.x (not served): drag and swipe of a BaseQuickAdapter's rows; a long press
// on a row starts dragging it once an ItemTouchHelper is attached.
package com.chad.library.adapter.base;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class DraggableController {
    private final BaseQuickAdapter adapter;
    private ItemTouchHelper itemTouchHelper;

    public DraggableController(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public void enableDragItem(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    public void initView(BaseViewHolder holder) {
        if (itemTouchHelper == null) return;
        holder.itemView.setOnLongClickListener(v -> {
            itemTouchHelper.startDrag(holder);
            return true;
        });
    }

    /** Moves the item of {@code source} to the place of {@code target}. */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition() - adapter.getHeaderLayoutCount();
        int to = target.getAdapterPosition() - adapter.getHeaderLayoutCount();
        List data = adapter.getData();
        if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) return;
        Collections.swap(data, from, to);
        adapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
    }

    /** Removes the swiped item. */
    public void onItemSwiped(RecyclerView.ViewHolder holder) {
        int pos = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        if (pos < 0 || pos >= adapter.getData().size()) return;
        adapter.getData().remove(pos);
        adapter.notifyItemRemoved(holder.getAdapterPosition());
    }
}
