/*
 * Declares the item list screen's two bindable variables, a click proxy and a view model, which
 * FragmentItemListBindingImpl stores through setVariable and reads in its bindings and click
 * callback.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.item.ItemListFragment;
import com.melnoro.work.overtime.record.ui.item.ItemListViewModel;

public abstract class FragmentItemListBinding extends ViewDataBinding {
    @Bindable
    public ItemListFragment.ClickProxy mClick;
    @Bindable
    public ItemListViewModel mVm;

    public FragmentItemListBinding(Object object, View view, int localFieldCount) {
        super(object, view, localFieldCount);
    }
}
