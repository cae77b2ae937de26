/*
 * An abstract data-binding base for a monthly pay overview header. It keeps a final reference to
 * the CustomPieChart passed to its constructor and exposes a bindable
 * MonthlyPayStatisticsViewModel field for the binding to fill in.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnoro.work.overtime.record.chart.CustomPieChart;
import com.melnoro.work.overtime.record.ui.dashboard.MonthlyPayStatisticsViewModel;

public abstract class LayoutHeadMonthlyPayOverviewBinding extends ViewDataBinding {

    @NonNull
    public final CustomPieChart pieChart;

    @Bindable
    public MonthlyPayStatisticsViewModel mViewModel;

    public LayoutHeadMonthlyPayOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomPieChart pieChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pieChart = pieChart;
    }
}
