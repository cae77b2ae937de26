/*
 * Binds the splash layout, whose root ConstraintLayout is its only mapped view and which no
 * binding expression reads. The constructor clears the root's tag and calls invalidateAll to mark
 * the binding dirty and request a rebind, and executeBindings then only resets the dirty flags.
 * setVariable accepts only the SplashViewModel id and keeps nothing.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.ui.splash.SplashViewModel;

public class ActivityPlashBindingImpl extends ActivityPlashBinding {

    /**
     * Dirty bit mask; -1 at start keeps hasPendingBindings true until the first executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1;

    public ActivityPlashBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, so bindings[0] is the root ConstraintLayout whose tag the private
        // constructor clears.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityPlashBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings and requests a new rebind on the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 returns true, after a cast that throws ClassCastException for a value of
        // another type; every other id returns false.
        if (6 == variableId) {
            // the layout does not read the view model; only its type is checked
            SplashViewModel viewModel = (SplashViewModel) variable;
        } else if (5 == variableId) {
            variableSet = false;
        } else if (2 == variableId) {
            variableSet = false;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
