/*
 * Retry click handler: unless the state layout already shows the loading state, it resets the view
 * model and switches the state layout to loading, so taps during loading do nothing.
 */
package app.ui.binding;

import android.view.View;

import com.melnoro.work.overtime.record.base.BaseBindingViewModel;

public class RetryClickListener implements android.view.View.OnClickListener {
    public final BaseBindingViewModel viewModel;
    public RetryClickListener(final BaseBindingViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onClick(final View v) {
        if (viewModel.stateLayout.get() != viewModel.stateLayoutId(2)) {
            viewModel.reset();
            viewModel.stateLayout.set(viewModel.stateLayoutId(2));
        }
    }
}
