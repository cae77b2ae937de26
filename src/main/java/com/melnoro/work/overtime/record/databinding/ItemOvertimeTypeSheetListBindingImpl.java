/*
 * Shows an overtime type's item content in a single text view, which is also the layout root, and
 * forwards clicks on it, with that type, to a click handler. Bit 0x1 marks the handler, 0x2 the
 * type and 0x4 full invalidation. The text is refreshed under mask 0x6, and the click listener is
 * attached only under 0x4. The click callback reads both fields at click time, so setting only the
 * handler changes no view.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.BindingClickListener;

import com.melnoro.work.overtime.record.domain.vo.OvertimeTypeVo;

import listener.ItemClickHandler;

public class ItemOvertimeTypeSheetListBindingImpl extends ItemOvertimeTypeSheetListBinding implements BindingClickListener.ClickCallback {

    @NonNull
    public final TextView contentText;
    /**
     * The single click listener, with source id 1, routes clicks to _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback17;

    public ItemOvertimeTypeSheetListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One tagged view: the text view itself in slot 0, which is also the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemOvertimeTypeSheetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.contentText = (TextView) bindings[0];
        this.contentText.setTag(null);
        setRootTag(root);
        mCallback17 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, which covers both the text update and the listener attachment.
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
        // Id 1 is the click handler and id 3 the overtime type; any other id returns false.
        if (1 == variableId) {
            this.mClickHandler = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.mOvertimeType = (OvertimeTypeVo) variable;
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
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock so updates made during the pass are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String overtimeTypeItemContent = null;
        OvertimeTypeVo overtimeType = mOvertimeType;

        // Mask 0x6 means the type changed or everything was invalidated; a null type leaves the
        // text null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (overtimeType != null) {
                    // read overtimeType.itemContent
                    overtimeTypeItemContent = overtimeType.getItemContent();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full invalidation; swapping the handler later needs no
            // re-attachment.
            this.contentText.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, overtimeTypeItemContent);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler clickHandler = mClickHandler;
        OvertimeTypeVo overtimeType = mOvertimeType;

        // With no handler the click is dropped; a null type is passed on as it is.
        if (clickHandler != null) {
            clickHandler.onItemClick(overtimeType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): overtimeType
        flag 2 (0x4L): null
    flag mapping end*/
}
