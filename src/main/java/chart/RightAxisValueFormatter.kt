/*
 * Labels right-axis values as truncated whole days with a 天 suffix, so 3.7 shows as "3天".
 */
package chart

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 右轴：天数带单位
 */
class RightAxisValueFormatter(private val helper: ChartHelper) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return "${value.toInt()}天"
    }
}
