/*
 * Binds the statistics view model's multipleStatistics field to a root FrameLayout and its pie
 * chart, following the same pattern as the duration statistics binding. setVariable stores the
 * view model. executeBindings registers a listener on the observable field and reads its list,
 * which decides whether the root shows and what the chart displays. A later replacement of the
 * field value goes through onFieldChange, which sets a dirty bit for the next pass. mDirtyFlags is
 * read and written under a lock on the binding.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.PieSliceSelectListener;
import app.binding.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chart.PieChartDataBinder;


import mapper.ChartEntryMapper;

public class ItemWorkMultipleStatisticsBindingImpl extends ItemWorkMultipleStatisticsBinding  {

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemWorkMultipleStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root FrameLayout at index 0 and the chart at index 1, which
        // goes to the parent constructor as pieChart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemWorkMultipleStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count. Local field 0 is viewModel.multipleStatistics.
        super(bindingComponent, root, 1
            , (com.melnoro.work.overtime.record.chart.CustomPieChart) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pieChart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full refresh and replaces any pending bits. Bit 0x2 stands for
                // the view model and 0x1 for the observed field.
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
        // Only id 3, for the view model, is accepted. Other ids return false.
        if (3 == variableId) {
            this.mViewModel = (com.melnoro.work.overtime.record.ui.dashboard.WorkOvertimeStatisticsViewModel) variable;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMultipleStatistics((androidx.databinding.ObservableField<com.melnoro.work.overtime.record.domain.vo.WorkOvertimeMultipleStatisticsListVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMultipleStatistics(androidx.databinding.ObservableField<com.melnoro.work.overtime.record.domain.vo.WorkOvertimeMultipleStatisticsListVo> ViewModelMultipleStatistics, int fieldId) {
        // fieldId 0 means the field's value was replaced. Only then is bit 0x1 set and true
        // returned.
        if (fieldId == 0) {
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
            // Flags are copied and reset in one locked step, so bits set while this pass runs
            // remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMultipleStatisticsGetSizeInt0 = false;
        com.melnoro.work.overtime.record.domain.vo.WorkOvertimeMultipleStatisticsListVo viewModelMultipleStatisticsGet = null;
        com.melnoro.work.overtime.record.ui.dashboard.WorkOvertimeStatisticsViewModel viewModel = mViewModel;
        java.util.List<com.melnoro.work.overtime.record.domain.vo.WorkOvertimeMultipleStatisticsVo> javaUtilListViewModelMultipleStatisticsVoList = null;
        androidx.databinding.ObservableField<com.melnoro.work.overtime.record.domain.vo.WorkOvertimeMultipleStatisticsListVo> viewModelMultipleStatistics = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.multipleStatistics
                    viewModelMultipleStatistics = viewModel.multipleStatistics;
                }
                // Registering again on each pass moves the listener to the current view model's
                // field, or removes it when there is no field.
                updateRegistration(0, viewModelMultipleStatistics);


                if (viewModelMultipleStatistics != null) {
                    // read viewModel.multipleStatistics.get()
                    viewModelMultipleStatisticsGet = viewModelMultipleStatistics.get();
                }
                if (viewModelMultipleStatisticsGet != null) {
                    // read viewModel.multipleStatistics.get().list
                    javaUtilListViewModelMultipleStatisticsVoList = viewModelMultipleStatisticsGet.getList();
                }


                // read viewModel.multipleStatistics.get().list.size()
                viewModelMultipleStatisticsGetSizeInt0 = (javaUtilListViewModelMultipleStatisticsVoList != null ? javaUtilListViewModelMultipleStatisticsVoList.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.bindVisible(this.mboundView0, viewModelMultipleStatisticsGetSizeInt0);
            com.melnoro.work.overtime.record.chart.CustomPieChart pieChart = this.pieChart;
            // A null list skips the chart entirely and keeps whatever it showed. A non-null list,
            // even an empty one, clears and rebinds the chart with a fixed center text and a new
            // slice-selection listener.
            if (javaUtilListViewModelMultipleStatisticsVoList != null) {
                pieChart.clear();
                new PieChartDataBinder(pieChart).bind(ChartEntryMapper.map(javaUtilListViewModelMultipleStatisticsVoList));
                pieChart.setCenterText("\u52a0\u73ed\u6536\u5165");
                pieChart.setOnChartValueSelectedListener(new PieSliceSelectListener(pieChart));
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
