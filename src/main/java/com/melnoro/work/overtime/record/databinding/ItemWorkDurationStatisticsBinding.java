/*
 * Abstract binding that holds one bindable work overtime statistics view model; a concrete
 * subclass has to supply setVariable and executeBindings to push it into views.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.dashboard.WorkOvertimeStatisticsViewModel;

public abstract class ItemWorkDurationStatisticsBinding extends ViewDataBinding {
  @Bindable
  public WorkOvertimeStatisticsViewModel mViewModel;

  public ItemWorkDurationStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
