/*
 * Declares the abstract binding for the overtime overview item, exposing the statistics view model
 * variable that the concrete binding reads on each rebind.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.dashboard.WorkOvertimeStatisticsViewModel;

public abstract class ItemWorkOvertimeOverviewBinding extends ViewDataBinding {
  // variables
  @Bindable
  public WorkOvertimeStatisticsViewModel mViewModel;

  public ItemWorkOvertimeOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
