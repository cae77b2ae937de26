/*
 * Returns a new XLinearLayoutManager, built from the RecyclerView's context, on every call, so no
 * manager is shared between views.
 */
package ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.peldetro.brvahbinding.XLinearLayoutManager;

public class LinearLayoutManagerFactory implements LayoutManagerFactory {
    @Override
    public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
        return new XLinearLayoutManager(recyclerView.getContext());
    }
}
