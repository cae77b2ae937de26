/*
 * On selection, writes the slice label, a space and its y value into the pie chart's centre.
 * Deselecting changes nothing.
 */
package app.binding

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class PieSliceSelectListener(val mPieChart: PieChart) :
    OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry, h: Highlight) {
        if (e is PieEntry) {
            // For example, label "B" and y = 1.5f produce "B 1.5".
            mPieChart.centerText = (e as PieEntry).label + " " + e.y
        }
    }

    override fun onNothingSelected() {}
}
