/*
 * Binds one text view, both root and only bound view, to a LeaveTypeVo. executeBindings sets its
 * text to the leave type's zhName and its color to the item's itemTextColor, and on a full rebind
 * it attaches one click callback. A click hands the current item to the current listener's
 * onItemClick, both read at click time, so replacing either variable needs no reattachment.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;
import listener.ItemClickHandler;

public class ItemLeaveTypeBindingImpl extends ItemLeaveTypeBinding implements BindingClickListener.ClickCallback {

    @NonNull
    public final android.widget.TextView text;
    @Nullable
    public final View.OnClickListener mOnClickCallback;

    public ItemLeaveTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, index 0: the text view that is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemLeaveTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.text = (android.widget.TextView) bindings[0];
        this.text.setTag(null);
        setRootTag(root);
        // The callback is built before invalidateAll, with this binding as its callback and source
        // id 1, so the first pass can attach it.
        mOnClickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 1 stores the listener under bit 0x1 and id 3 the item under bit 0x2; other ids return
        // false and change nothing.
        if (1 == variableId) {
            this.mListener = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.mItem = (com.melnoro.work.overtime.record.domain.vo.LeaveTypeVo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnoro.work.overtime.record.domain.vo.LeaveTypeVo item = mItem;
        java.lang.String itemValueZhName = null;
        int itemItemTextColor = 0;
        com.melnoro.work.overtime.record.domain.enums.LeaveType itemValue = null;

        // A null item leaves color 0 and a null name. A non-null item whose value is null still
        // gets its color but a null name.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.itemTextColor
                    itemItemTextColor = item.getItemTextColor();
                    // read item.value
                    itemValue = item.getValue();
                }

                if (itemValue != null) {
                    // read item.value.zhName
                    itemValueZhName = itemValue.getZhName();
                }
        }
        // The callback is the same object for the binding's whole life, so it is set only on a
        // full rebind. It goes straight to setOnClickListener, not through a debouncing adapter.
        if ((dirtyFlags & 0x4L) != 0) {
            this.text.setOnClickListener(mOnClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.bindTextColor(this.text, itemItemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemValueZhName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ItemClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        com.melnoro.work.overtime.record.domain.vo.LeaveTypeVo item = mItem;

        // With no listener the click does nothing; sourceId is ignored, and a null item is passed
        // on unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(item);
        }
    }
    // 0x1: listener changed, 0x2: item changed, 0x4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
