/*
 * Mirrors the selected slice into the chart centre as its label followed by its value. Clearing
 * the selection leaves the centre text as it was.
 */
package app.binding

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class PieValueSelectListener(val mPieChart: PieChart) :
    OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry, h: Highlight) {
        if (e is PieEntry) {
            // Non-PieEntry selections are ignored; y = 3f shows as "3.0" after the label.
            mPieChart.centerText = (e as PieEntry).label + " " + e.y
        }
    }

    override fun onNothingSelected() {}
}
