/*
 * Declares the abstract binding for the statistics screen, holding the bindable view model its
 * subclass reads when binding. The constructor passes the component, root view and observed-field
 * count straight to ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.dashboard.WorkOvertimeStatisticsViewModel;

public abstract class FragmentWorkOvertimeStatisticsBinding extends ViewDataBinding {
    @Bindable
    public WorkOvertimeStatisticsViewModel mViewModel;

    public FragmentWorkOvertimeStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
