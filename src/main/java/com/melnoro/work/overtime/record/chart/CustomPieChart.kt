/*
 * Pie chart that hides the description label and shows slice values as percentages of the total,
 * set once at construction.
 */
package com.melnoro.work.overtime.record.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart

/**
 * 统计页的饼图：不显示描述，扇区显示百分比
 */
class CustomPieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PieChart(context, attrs) {

    init {
        description.isEnabled = false
        setUsePercentValues(true)
    }
}
