/*
 * Abstract binding for a selectable shift type card; it holds the bindable shift type and click
 * handler that ItemShiftTypeSelectBindingImpl assigns in setVariable and passes on when the card
 * is clicked.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.ShiftTypeVO;

import listener.ItemClickHandler;

public abstract class ItemShiftTypeSelectBinding extends ViewDataBinding {
  @Bindable
  public ShiftTypeVO mShiftType;

  @Bindable
  public ItemClickHandler mClickHandler;

  public ItemShiftTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
