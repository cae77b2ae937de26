/*
 * Shows totals from a LeaveStatisticsViewModel: executeBindings follows viewModel.overviewState to
 * its current LeaveOvertimeOverviewVo and writes its day total, hours text and two-decimal total
 * into three text views. Two paths mark work in mDirtyFlags. setVariable marks it when the view
 * model is replaced, and onFieldChange marks it when the observed overviewState holder reports a
 * new value. The second path works because each pass re-registers that holder in local field slot
 * 0. Any set bit recomputes all three texts.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLeaveOvertimeOverviewBindingImpl extends ItemLeaveOvertimeOverviewBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dayTotalText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hoursText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalText;

    public ItemLeaveOvertimeOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: the root FrameLayout at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemLeaveOvertimeOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which executeBindings fills with
        // viewModel.overviewState.
        super(bindingComponent, root, 1
            );
        this.dayTotalText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.dayTotalText.setTag(null);
        this.hoursText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.hoursText.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.totalText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it is assigned, not ORed, since any pass recomputes
                // every text anyway.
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
        // Variable id 3 is the only one accepted; bit 0x2 marks the view model itself as replaced.
        if (3 == variableId) {
            this.mViewModel = (com.melnoro.work.overtime.record.ui.dashboard.LeaveStatisticsViewModel) variable;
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
        // Slot 0 is the overviewState holder. A fieldId of 0 means the holder's whole value
        // changed, which sets 0x1 and returns true to report the change as relevant; any other
        // field id is ignored.
        switch (localFieldId) {
            case 0 :
                // any change of viewModel.overviewState
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelOverviewStateHoursText = null;
        java.math.BigDecimal ViewModelOverviewStateFieldTotalSetScale2Count = null;
        java.lang.String javaLangStringValueOfViewModelOverviewStateFieldTotalSetScale2Count = null;
        androidx.databinding.ObservableField<com.melnoro.work.overtime.record.domain.vo.LeaveOvertimeOverviewVo> viewModelOverviewState = null;
        com.melnoro.work.overtime.record.ui.dashboard.LeaveStatisticsViewModel viewModel = mViewModel;
        int ViewModelOverviewStateFieldDayTotal = 0;
        java.lang.String stringValueOfViewModelOverviewStateFieldDayTotal = null;
        com.melnoro.work.overtime.record.domain.vo.LeaveOvertimeOverviewVo viewModelOverviewStateFieldValue = null;
        java.math.BigDecimal viewModelOverviewStateFieldTotal = null;

        // Mask 0x7 takes any of the three bits. For example, a new overviewState value sets 0x1,
        // and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.overviewState
                        viewModelOverviewState = viewModel.overviewState;
                    }
                    // Re-registering on every pass moves the listener to the current holder. If
                    // the view model was replaced, the old holder's changes stop reaching this
                    // binding, and a null holder leaves slot 0 unwatched.
                    updateRegistration(0, viewModelOverviewState);

                    if (viewModelOverviewState != null) {
                        // read viewModel.overviewState.get()
                        viewModelOverviewStateFieldValue = viewModelOverviewState.get();
                    }

                    // A null view model, holder or value leaves the day total at 0 and the hours
                    // and total null, so the day text below still reads "0".
                    if (viewModelOverviewStateFieldValue != null) {
                        // read viewModel.overviewState.get().getTotal()
                        viewModelOverviewStateFieldTotal = viewModelOverviewStateFieldValue.getTotal();
                        // read viewModel.overviewState.get().dayTotal
                        ViewModelOverviewStateFieldDayTotal = viewModelOverviewStateFieldValue.getDayTotal();
                        // read viewModel.overviewState.get().hoursText()
                        ViewModelOverviewStateHoursText = viewModelOverviewStateFieldValue.hoursText();
                    }

                    // setScale(2, 4) rounds half up to two decimals before toString. For example,
                    // a total of 3.456 becomes "3.46" and 7.5 becomes "7.50".
                    if (viewModelOverviewStateFieldTotal != null) {
                        // read viewModel.overviewState.get().getTotal().setScale(2, 4)
                        ViewModelOverviewStateFieldTotalSetScale2Count = (viewModelOverviewStateFieldTotal).setScale(2, 4);
                        // read viewModel.overviewState.get().getTotal().setScale(2, 4).toString()
                        javaLangStringValueOfViewModelOverviewStateFieldTotalSetScale2Count = (ViewModelOverviewStateFieldTotalSetScale2Count).toString();
                    }
                // read String.valueOf(viewModel.overviewState.get().dayTotal)
                stringValueOfViewModelOverviewStateFieldDayTotal = java.lang.String.valueOf(ViewModelOverviewStateFieldDayTotal);
        }
        // All three texts are set on every pass, so a missing value overwrites the total and hours
        // texts rather than leaving stale ones.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTotalText, stringValueOfViewModelOverviewStateFieldDayTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursText, ViewModelOverviewStateHoursText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, javaLangStringValueOfViewModelOverviewStateFieldTotalSetScale2Count);
        }
    }
    // 0x1: viewModel.overviewState changed, 0x2: viewModel changed, 0x4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
