/*
 * Binds one worker-hours option card. The text view shows the value's name in the value's text
 * color, on a card tinted with its background color, and a click on the card is forwarded to the
 * item click handler. Handler and value each have their own dirty bit, but only a value change or
 * full invalidation rewrites the views; the handler is read fresh on each click. The click
 * listener is built once in the constructor with source id 1 and attached only on a full
 * invalidation pass.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import listener.ItemClickHandler;

import callback.BindingClickListener;

public class ItemWorkerHoursBindingImpl extends ItemWorkerHoursBinding implements BindingClickListener.ClickCallback {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemWorkerHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are expected: the card at slot 0 and its text at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemWorkerHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 drives both the view update (mask 0x6) and the click listener attachment
                // (mask 0x4).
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
        // Variable id 1 sets the handler and id 3 the worker-hours value; any other id returns
        // false.
        if (1 == variableId) {
            this.mHandler = (ItemClickHandler) variable;
            synchronized(this) {
                // The handler bit 0x1 lies outside both masks in executeBindings, so a handler
                // change alone requests a rebind that writes nothing.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.mWorkerHours = (com.melnoro.work.overtime.record.domain.vo.WorkerHoursVo) variable;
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
        int workerHoursTextColor = 0;
        int workerHoursBgColor = 0;
        com.melnoro.work.overtime.record.domain.enums.WorkerHoursEnums workerHoursValue = null;
        java.lang.String workerHoursValueZhName = null;
        com.melnoro.work.overtime.record.domain.vo.WorkerHoursVo workerHours = mWorkerHours;

        // Mask 0x6 covers the value bit and the invalidateAll bit, so the views are rewritten on
        // either.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null value leaves both colors 0 and the name null.
                if (workerHours != null) {
                    // read workerHours.textColor
                    workerHoursTextColor = workerHours.textColor();
                    // read workerHours.bgColor
                    workerHoursBgColor = workerHours.bgColor();
                    // read workerHours.value
                    workerHoursValue = workerHours.getValue();
                }


                if (workerHoursValue != null) {
                    // read workerHours.value.zhName
                    workerHoursValueZhName = workerHoursValue.getZhName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.bindCardBackgroundColor(this.mboundView0, workerHoursBgColor);
            ViewBindingAdapters.bindTextColor(this.mboundView1, workerHoursTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, workerHoursValueZhName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener built in the constructor is attached only when bit 0x4 is set, that is
            // on the first pass after construction or invalidateAll; value or handler changes do
            // not reattach it.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ItemClickHandler handler = mHandler;
        // workerHours
        com.melnoro.work.overtime.record.domain.vo.WorkerHoursVo workerHours = mWorkerHours;



        // Handler and value are read at click time, so the most recently set ones are used and
        // sourceId is not consulted; a null handler drops the click, while a null value is passed
        // on as null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(workerHours);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): workerHours
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
