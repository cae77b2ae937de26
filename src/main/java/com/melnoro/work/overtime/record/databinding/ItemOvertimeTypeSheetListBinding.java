/*
 * Abstract binding for a row in an overtime type sheet list; it holds the bindable overtime type
 * and click handler that the subclass assigns in setVariable and passes on when the row is
 * clicked.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.OvertimeTypeVo;

import listener.ItemClickHandler;

public abstract class ItemOvertimeTypeSheetListBinding extends ViewDataBinding {
  @Bindable
  public OvertimeTypeVo mOvertimeType;

  @Bindable
  public ItemClickHandler mClickHandler;

  public ItemOvertimeTypeSheetListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
