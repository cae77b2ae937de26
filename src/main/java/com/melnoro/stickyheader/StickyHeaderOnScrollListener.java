/*
 * A RecyclerView scroll listener whose scroll and scroll-state callbacks each pass their arguments
 * on to the base listener and add no behaviour of their own.
 */
package com.melnoro.stickyheader;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderOnScrollListener<T> extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
