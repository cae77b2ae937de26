/*
 * Declares the LeaveStatisticsViewModel variable and a CustomPieChart view for a leave type
 * statistics item. Unlike the other bindings here, the chart is handed in through the constructor
 * and kept as a final, non-null reference.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.chart.CustomPieChart;
import com.melnoro.work.overtime.record.ui.dashboard.LeaveStatisticsViewModel;

public abstract class ItemLeaveTypeStatisticsBinding extends ViewDataBinding {
  @Bindable
  public LeaveStatisticsViewModel mViewModel;
  @NonNull
  public final CustomPieChart chart;

  public ItemLeaveTypeStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPieChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }
}
