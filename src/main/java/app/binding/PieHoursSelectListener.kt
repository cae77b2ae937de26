/*
 * Shows the selected pie slice's value in hours as the chart's centre text. Other entry types, or
 * clearing the selection, leave the text unchanged.
 */
package app.binding

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class PieHoursSelectListener(val mPieChart: PieChart) :
    OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry, h: Highlight) {
        if (e is PieEntry) {
            // Float.toString keeps the decimal, so y = 2f gives "2.0小时".
            mPieChart.centerText = (e as PieEntry).y.toString() + "小时"
        }
    }

    override fun onNothingSelected() {}
}
