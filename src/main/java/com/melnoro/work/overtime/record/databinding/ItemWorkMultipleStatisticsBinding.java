/*
 * Abstract binding for a statistics layout. It holds a bindable WorkOvertimeStatisticsViewModel in
 * mViewModel and exposes the CustomPieChart view as pieChart, which the subclass supplies from its
 * mapped views and the constructor stores once.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.chart.CustomPieChart;
import com.melnoro.work.overtime.record.ui.dashboard.WorkOvertimeStatisticsViewModel;

public abstract class ItemWorkMultipleStatisticsBinding extends ViewDataBinding {

    @Bindable
    public WorkOvertimeStatisticsViewModel mViewModel;
    @NonNull
    public final CustomPieChart pieChart;

    public ItemWorkMultipleStatisticsBinding(Object obj, View view, int i, CustomPieChart customPieChart) {
        super(obj, view, i);
        this.pieChart = customPieChart;
    }

}
