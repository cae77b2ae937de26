/*
 * Supplies the load-more footer layout and the ids of its loading, load-failed and load-ended
 * views for the adapter's load-more handling.
 */
package app.ui.binding;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.base.LoadMoreBindingViewModel;

/**
 * 加载更多布局
 */
public class LoadMoreLayout extends LoadMoreView {

    public LoadMoreLayout(LoadMoreBindingViewModel loadMoreBindingViewModel) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
