/*
 * Declares the bindable FileVo item and click handler that ItemFileVoBindingImpl fills through
 * setVariable and reads while binding views and on clicks.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.FileVo;

import listener.ItemClickHandler;

public abstract class ItemFileVoBinding extends ViewDataBinding {
  @Bindable
  public FileVo mFileVo;

  @Bindable
  public ItemClickHandler mListener;

  public ItemFileVoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
