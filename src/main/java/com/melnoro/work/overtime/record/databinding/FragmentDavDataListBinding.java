/*
 * Declares the bindable click proxy and view model for the Dav data list layout. It holds no view
 * references of its own, so the constructor just passes the component, root view and local field
 * count to ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.davdata.DavDataListFragment;
import com.melnoro.work.overtime.record.ui.davdata.DavDataListViewModel;

public abstract class FragmentDavDataListBinding extends ViewDataBinding {
    @Bindable
    public DavDataListFragment.ClickProxy handler;
    @Bindable
    public DavDataListViewModel viewModel;

    public FragmentDavDataListBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
