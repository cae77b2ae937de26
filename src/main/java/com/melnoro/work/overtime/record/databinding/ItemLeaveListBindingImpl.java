/*
 * Binds one leave list row to a WorkRecordVO. The constructor locates ten views, and setVariable
 * stores the record and marks it dirty. executeBindings, run after requestRebind, copies the
 * record's day, month, weekday, leave type, duration and money texts into text views, and its
 * shift type's color and icon into the card and icon. Dirty bits in mDirtyFlags, guarded by the
 * binding's own lock, tell executeBindings whether anything must be rebound. Every view depends on
 * the one record, so any set bit rebinds all of them. A nonzero leave type is what bindVisible
 * receives for the container.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLeaveListBindingImpl extends ItemLeaveListBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView dayText;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.TextView monthText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView durationText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.TextView leaveTypeText;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.TextView weekDayText;

    public ItemLeaveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten bound views are located in root, at indices 0 to 9, and those are the slots the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private ItemLeaveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing the row shows is watched for changes, so a new or
        // altered record reaches the views only through setVariable or invalidateAll.
        super(bindingComponent, root, 0
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.container = (android.widget.LinearLayout) bindings[6];
        this.container.setTag(null);
        this.dayText = (android.widget.TextView) bindings[1];
        this.dayText.setTag(null);
        this.card = (androidx.cardview.widget.CardView) bindings[4];
        this.card.setTag(null);
        this.monthText = (android.widget.TextView) bindings[2];
        this.monthText.setTag(null);
        this.durationText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.durationText.setTag(null);
        this.icon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.icon.setTag(null);
        this.leaveTypeText = (android.widget.TextView) bindings[7];
        this.leaveTypeText.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[9];
        this.moneyText.setTag(null);
        this.weekDayText = (android.widget.TextView) bindings[3];
        this.weekDayText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds whatever record is set by then, even if
        // none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-rebind bit covers any pending record bit,
                // since both select the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit awaits executeBindings, for example 0x2 right after
            // construction or 0x1 after setVariable.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 belongs to this layout; any other id leaves state untouched and
        // returns false so the caller can tell.
        if (3 == variableId) {
            this.mWorkRecord = (com.melnoro.work.overtime.record.domain.vo.WorkRecordVO) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        // No observable fields are registered, with a local field count of 0, so there is never a
        // change to accept.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setVariable arriving mid-pass sets a
        // fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workRecordRecordWeekDayText = null;
        java.lang.String workRecordRecordDayText = null;
        java.lang.String workRecordLeaveTypeText = null;
        java.lang.String workRecordRecordMonthText = null;
        java.lang.String workRecordLeaveDurationText = null;
        // The record is read once into a local so the whole pass uses one object even if
        // setVariable replaces the field meanwhile.
        com.melnoro.work.overtime.record.domain.vo.WorkRecordVO workRecord = mWorkRecord;
        java.lang.String workRecordLeaveMoneyText = null;
        int workRecordGetLeaveType = 0;
        boolean isLeaveType = false;
        int workRecordGeShiftTypeGetIcon = 0;
        int workRecordGeShiftTypeGetColor = 0;
        com.melnoro.work.overtime.record.domain.enums.ShiftType workRecordGeShiftType = null;

        // Mask 0x3 matches both the record bit and the full-rebind bit. For example, after
        // setVariable the flags hold 0x1, and 0x1 & 0x3 = 0x1, so values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record every text stays null, the leave type stays 0 and the shift
                // type stays null, so the row binds empty values instead of failing.
                if (workRecord != null) {
                    // read workRecord.recordWeekDayText()
                    workRecordRecordWeekDayText = workRecord.recordWeekDayText();
                    // read workRecord.leaveMoneyText()
                    workRecordLeaveMoneyText = workRecord.leaveMoneyText();
                    // read workRecord.leaveType
                    workRecordGetLeaveType = workRecord.getLeaveType();
                    // read workRecord.recordMonthText()
                    workRecordRecordMonthText = workRecord.recordMonthText();
                    // read workRecord.geShiftType()
                    workRecordGeShiftType = workRecord.geShiftType();
                    // read workRecord.leaveDurationText
                    workRecordLeaveDurationText = workRecord.getLeaveDurationText();
                    // read workRecord.leaveTypeText
                    workRecordLeaveTypeText = workRecord.getLeaveTypeText();
                    // read workRecord.recordDayText()
                    workRecordRecordDayText = workRecord.recordDayText();
                }

                // read (workRecord.leaveType) != 0
                isLeaveType = (workRecordGetLeaveType) != (0);

                // Color and icon default to 0 when the shift type is null, and those zeros still
                // reach the card and icon adapters below.
                if (workRecordGeShiftType != null) {
                    // read workRecord.geShiftType().color
                    workRecordGeShiftTypeGetColor = workRecordGeShiftType.getColor();
                    // read workRecord.geShiftType().icon
                    workRecordGeShiftTypeGetIcon = workRecordGeShiftType.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.bindCardBackgroundColor(this.card, workRecordGeShiftTypeGetColor);
            ViewBindingAdapters.bindSrc(this.icon, workRecordGeShiftTypeGetIcon);
            // isLeaveType is leaveType != 0: a leave type of 2 gives true, while a null record or
            // a leave type of 0 gives false.
            ViewBindingAdapters.bindVisible(this.container, isLeaveType);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every text receives its string even when null, so binding a null record overwrites
            // the previous record's texts rather than leaving them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, workRecordRecordDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveTypeText, workRecordLeaveTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, workRecordLeaveDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, workRecordLeaveMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, workRecordRecordMonthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekDayText, workRecordRecordWeekDayText);
        }
    }
    // 0x1: workRecord changed, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
