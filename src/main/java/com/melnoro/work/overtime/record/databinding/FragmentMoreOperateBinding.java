/*
 * Declares the two bindable slots, a MoreOperateFragment click proxy and a MoreOperateViewModel,
 * that the more-operations binding fills and reads; its constructor only forwards the
 * observed-field count to ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.operate.MoreOperateFragment;
import com.melnoro.work.overtime.record.ui.operate.MoreOperateViewModel;

public abstract class FragmentMoreOperateBinding extends ViewDataBinding {

  @Bindable
  public MoreOperateFragment.ClickProxy mClickHandler;
  @Bindable
  public MoreOperateViewModel mViewModel;

  public FragmentMoreOperateBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
