/*
 * Binds a statistics view model to a layout made of a root FrameLayout holding a CustomPieChart.
 * setVariable stores the view model and marks it dirty. executeBindings reads
 * viewModel.durationStatisticsList, registers a listener on that observable field, and uses the
 * field's list to show or hide the root and refill the chart. When the field's value is replaced,
 * onFieldChange sets a dirty bit so that the next rebind repeats the read. All dirty bits live in
 * mDirtyFlags, and every access to it locks on the binding.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.PieHoursSelectListener;
import app.binding.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chart.PieChartDataBinder;


import mapper.ChartEntryMapper;

public class ItemWorkDurationStatisticsBindingImpl extends ItemWorkDurationStatisticsBinding  {

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.melnoro.work.overtime.record.chart.CustomPieChart mboundView1;

    public ItemWorkDurationStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views, at indexes 0 and 1, which the private constructor casts to
        // the root FrameLayout and the chart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemWorkDurationStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count. Local field 0 is viewModel.durationStatisticsList, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings read, before setRootTag
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnoro.work.overtime.record.chart.CustomPieChart) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings binds everything, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. It replaces any pending bits rather than adding
                // to them, and the 0x7 mask in executeBindings covers it.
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
        // Id 3 is the only variable accepted. Any other id returns false, so the caller knows the
        // value was not applied.
        if (3 == variableId) {
            this.mViewModel = (com.melnoro.work.overtime.record.ui.dashboard.WorkOvertimeStatisticsViewModel) variable;
            synchronized(this) {
                // Bit 0x2 marks the view model as replaced.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDurationStatistics((androidx.databinding.ObservableField<com.melnoro.work.overtime.record.domain.vo.WorkDurationStatisticsListVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDurationStatistics(androidx.databinding.ObservableField<com.melnoro.work.overtime.record.domain.vo.WorkDurationStatisticsListVo> ViewModelDurationStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0, a replacement of the whole field value, sets bit 0x1. Other
                    // ids return false and cause no rebind.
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
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // binding runs sets fresh bits for a later pass, instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDurationStatisticsGetSizeInt0 = false;
        com.melnoro.work.overtime.record.domain.vo.WorkDurationStatisticsListVo viewModelDurationStatisticsGet = null;
        com.melnoro.work.overtime.record.ui.dashboard.WorkOvertimeStatisticsViewModel viewModel = mViewModel;
        java.util.List<com.melnoro.work.overtime.record.domain.vo.WorkDurationStatisticsVo> javaUtilListViewModelDurationStatisticsVoList = null;
        androidx.databinding.ObservableField<com.melnoro.work.overtime.record.domain.vo.WorkDurationStatisticsListVo> viewModelDurationStatistics = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.durationStatisticsList
                    viewModelDurationStatistics = viewModel.durationStatisticsList;
                }
                // Registers this binding as the listener of the field as local field 0, so changes
                // to it reach onFieldChange. With a null field any earlier registration is
                // dropped, so a replaced view model no longer drives this view.
                updateRegistration(0, viewModelDurationStatistics);


                if (viewModelDurationStatistics != null) {
                    // read viewModel.durationStatisticsList.get()
                    viewModelDurationStatisticsGet = viewModelDurationStatistics.get();
                }
                if (viewModelDurationStatisticsGet != null) {
                    // read viewModel.durationStatisticsList.get().list
                    javaUtilListViewModelDurationStatisticsVoList = viewModelDurationStatisticsGet.getList();
                }


                // read viewModel.durationStatisticsList.get().list.size()
                viewModelDurationStatisticsGetSizeInt0 = (javaUtilListViewModelDurationStatisticsVoList != null ? javaUtilListViewModelDurationStatisticsVoList.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.bindVisible(this.mboundView0, viewModelDurationStatisticsGetSizeInt0);
            com.melnoro.work.overtime.record.chart.CustomPieChart pieChart = this.mboundView1;
            // The chart is rebuilt only for a non-null list. An empty list still clears it and
            // binds an empty mapping, while a null list leaves the previous chart content in
            // place.
            if (javaUtilListViewModelDurationStatisticsVoList != null) {
                pieChart.clear();
                new PieChartDataBinder(pieChart).bind(ChartEntryMapper.map(javaUtilListViewModelDurationStatisticsVoList));
                pieChart.setCenterText("\u52a0\u73ed\u65f6\u957f");
                // A new selection listener tied to this chart is set on every rebuild.
                pieChart.setOnChartValueSelectedListener(new PieHoursSelectListener(pieChart));
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
