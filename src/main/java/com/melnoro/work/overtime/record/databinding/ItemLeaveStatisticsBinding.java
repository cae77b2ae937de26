/*
 * Declares the LeaveStatisticsVo variable for one leave statistics row. The implementation
 * subclass reads it when binding, and assigning mStatistics directly schedules no rebind.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.LeaveStatisticsVo;

public abstract class ItemLeaveStatisticsBinding extends ViewDataBinding {
  @Bindable
  public LeaveStatisticsVo mStatistics;

  public ItemLeaveStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
