/*
 * Abstract binding for a monthly pay row that holds the bindable row item and click handler;
 * ItemMonthlyPayItemBindingImpl assigns them in setVariable and reads them when binding and on
 * click.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.UserItemVo;

import listener.ItemClickHandler;

public abstract class ItemMonthlyPayItemBinding extends ViewDataBinding {
  @Bindable
  public UserItemVo mUserItem;

  @Bindable
  public ItemClickHandler mClickHandler;

  /**
   * The local field count is the number of observable slots; the subclass shown passes 0.
   */
  public ItemMonthlyPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
