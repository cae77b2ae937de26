/*
 * Puts the selected slice's label and value, separated by a space, into the pie chart's centre
 * text. Clearing the selection keeps the last text.
 */
package app.binding

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class PieLabelSelectListener(val mPieChart: PieChart) :
    OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry, h: Highlight) {
        if (e is PieEntry) {
            // A slice labelled "A" with y = 4f gives "A 4.0".
            mPieChart.centerText = (e as PieEntry).label + " " + e.y
        }
    }

    override fun onNothingSelected() {}
}
