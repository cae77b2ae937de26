/*
 * Declares the leave statistics screen's bindable view model. This base class holds no views and
 * passes the local field count straight to ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.dashboard.LeaveStatisticsViewModel;

public abstract class FragmentLeaveStatisticsBinding extends ViewDataBinding {
    @Bindable
    public LeaveStatisticsViewModel mVm;

    public FragmentLeaveStatisticsBinding(Object object, View view, int localFieldCount) {
        super(object, view, localFieldCount);
    }
}
