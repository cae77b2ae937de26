/*
 * Abstract binding that holds two bindable references, a LocalFileListViewModel and the fragment's
 * ClickProxy; subclasses supply the binding logic.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.localfile.LocalFileListFragment;
import com.melnoro.work.overtime.record.ui.localfile.LocalFileListViewModel;

public abstract class FragmentLocalFileListBinding extends ViewDataBinding {
    @Bindable
    public LocalFileListViewModel viewModel;
    @Bindable
    public LocalFileListFragment.ClickProxy proxy;
    /**
     * Passes the binding component, root view and observed-field count straight to
     * ViewDataBinding.
     */
    public FragmentLocalFileListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
