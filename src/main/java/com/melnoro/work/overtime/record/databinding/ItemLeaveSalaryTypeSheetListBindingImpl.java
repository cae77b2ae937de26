/*
 * Binds a salary type sheet row: executeBindings puts the item's leaveSalaryItemText into the text
 * view and, on a full rebind, hands one click callback to the container. That callback reads
 * mListener and mItem at click time and passes the item to the listener's onItemClick. Because of
 * that, later setVariable calls take effect without reinstalling it.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;
import listener.ItemClickHandler;

public class ItemLeaveSalaryTypeSheetListBindingImpl extends ItemLeaveSalaryTypeSheetListBinding implements BindingClickListener.ClickCallback {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final android.widget.TextView text;
    @Nullable
    public final View.OnClickListener mOnClickCallback;

    public ItemLeaveSalaryTypeSheetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the container root at 0 and the text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemLeaveSalaryTypeSheetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.text = (android.widget.TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        // One listener object is built per binding, with this binding as its callback and source
        // id 1. It is created before invalidateAll, so the first pass finds it set.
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
        // Id 1 is the listener, with bit 0x1, and id 3 is the item, with bit 0x2; any other id
        // returns false.
        if (1 == variableId) {
            this.mListener = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.mItem = (com.melnoro.work.overtime.record.domain.vo.LeaveSalaryTypeVo) variable;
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
        com.melnoro.work.overtime.record.domain.vo.LeaveSalaryTypeVo item = mItem;
        java.lang.String itemLeaveSalaryItemText = null;

        // Mask 0x6: only an item change or a full rebind recomputes the text. A listener-only
        // change, flags 0x1, leaves the views untouched because the listener is read at click
        // time.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.leaveSalaryItemText()
                    itemLeaveSalaryItemText = item.leaveSalaryItemText();
                }
        }
        // The callback object never changes, so it is attached only on the full rebind, through
        // bindClickWithDebouncing on the container.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.bindClickWithDebouncing(this.container, (android.view.View.OnClickListener)mOnClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemLeaveSalaryItemText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not consulted, so every click routed here behaves the same. With a null
        // listener the click is dropped, and a null item is passed through as null.
        ItemClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        com.melnoro.work.overtime.record.domain.vo.LeaveSalaryTypeVo item = mItem;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(item);
        }
    }
    // 0x1: listener changed, 0x2: item changed, 0x4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
