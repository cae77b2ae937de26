/*
 * Binds a layout that maps one view, its LinearLayout root, and has no binding expressions, so
 * rebinding writes nothing to views. It accepts variable id 3 as a CommonFootVo and refuses all
 * other ids.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melnoro.work.overtime.record.domain.vo.CommonFootVo;

public class LayoutFootInfoBindingImpl extends LayoutFootInfoBinding {
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a pass just clears the pending bits, so hasPendingBindings
            // stops returning true.
            this.mDirtyFlags = 0;
        }
    }

    public LayoutFootInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutFootInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Replaced by 2 in the invalidateAll call below.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only dirty bit used here; it marks the whole layout as needing a pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning true for id 3 reports the variable as handled. A wrong type throws
        // ClassCastException at the cast, while null passes it.
        if (3 == variableId) {
            // The variable is accepted but not bound by this layout.
            CommonFootVo commonFootVo = (CommonFootVo) variable;
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
