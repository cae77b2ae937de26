/*
 * Declares the abstract binding for the shift statistics chart item, holding the statistics list
 * value that the concrete binding turns into a bar chart.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.WorkShiftStatisticsListVo;

public abstract class ItemWorkShiftStatisticsBinding extends ViewDataBinding {
  // variables
  @Bindable
  public WorkShiftStatisticsListVo mStatisticsList;

  public ItemWorkShiftStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
