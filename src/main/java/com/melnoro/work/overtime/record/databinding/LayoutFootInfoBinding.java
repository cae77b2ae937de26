/*
 * An abstract data-binding base that passes the binding component, root view and observed-field
 * count straight to ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutFootInfoBinding extends ViewDataBinding {

    public LayoutFootInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
