/*
 * Binds one WorkRecordVO to a record row and forwards row clicks to an ItemClickHandler.
 * setVariable stores the handler (id 1) or the item (id 3) and sets a dirty bit. executeBindings
 * reads the record's day, month, weekday, shift, multiple, duration, money and leave values and
 * writes them into fourteen child views. The shift and leave rows are marked visible only when
 * their type codes are non-zero. Clicks on the root go through mCallback1 to
 * _internalCallbackOnClick, which reads the current handler and item when the click happens.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

import listener.ItemClickHandler;

public class ItemWorkOvertimeBindingImpl extends ItemWorkOvertimeBinding implements BindingClickListener.ClickCallback {

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemWorkOvertimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen views are mapped, at indexes 0 to 14, and each is cast to its field below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }
    private ItemWorkOvertimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count 0 means no field is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // After this, the click listener is built with this binding as its callback and source id
        // 1, before invalidateAll, so the first pass can attach it to the root.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and the only one that attaches the click
                // listener. setVariable adds handler bit 0x1 and item bit 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A handler change sets bit 0x1, which no view binding checks, because the handler is read
        // only when a click arrives.
        if (1 == variableId) {
            this.mHandler = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.mItem = (com.melnoro.work.overtime.record.domain.vo.WorkRecordVO) variable;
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
        int itemLeaveType = 0;
        int itemGeShiftTypeColor = 0;
        java.lang.String itemMoneyText = null;
        java.lang.String itemLeaveDurationText = null;
        java.lang.String itemRecordMonthText = null;
        java.lang.String itemLeaveMoneyText = null;
        java.lang.String itemRecordWeekDayText = null;
        com.melnoro.work.overtime.record.domain.enums.ShiftType itemGeShiftType = null;
        int itemGeShiftTypeIcon = 0;
        java.lang.String itemGeShiftTypeText = null;
        int itemWorkShift = 0;
        java.lang.String itemMultipleText = null;
        com.melnoro.work.overtime.record.domain.vo.WorkRecordVO item = mItem;
        boolean itemWorkShiftInt0 = false;
        boolean itemLeaveTypeInt0 = false;
        java.lang.String itemRecordDayText = null;
        java.lang.String itemLeaveTypeText = null;
        java.lang.String itemWorkDurationText = null;

        // Mask 0x6 covers the item bit and the full-refresh bit. A pass with only the handler bit
        // computes nothing and writes no views.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every value keeps its default: null texts, type codes 0 and a
                // null shift type, so both optional rows get false.
                if (item != null) {
                    // read item.recordWeekDayText
                    itemRecordWeekDayText = item.recordWeekDayText();
                    // read item.leaveMoneyText
                    itemLeaveMoneyText = item.leaveMoneyText();
                    // read item.leaveType
                    itemLeaveType = item.getLeaveType();
                    // read item.workDurationText
                    itemWorkDurationText = item.getWorkDurationText();
                    // read item.recordMonthText
                    itemRecordMonthText = item.recordMonthText();
                    // read item.geShiftType
                    itemGeShiftType = item.geShiftType();
                    // read item.workShift
                    itemWorkShift = item.getWorkShift();
                    // read item.geShiftTypeText
                    itemGeShiftTypeText = item.geShiftTypeText();
                    // read item.multipleText
                    itemMultipleText = item.multipleText();
                    // read item.leaveDurationText
                    itemLeaveDurationText = item.getLeaveDurationText();
                    // read item.leaveTypeText
                    itemLeaveTypeText = item.getLeaveTypeText();
                    // read item.recordDayText
                    itemRecordDayText = item.recordDayText();
                    // read item.moneyText
                    itemMoneyText = item.moneyText();
                }


                // read (itemLeaveType) != (0)
                itemLeaveTypeInt0 = (itemLeaveType) != (0);
                // read (itemWorkShift) != (0)
                itemWorkShiftInt0 = (itemWorkShift) != (0);


                // A null shift type leaves color and icon at 0, and those zeros are still passed
                // to the card and image adapters.
                if (itemGeShiftType != null) {
                    // read item.geShiftType.color
                    itemGeShiftTypeColor = itemGeShiftType.getColor();
                    // read item.geShiftType.icon
                    itemGeShiftTypeIcon = itemGeShiftType.getIcon();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, since the listener object never
            // changes and it reads the handler and item itself.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // All item views are rewritten together on an item change or a full refresh, even when
        // only one value changed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemRecordDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemMoneyText);
            // The leave row gets true for any non-zero leave type, such as 2, and false for 0. The
            // shift row at mboundView6 follows workShift in the same way.
            ViewBindingAdapters.bindVisible(this.mboundView11, itemLeaveTypeInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemLeaveTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemLeaveDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemLeaveMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemRecordMonthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRecordWeekDayText);
            ViewBindingAdapters.bindCardBackgroundColor(this.mboundView4, itemGeShiftTypeColor);
            ViewBindingAdapters.bindSrc(this.mboundView5, itemGeShiftTypeIcon);
            ViewBindingAdapters.bindVisible(this.mboundView6, itemWorkShiftInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemGeShiftTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemMultipleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemWorkDurationText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handler and item are read at click time, so a handler set after binding still receives
        // the click without a rebind. sourceId is not checked because 1 is the only source id this
        // binding creates.
        ItemClickHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;
        com.melnoro.work.overtime.record.domain.vo.WorkRecordVO item = mItem;



        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the click is dropped. A null item is passed to the handler unchanged.
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): handler
    flag 1 (0x2L): item
    flag 2 (0x4L): null
flag mapping end*/
}
