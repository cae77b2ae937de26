/*
 * Declares the LeaveStatisticsViewModel variable for an overtime and leave overview item. The
 * implementation subclass follows its overviewState when binding, and assigning mViewModel
 * directly schedules no rebind.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.dashboard.LeaveStatisticsViewModel;

public abstract class ItemLeaveOvertimeOverviewBinding extends ViewDataBinding {
  @Bindable
  public LeaveStatisticsViewModel mViewModel;

  public ItemLeaveOvertimeOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
