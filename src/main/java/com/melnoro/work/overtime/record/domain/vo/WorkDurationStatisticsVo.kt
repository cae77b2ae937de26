/*
 * Adapts per-overtime-type duration totals into a NamedColorValue chart entry, looking up colour
 * and name through the enum constant named by overtimeType.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.kunminx.architecture.utils.Utils
import com.melnoro.work.overtime.record.domain.enums.OvertimeTypeEnums
import model.NamedColorValue
import java.math.BigDecimal

data class WorkDurationStatisticsVo(
    var overtimeType: String = OvertimeTypeEnums.NORMAL.name,
    var hoursTotal: Int = 0,
    var minuteTotal: Int = 0
) : NamedColorValue {
    override fun getColor(): Int {
        return Utils.getApp().getColor(OvertimeTypeEnums.valueOf(overtimeType).color)
    }

    override fun getName(): String {
        return OvertimeTypeEnums.valueOf(overtimeType).zhName
    }

    override fun getValue(): Float {
        // The value is hours as a decimal: minutes divided by 60 to two places, plus hours; for
        // example, 2 hours 30 minutes gives 2.50.
        return BigDecimal.valueOf(minuteTotal.toDouble())
            .divide(BigDecimal.valueOf(60L), 2, BigDecimal.ROUND_HALF_UP)
            .add(BigDecimal.valueOf(hoursTotal.toDouble())).toFloat()
    }
}
