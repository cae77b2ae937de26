/*
 * Declares the abstract binding for a working-day setting item, exposing a click handler and a
 * weekdays value as public bindable fields for a concrete binding to read.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.WeekdaysVo;

import listener.ItemClickHandler;

public abstract class ItemWorkingDaySettingBinding extends ViewDataBinding {
  // variables
  @Bindable
  public ItemClickHandler handler;
  @Bindable
  public WeekdaysVo weekdays;

  public ItemWorkingDaySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
