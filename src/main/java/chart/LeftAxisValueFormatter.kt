/*
 * Labels left-axis values by truncating toward zero, so 2.9 shows as "2".
 */
package chart

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 左轴：天数取整
 */
class LeftAxisValueFormatter(private val helper: ChartHelper) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
