/*
 * Abstract data binding base for the splash layout, with no bound views or variables of its own.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlashBinding extends ViewDataBinding {

    public ActivityPlashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
