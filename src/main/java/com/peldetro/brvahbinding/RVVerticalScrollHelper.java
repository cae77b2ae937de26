package com.peldetro.brvahbinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that records the latest scroll state in scrollState, starting at
 * SCROLL_STATE_IDLE, while ignoring scroll offsets.
 */
public class RVVerticalScrollHelper extends RecyclerView.OnScrollListener {

    public RVVerticalScrollHelper() {
        super();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }


    /**
     * default NOT DRAGGING
     */
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            scrollState = newState;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
