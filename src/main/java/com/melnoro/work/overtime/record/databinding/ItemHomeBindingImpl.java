/*
 * Binds a row whose only tagged view is the ConstraintLayout root. No data reaches any view, so
 * binding reduces to clearing the dirty flag.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO;

public class ItemHomeBindingImpl extends ItemHomeBinding  {

    // Dirty bits: 0x2 initial bind
    public long mDirtyFlags = -1L;

    public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One tagged view, the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Id 3 is reported as handled and the value is cast, so a non-WorkRecordVO value throws
        // ClassCastException; nothing is stored and no rebind is requested.
        if (3 == variableId) {
            // the item is accepted but not bound to any view
            WorkRecordVO item = (WorkRecordVO) variable;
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
            // There is nothing to write, so clearing the flags is all it takes for
            // hasPendingBindings to turn false.
            mDirtyFlags = 0;
        }
    }
}
