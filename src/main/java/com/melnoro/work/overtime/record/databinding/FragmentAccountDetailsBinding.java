/*
 * Abstract data binding base for the account details layout; it holds the bindable SharedViewModel
 * and the fragment's click proxy, and passes its constructor arguments to ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.account.AccountDetailsFragment;

public abstract class FragmentAccountDetailsBinding extends ViewDataBinding {

  @Bindable
  public SharedViewModel mSharedViewModel;

  @Bindable
  public AccountDetailsFragment.ClickProxy mClickProxy;

  public FragmentAccountDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
