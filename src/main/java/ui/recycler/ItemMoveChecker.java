/*
 * A single-method predicate over a RecyclerView and source and target view holders; bindAdapter
 * accepts one through cs_brvah_DragAndSwipeCallBack.
 */
package ui.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface ItemMoveChecker {
    boolean canMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target);
}
