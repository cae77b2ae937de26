/*
 * An abstract base for the leave-statistics footer binding. It holds two bindable variables, a
 * click proxy and the view model, which the implementation stores through setVariable and reads
 * when binding or handling clicks.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.dashboard.LeaveStatisticsViewModel;

public abstract class LayoutFootLeaveStatisticsInfoBinding extends ViewDataBinding {

    @Bindable
    public LeaveStatisticsViewModel.ClickHandler mClickProxy;

    @Bindable
    public LeaveStatisticsViewModel mViewModel;

    public LayoutFootLeaveStatisticsInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
