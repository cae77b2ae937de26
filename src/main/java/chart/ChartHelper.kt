/*
 * Keeps a bar chart with its x axis and both y axes as public fields that Java code reads
 * directly.
 */
package chart

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis

/**
 * 柱状图及其坐标轴
 */
class ChartHelper(@JvmField val chart: BarChart) {
    @JvmField
    val xAxis: XAxis = chart.xAxis

    @JvmField
    val leftAxis: YAxis = chart.axisLeft

    @JvmField
    val rightAxis: YAxis = chart.axisRight
}
