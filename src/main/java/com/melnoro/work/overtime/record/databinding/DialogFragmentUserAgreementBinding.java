/*
 * Abstract data binding base for the user agreement dialog layout, holding the two bindable
 * variables the implementing class reads: the dialog's view model and its click proxy.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.agreement.UserAgreementDialog;
import com.melnoro.work.overtime.record.ui.agreement.UserAgreementViewModel;

public abstract class DialogFragmentUserAgreementBinding extends ViewDataBinding {

  @Bindable
  public UserAgreementViewModel mViewModel;

  @Bindable
  public UserAgreementDialog.UserAgreementClickProxy mClickProxy;

  public DialogFragmentUserAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
