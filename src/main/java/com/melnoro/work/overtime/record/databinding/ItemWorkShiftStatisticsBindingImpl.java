/*
 * Draws a bar chart of shift statistics inside a list item. setVariable stores the statistics list
 * and flags it. executeBindings shows the frame only when the list has entries, and rebuilds the
 * chart from scratch whenever the inner list is non-null. Each rebuild resets axis bounds, wraps
 * the chart in a ChartHelper, turns every WorkShiftStatisticsVo into one bar at x = work shift
 * with height = count, applies fixed styling with scaling, legend and description off, installs
 * axis formatters, sets the data and attaches a BarChartMarkView marker. No observable fields are
 * registered, so the chart changes only when the list is set again or all bindings are
 * invalidated.
 */
package com.melnoro.work.overtime.record.databinding;

import app.binding.ShiftDayAxisFormatter;
import app.binding.ViewBindingAdapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chart.ChartHelper;
import chart.LeftAxisValueFormatter;
import chart.RightAxisValueFormatter;

import model.FloatPair;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.kunminx.architecture.utils.Utils;
import com.melnoro.work.overtime.record.R;
import com.melnoro.work.overtime.record.chart.BarChartMarkView;
import com.melnoro.work.overtime.record.domain.vo.WorkShiftStatisticsVo;

import java.util.ArrayList;
import java.util.Collection;

public class ItemWorkShiftStatisticsBindingImpl extends ItemWorkShiftStatisticsBinding  {

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart mboundView1;

    public ItemWorkShiftStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are expected: the root frame at slot 0 and the BarChart at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemWorkShiftStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.github.mikephil.charting.charts.BarChart) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full redraw through the 0x3 mask in executeBindings.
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
        // Only variable id 3 sets the statistics list; other ids return false.
        if (3 == variableId) {
            this.mStatisticsList = (com.melnoro.work.overtime.record.domain.vo.WorkShiftStatisticsListVo) variable;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnoro.work.overtime.record.domain.vo.WorkShiftStatisticsListVo statisticsList = mStatisticsList;
        boolean statisticsListListSize0 = false;
        java.util.List<com.melnoro.work.overtime.record.domain.vo.WorkShiftStatisticsVo> statisticsListList = null;
        int statisticsListListSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null statistics object or a null inner list both give size 0, which hides the
                // frame below.
                if (statisticsList != null) {
                    // read statisticsList.list
                    statisticsListList = statisticsList.getList();
                }


                if (statisticsListList != null) {
                    // read statisticsList.list.size()
                    statisticsListListSize = statisticsListList.size();
                }


                // read statisticsList.list.size() > 0
                statisticsListListSize0 = statisticsListListSize > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is true only for a non-empty list; an empty but non-null list hides the
            // frame yet the chart below is still rebuilt with no bars.
            ViewBindingAdapters.bindVisible(this.mboundView0, statisticsListListSize0);
            BarChart barChart = this.mboundView1;
            // A null inner list skips the whole block, so the chart keeps whatever the previous
            // pass drew.
            if (statisticsListList != null) {
                // reset the chart before drawing the new data
                barChart.clear();
                // Axis bounds are reset along with clear, so limits from an earlier dataset cannot
                // clip the new bars.
                barChart.getXAxis().resetAxisMinimum();
                barChart.getXAxis().resetAxisMaximum();
                barChart.getAxisLeft().resetAxisMinimum();
                barChart.getAxisLeft().resetAxisMaximum();
                ChartHelper chartHelper = new ChartHelper(barChart);
                ArrayList<FloatPair> points = new ArrayList<>();
                // The bar color is read through the application context from Utils.getApp(), not
                // through the chart's own context.
                int color = Utils.getApp().getColor(R.color.color_income);
                // Limit lines left on the left axis by an earlier pass are removed, and the
                // cleared chart is redrawn before the new data is built.
                chartHelper.leftAxis.removeAllLimitLines();
                chartHelper.chart.invalidate();
                for (WorkShiftStatisticsVo vo : statisticsListList) {
                    // Each statistic becomes an (x, y) pair of work shift and count, e.g. work
                    // shift 3 with count 5 becomes a bar at x 3 of height 5; the pairs are boxed
                    // here and unboxed again when the entries are built below.
                    points.add(new FloatPair(Float.valueOf(vo.getWorkShift()), Float.valueOf(vo.getCount())));
                }
                ShiftDayAxisFormatter xAxisFormatter = new ShiftDayAxisFormatter();
                BarChart chart = chartHelper.chart;
                // -1 is the ARGB int for opaque white.
                chart.setBackgroundColor(-1);
                chart.setScaleXEnabled(false);
                chart.setScaleYEnabled(false);
                // Scaling is turned off on both axes and as a whole, so the chart inside the list
                // item cannot be zoomed.
                chart.setScaleEnabled(false);
                chart.setDrawBarShadow(false);
                chart.setHighlightFullBarEnabled(false);
                chart.setDrawValueAboveBar(false);
                chart.setDrawBorders(false);
                chart.setDrawGridBackground(false);
                Description description = new Description();
                description.setEnabled(false);
                chart.setDescription(description);
                chartHelper.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                // A granularity of 1 keeps x-axis labels at least one unit apart when the chart
                // has room for finer steps.
                chartHelper.xAxis.setGranularity(1.0F);
                chartHelper.xAxis.setCenterAxisLabels(false);
                chartHelper.xAxis.setDrawAxisLine(false);
                chartHelper.xAxis.setDrawGridLines(false);
                chartHelper.leftAxis.setDrawAxisLine(false);
                chartHelper.leftAxis.setDrawGridLines(false);
                chartHelper.rightAxis.setDrawAxisLine(false);
                // The right axis draws dashed grid lines with dashes and gaps of length 10 and no
                // phase offset.
                chartHelper.rightAxis.enableGridDashedLine(10.0F, 10.0F, 0.0F);
                chartHelper.leftAxis.setValueFormatter(new LeftAxisValueFormatter(chartHelper));
                chartHelper.rightAxis.setValueFormatter(new RightAxisValueFormatter(chartHelper));
                Legend legend = chart.getLegend();
                legend.setForm(Legend.LegendForm.LINE);
                legend.setTextSize(11.0F);
                legend.setEnabled(false);
                chart.getDescription().setEnabled(false);
                ArrayList<BarEntry> entries = new ArrayList<>();
                for (int i = 0; i < points.size(); i++) {
                    entries.add(new BarEntry(points.get(i).first.floatValue(), points.get(i).second.floatValue()));
                }
                // A single data set with an empty label holds every bar; the legend is disabled,
                // so the label is not shown.
                BarDataSet dataSet = new BarDataSet(entries, "");
                dataSet.setColor(color);
                dataSet.setValueTextSize(8.0F);
                dataSet.setFormLineWidth(1.0F);
                dataSet.setFormSize(15.0F);
                dataSet.setDrawValues(false);
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(dataSet);
                BarData barData = new BarData(dataSets);
                // Bar width is in x-axis units, so 0.25 leaves wide gaps between bars one unit
                // apart.
                barData.setBarWidth(0.25F);
                chartHelper.xAxis.setValueFormatter(xAxisFormatter);
                chartHelper.chart.setData(barData);
                Collection<IBarDataSet> chartDataSets = barChart.getData().getDataSets();
                // The marker is attached only when the chart data holds at least one data set. It
                // gets the chart's context and a fixed string and is linked to the chart, and a
                // final invalidate redraws with the marker in place.
                if (!chartDataSets.isEmpty()) {
                    Context context = barChart.getContext();
                    MarkerView markerView = new BarChartMarkView(context, "\u5929");
                    markerView.setChartView(chartHelper.chart);
                    chartHelper.chart.setMarker(markerView);
                    chartHelper.chart.invalidate();
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statisticsList
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
