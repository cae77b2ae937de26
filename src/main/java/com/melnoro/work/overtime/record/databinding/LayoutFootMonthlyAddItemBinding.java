/*
 * An abstract base for the monthly add-item footer binding. It holds one bindable AddItemViewModel
 * that the implementation reads while binding and on click.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.AddItemViewModel;

public abstract class LayoutFootMonthlyAddItemBinding extends ViewDataBinding {

    @Bindable
    public AddItemViewModel mViewModel;

    public LayoutFootMonthlyAddItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
