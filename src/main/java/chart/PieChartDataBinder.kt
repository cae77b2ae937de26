/*
 * Wraps one pie data set in new chart data, replaces the chart's data and requests a redraw.
 */
package chart

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet

/**
 * 把映射好的扇区数据放进饼图并重绘
 */
class PieChartDataBinder(private val chart: PieChart) {

    fun bind(dataSet: PieDataSet) {
        chart.data = PieData(dataSet)
        chart.invalidate()
    }
}
