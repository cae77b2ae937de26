/*
 * Declares two bindable variables for a salary type sheet row: the click handler and the
 * LeaveSalaryTypeVo it shows. The implementation subclass reads the item when binding and the
 * handler only when the row is clicked.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.LeaveSalaryTypeVo;

import listener.ItemClickHandler;

public abstract class ItemLeaveSalaryTypeSheetListBinding extends ViewDataBinding {
  @Bindable
  public ItemClickHandler mListener;
  @Bindable
  public LeaveSalaryTypeVo mItem;

  public ItemLeaveSalaryTypeSheetListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
