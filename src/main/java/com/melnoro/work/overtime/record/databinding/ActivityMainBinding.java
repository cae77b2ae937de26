/*
 * Abstract data binding base for the main activity layout; it holds the layout's one
 * FragmentContainerView and passes the binding component, root and observed-field count to
 * ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
