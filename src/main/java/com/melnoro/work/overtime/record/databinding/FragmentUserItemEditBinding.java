/*
 * Base binding type that holds the bindable UserItemEditViewModel field and passes the local
 * observable field count on to ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.item.UserItemEditViewModel;

public abstract class FragmentUserItemEditBinding extends ViewDataBinding {
    @Bindable
    public UserItemEditViewModel viewModel;
    public FragmentUserItemEditBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
