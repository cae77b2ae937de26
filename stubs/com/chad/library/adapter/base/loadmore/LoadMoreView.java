// Stand-in for BRVAH 2.x (not served): names the layout of the row under a list that shows
// loading, failed or the end, and its three child views.
package com.chad.library.adapter.base.loadmore;

public abstract class LoadMoreView {
    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
