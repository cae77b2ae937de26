/*
 * Abstract binding for a monthly pay statistics row; it declares no bindable variables and only
 * forwards its constructor arguments.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMonthlyPayStatisticsItemBinding extends ViewDataBinding {
  public ItemMonthlyPayStatisticsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
