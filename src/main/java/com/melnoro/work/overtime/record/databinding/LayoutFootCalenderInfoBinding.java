/*
 * An abstract data-binding base that only forwards the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutFootCalenderInfoBinding extends ViewDataBinding {

    public LayoutFootCalenderInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
