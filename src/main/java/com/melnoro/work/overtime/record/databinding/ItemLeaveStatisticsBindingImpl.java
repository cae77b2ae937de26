/*
 * Binds one leave statistics row: setVariable stores a LeaveStatisticsVo under id 3 and flags it.
 * executeBindings then writes its date text, its leave type text and its total, rounded to two
 * decimals, into three text views. No field is observed, so changes inside the statistics object
 * reach the views only through another setVariable or invalidateAll.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLeaveStatisticsBindingImpl extends ItemLeaveStatisticsBinding {

    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView totalText;

    public ItemLeaveStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: the root LinearLayout at 0, then the type, date and total texts at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemLeaveStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[3];
        this.totalText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[1];
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; assigning it drops any pending 0x1, which would do
                // the same work.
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
        // Id 3 is the only variable here; bit 0x1 marks a new statistics object, and any other id
        // returns false.
        if (3 == variableId) {
            this.mStatistics = (com.melnoro.work.overtime.record.domain.vo.LeaveStatisticsVo) variable;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setVariable during the pass leaves a
        // new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statisticsDateText = null;
        com.melnoro.work.overtime.record.domain.vo.LeaveStatisticsVo statistics = mStatistics;
        java.math.BigDecimal statisticsTotalSetScale2Count = null;
        java.lang.String statisticsLeaveTypeText = null;
        java.math.BigDecimal statisticsTotal = null;
        java.lang.String javaLangStringValueOfStatisticsTotalSetScale2Count = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null statistics object leaves all three strings null, so the row's texts are
                // overwritten with null instead of the pass failing.
                if (statistics != null) {
                    // read statistics.dateText()
                    statisticsDateText = statistics.dateText();
                    // read statistics.leaveTypeText()
                    statisticsLeaveTypeText = statistics.leaveTypeText();
                    // read statistics.total
                    statisticsTotal = statistics.getTotal();
                }

                // setScale(2, 4) rounds half up, so 12.345 becomes 12.35 and 8 becomes 8.00. A
                // null total skips this and leaves the total text null.
                if (statisticsTotal != null) {
                    // read statistics.total.setScale(2, 4)
                    statisticsTotalSetScale2Count = (statisticsTotal).setScale(2, 4);
                    // read statistics.total.setScale(2, 4).toString()
                    javaLangStringValueOfStatisticsTotalSetScale2Count = (statisticsTotalSetScale2Count).toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, statisticsDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, javaLangStringValueOfStatisticsTotalSetScale2Count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, statisticsLeaveTypeText);
        }
    }
    // 0x1: statistics changed, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
