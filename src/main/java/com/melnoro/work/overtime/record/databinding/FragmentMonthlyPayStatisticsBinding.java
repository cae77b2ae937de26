/*
 * Declares the bindable MonthlyPayStatisticsViewModel slot that the statistics screen binding
 * fills, and passes the subclass's observed-field count through to ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.dashboard.MonthlyPayStatisticsViewModel;

public abstract class FragmentMonthlyPayStatisticsBinding extends ViewDataBinding {

  @Bindable
  public MonthlyPayStatisticsViewModel mViewModel;

  public FragmentMonthlyPayStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
