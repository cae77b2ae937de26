/*
 * Declares the container view and the two bindable variables, a LoginDialogFragment click proxy
 * and a LoginDialogViewModel, that FragmentDialogLoginBindingImpl binds.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.login.LoginDialogFragment;
import com.melnoro.work.overtime.record.ui.login.LoginDialogViewModel;

public abstract class FragmentDialogLoginBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    /**
     * Set through setVariable with id 2 and read only when one of the three login views is
     * clicked.
     */
    @Bindable
    public LoginDialogFragment.ClickProxy  handler;

    @Bindable
    public LoginDialogViewModel  viewModel;

    public FragmentDialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
