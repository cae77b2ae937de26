/*
 * Declares the input-text layout's three bindable variables (a click handler, its view model and
 * the shared view model) and keeps no views; setting and binding them is left to a subclass.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.state.SharedViewModel;
import com.melnoro.work.overtime.record.ui.input.InputTextFragment;
import com.melnoro.work.overtime.record.ui.input.InputTextViewModel;

public abstract class FragmentInputTextBinding extends ViewDataBinding {

    @Bindable
    public InputTextFragment.ClickProxy clickHandler;

    @Bindable
    public InputTextViewModel inputTextViewModel;

    @Bindable
    public SharedViewModel sharedViewModel;

    /**
     * The constructor only forwards to ViewDataBinding, since there are no views to keep.
     */
    public FragmentInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
