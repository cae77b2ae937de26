/*
 * Binds the overtime overview card to a statistics view model. setVariable stores the view model
 * and flags it, and executeBindings reads its overview ObservableField, formats the total, day
 * total and hours text, and writes them into three text views. The overview field is registered as
 * local field 0, so a new value set on it reaches onFieldChange, which sets the overview dirty bit
 * and triggers another pass. Dirty bits are snapshotted and cleared under the object lock before
 * each pass, and any of the three bits rewrites all three views.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melnoro.work.overtime.record.BR;

public class ItemWorkOvertimeOverviewBindingImpl extends ItemWorkOvertimeOverviewBinding  {

    // views
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final AppCompatTextView dayTotalText;
    @NonNull
    public final AppCompatTextView hoursText;

    public ItemWorkOvertimeOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are expected: the root frame at slot 0 and the total, day total and
        // hours texts at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemWorkOvertimeOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the overview ObservableField that executeBindings
        // registers.
        super(bindingComponent, root, 1
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.totalText = (AppCompatTextView) bindings[1];
        this.totalText.setTag(null);
        this.dayTotalText = (AppCompatTextView) bindings[2];
        this.dayTotalText.setTag(null);
        this.hoursText = (AppCompatTextView) bindings[3];
        this.hoursText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; executeBindings accepts it through the 0x7 mask.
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
        // Only variable id 3 sets the view model; other ids return false without changing
        // anything.
        if (3 == variableId) {
            this.mViewModel = (com.melnoro.work.overtime.record.ui.dashboard.WorkOvertimeStatisticsViewModel) variable;
            synchronized(this) {
                // A new view model sets bit 0x2, so the next pass reads its overview field and
                // moves the registration to that field.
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
        // Local field 0 is the overview ObservableField registered in executeBindings;
        // notifications for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOverview((androidx.databinding.ObservableField<com.melnoro.work.overtime.record.domain.vo.WorkOvertimeOverviewVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOverview(androidx.databinding.ObservableField<com.melnoro.work.overtime.record.domain.vo.WorkOvertimeOverviewVo> ViewModelOverview, int fieldId) {
        // Only a whole-object change (BR._all) marks the overview dirty; a notification for a
        // specific property id is reported as unhandled and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String hoursTextText = null;
        int viewModelOverviewDayTotal = 0;
        java.math.BigDecimal viewModelOverviewTotal = null;
        com.melnoro.work.overtime.record.domain.vo.WorkOvertimeOverviewVo viewModelOverviewGet = null;
        androidx.databinding.ObservableField<com.melnoro.work.overtime.record.domain.vo.WorkOvertimeOverviewVo> viewModelOverview = null;
        com.melnoro.work.overtime.record.ui.dashboard.WorkOvertimeStatisticsViewModel viewModel = mViewModel;
        java.lang.String viewModelOverviewTotalSetScaleToString = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.overview
                    viewModelOverview = viewModel.overview;
                }
                // Runs even when viewModelOverview is null, so the listener on a previously bound
                // field is dropped; with a non-null field it listens for later set calls.
                updateRegistration(0, viewModelOverview);


                if (viewModelOverview != null) {
                    // read ViewModel.overview.get()
                    viewModelOverviewGet = viewModelOverview.get();
                }


                // A null view model, field or field value leaves total null, day total 0 and hours
                // text null.
                if (viewModelOverviewGet != null) {
                    // read ViewModel.overview.get().total
                    viewModelOverviewTotal = viewModelOverviewGet.getTotal();
                    // read ViewModel.overview.get().dayTotal
                    viewModelOverviewDayTotal = viewModelOverviewGet.getDayTotal();
                    // read ViewModel.overview.get().hoursText()
                    hoursTextText = viewModelOverviewGet.hoursText();
                }


                // The total is rounded to two decimals half up before display, e.g. 12.345 becomes
                // "12.35" and 7 becomes "7.00"; a null total leaves the text null.
                if (viewModelOverviewTotal != null) {
                    // read ViewModel.overview.get().total.setScale(2, HALF_UP).toString()
                    viewModelOverviewTotalSetScaleToString = viewModelOverviewTotal.setScale(2,java.math.RoundingMode.HALF_UP).toString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelOverviewTotalSetScaleToString);
            // String.valueOf always yields text here, so the day total shows "0" when no overview
            // is available instead of being cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTotalText, java.lang.String.valueOf(viewModelOverviewDayTotal));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursText, hoursTextText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.overview
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
