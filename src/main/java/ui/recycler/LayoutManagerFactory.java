/*
 * Builds a layout manager for a given RecyclerView; bindAdapter installs the result.
 */
package ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

public interface LayoutManagerFactory {
    RecyclerView.LayoutManager createLayoutManager(RecyclerView rv);
}
