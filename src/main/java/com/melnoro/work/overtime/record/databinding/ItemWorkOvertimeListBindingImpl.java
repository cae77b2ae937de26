/*
 * Binds one work record list item to its views. The constructor takes the ten child views from the
 * tag-mapped bindings array, clears their tags and schedules a first rebind. Setting the item
 * through setVariable marks it dirty and requests a rebind. executeBindings then snapshots and
 * clears mDirtyFlags under the object lock, reads every text and the shift type from the record,
 * and pushes them into the views. The shift type supplies the card background color and icon, and
 * the multiple-rate row is made visible only when the work shift value is nonzero.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ViewBindingAdapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public class ItemWorkOvertimeListBindingImpl extends ItemWorkOvertimeListBinding  {

    // views
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView weekDayText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayout multipleLayout;
    @NonNull
    public final TextView shiftTypeText;
    @NonNull
    public final TextView multipleText;
    @NonNull
    public final AppCompatTextView durationText;

    public ItemWorkOvertimeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings to scan the root for 11 tagged views; the private constructor casts
        // each view from a fixed array slot, so the layout tags and these slot indices must stay
        // in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    private ItemWorkOvertimeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Slots 1 to 10 map one-to-one onto the fields; slot 0 is the root frame, which only has
        // its tag cleared and is not kept as a field.
        this.dayText = (TextView) bindings[1];
        this.dayText.setTag(null);
        this.moneyText = (TextView) bindings[10];
        this.moneyText.setTag(null);
        this.monthText = (TextView) bindings[2];
        this.monthText.setTag(null);
        this.weekDayText = (TextView) bindings[3];
        this.weekDayText.setTag(null);
        this.cardView = (CardView) bindings[4];
        this.cardView.setTag(null);
        this.iconView = (AppCompatImageView) bindings[5];
        this.iconView.setTag(null);
        this.multipleLayout = (LinearLayout) bindings[6];
        this.multipleLayout.setTag(null);
        this.shiftTypeText = (TextView) bindings[7];
        this.shiftTypeText.setTag(null);
        this.multipleText = (TextView) bindings[8];
        this.multipleText.setTag(null);
        this.durationText = (AppCompatTextView) bindings[9];
        this.durationText.setTag(null);
        setRootTag(root);
        // Starting with the invalidateAll bit set means the first executeBindings writes every
        // view even if no item is ever set, leaving texts null, color and icon 0 and visibility
        // false for the multiple-rate row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x2 alone is enough
                // because executeBindings treats any bit inside mask 0x3 as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id leaves the state untouched and returns
        // false.
        if (3 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 3.
            this.mItem = (com.melnoro.work.overtime.record.domain.vo.WorkRecordVO) variable;
            synchronized(this) {
                // The bit is set under the lock so it cannot be lost against the
                // snapshot-and-clear in executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change that arrives while
            // views are being written sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workRecordWorkDurationText = null;
        boolean workRecordWorkShiftNotZero = false;
        int workRecordShiftTypeColor = 0;
        java.lang.String workRecordMoneyText = null;
        int workRecordShiftTypeIcon = 0;
        java.lang.String workRecordWeekDayText = null;
        int workRecordWorkShift = 0;
        com.melnoro.work.overtime.record.domain.enums.ShiftType workRecordShiftType = null;
        java.lang.String workRecordShiftTypeText = null;
        java.lang.String workRecordMultipleText = null;
        java.lang.String workRecordMonthText = null;
        java.lang.String workRecordDayText = null;
        // mItem is read once into a local so a single pass works from one record even if
        // setVariable replaces it meanwhile.
        com.melnoro.work.overtime.record.domain.vo.WorkRecordVO workRecord = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every value keeps its default: texts null, color and icon 0,
                // and work shift 0, so the multiple-rate row gets false.
                if (workRecord != null) {
                    // read workRecord.workDurationText
                    workRecordWorkDurationText = workRecord.getWorkDurationText();
                    // read workRecord.moneyText()
                    workRecordMoneyText = workRecord.moneyText();
                    // read workRecord.recordWeekDayText()
                    workRecordWeekDayText = workRecord.recordWeekDayText();
                    // read workRecord.workShift
                    workRecordWorkShift = workRecord.getWorkShift();
                    // read workRecord.geShiftType()
                    workRecordShiftType = workRecord.geShiftType();
                    // read workRecord.geShiftTypeText()
                    workRecordShiftTypeText = workRecord.geShiftTypeText();
                    // read workRecord.multipleText()
                    workRecordMultipleText = workRecord.multipleText();
                    // read workRecord.recordMonthText()
                    workRecordMonthText = workRecord.recordMonthText();
                    // read workRecord.recordDayText()
                    workRecordDayText = workRecord.recordDayText();
                }


                // Color and icon come from the ShiftType value rather than from the record itself;
                // a null shift type leaves both at 0.
                if (workRecordShiftType != null) {
                    // read workRecord.shiftType.color
                    workRecordShiftTypeColor = workRecordShiftType.getColor();
                    // read workRecord.shiftType.icon
                    workRecordShiftTypeIcon = workRecordShiftType.getIcon();
                }

                // read workRecord.workShift != 0
                workRecordWorkShiftNotZero = workRecordWorkShift != 0;
        }
        // The record bit 0x1 and the invalidateAll bit 0x2 both fall in mask 0x3, so every pass
        // that reaches here rewrites all ten views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, workRecordDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, workRecordMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, workRecordMonthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekDayText, workRecordWeekDayText);
            ViewBindingAdapters.bindCardBackgroundColor(this.cardView, workRecordShiftTypeColor);
            ViewBindingAdapters.bindSrc(this.iconView, workRecordShiftTypeIcon);
            // The flag is false only for work shift 0 and true for any other value, e.g. 2 or -1.
            ViewBindingAdapters.bindVisible(this.multipleLayout, workRecordWorkShiftNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiftTypeText, workRecordShiftTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multipleText, workRecordMultipleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, workRecordWorkDurationText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workRecord
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
