/*
 * Abstract binding for a pay group card that holds the one bindable group item;
 * ItemMonthlyPayItemGroupBindingImpl assigns it in setVariable and reads it in executeBindings.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.UserItemGroupVo;

public abstract class ItemMonthlyPayItemGroupBinding extends ViewDataBinding {
  @Bindable
  public UserItemGroupVo mUserItemGroup;

  public ItemMonthlyPayItemGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
