/*
 * Declares two bindable variables for a leave type option: the LeaveTypeVo it shows and the click
 * handler it calls. The implementation subclass reads the handler only on click.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.LeaveTypeVo;

import listener.ItemClickHandler;

public abstract class ItemLeaveTypeBinding extends ViewDataBinding {
  @Bindable
  public LeaveTypeVo mItem;
  @Bindable
  public ItemClickHandler mListener;

  public ItemLeaveTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
