/*
 * Declares the bindable ItemEntity and the ItemSelectListener that ItemItemListBindingImpl sets by
 * variable id and reads to fill the row and to handle clicks and long clicks.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.entity.ItemEntity;
import com.melnoro.work.overtime.record.ui.item.ItemListViewModel;

public abstract class ItemItemListBinding extends ViewDataBinding {
  @Bindable
  public ItemEntity mItem;

  @Bindable
  public ItemListViewModel.ItemSelectListener mItemListener;

  public ItemItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
