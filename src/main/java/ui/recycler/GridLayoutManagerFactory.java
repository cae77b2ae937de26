/*
 * A LayoutManagerFactory that builds a GridLayoutManager with a fixed span count, using the
 * RecyclerView's context.
 */
package ui.recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutManagerFactory implements LayoutManagerFactory {
    public final int spanCount;

    public GridLayoutManagerFactory(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
        // An empty anonymous subclass that behaves like a plain GridLayoutManager. A new one is
        // created on every call, so each binding gets its own manager.
        return new GridLayoutManager(recyclerView.getContext(), spanCount) {};
    }
}
