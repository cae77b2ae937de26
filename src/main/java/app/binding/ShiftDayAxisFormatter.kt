/*
 * Labels the axis with the name of the ShiftType whose code is the value truncated to Int, so 1.9f
 * gives shift 1. Plain values are formatted as days, for example 3f as "3.0天".
 */
package app.binding

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.melnoro.work.overtime.record.domain.enums.ShiftType

class ShiftDayAxisFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        return ShiftType.getShiftType(value.toInt()).zhName
    }

    override fun getFormattedValue(value: Float): String {
        return "${value}天"
    }
}
