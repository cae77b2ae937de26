/*
 * Binds a row whose only tagged view is its ConstraintLayout root, and that root receives no
 * values. setVariable accepts id 3 as a group item and returns true, but it stores nothing and
 * sets no dirty bit. executeBindings only clears the flags, so the pass scheduled by invalidateAll
 * does no view work.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.domain.vo.UserItemGroupVo;

public class ItemMonthlyPayStatisticsItemBindingImpl extends ItemMonthlyPayStatisticsItemBinding {

    public ItemMonthlyPayStatisticsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One tagged view, the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemMonthlyPayStatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a pass that only clears the 0x2 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returning true for id 3 means setting the group item succeeds for callers, yet no rebind
        // is requested.
        if (3 == variableId) {
            // the group item is accepted but not bound to any view
            UserItemGroupVo userItemGroup = (UserItemGroupVo) variable;
        }
        else {
            // Any id other than 3 is reported as not belonging to this layout.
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
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userItemGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
