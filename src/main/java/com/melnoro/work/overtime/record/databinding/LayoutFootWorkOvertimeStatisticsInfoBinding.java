/*
 * An abstract base for the overtime-statistics footer binding. It holds two bindable variables, a
 * FootItemProvider click proxy and the view model, which the implementation stores through
 * setVariable and reads when binding or on a click.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.dashboard.WorkOvertimeStatisticsViewModel;

public abstract class LayoutFootWorkOvertimeStatisticsInfoBinding extends ViewDataBinding {

    @Bindable
    public WorkOvertimeStatisticsViewModel.FootItemProvider mClickProxy;

    @Bindable
    public WorkOvertimeStatisticsViewModel mViewModel;

    public LayoutFootWorkOvertimeStatisticsInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
