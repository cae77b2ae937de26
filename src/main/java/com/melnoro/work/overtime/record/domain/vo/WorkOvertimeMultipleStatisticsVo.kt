/*
 * Holds one overtime multiple's totals and derives from them the chart value, name, colour and
 * display texts, all keyed on overtimeType.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melnoro.work.overtime.record.domain.enums.OvertimeTypeEnums
import model.NamedColorValue
import java.math.BigDecimal

data class WorkOvertimeMultipleStatisticsVo(
    var multiple: BigDecimal,
    var overtimeType: String,
    var total: BigDecimal,
    var hoursTotal: Int = 0,
    var minuteTotal: Int = 0,
) : NamedColorValue, MultiItemEntity {
    /**
     * Rounds total half-up to two decimals before converting, so 3.456 becomes 3.46f.
     */
    override fun getValue(): Float {
        return total.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toFloat()
    }

    /**
     * valueOf throws IllegalArgumentException when overtimeType matches no enum constant name.
     */
    val overtimeTypeText: String
        get() = OvertimeTypeEnums.valueOf(overtimeType).zhName

    override fun getName(): String {
        return overtimeTypeText
    }

    /**
     * Minutes become two-decimal hours, then whole hours are added, so 2 h 30 min gives 0.50 + 2.0
     * = "2.50小时".
     */
    val workDurationText: String
        get() = BigDecimal.valueOf(minuteTotal.toDouble())
            .divide(BigDecimal.valueOf(60L), 2, BigDecimal.ROUND_HALF_UP)
            .add(BigDecimal.valueOf(hoursTotal.toDouble()))
            .toString() + "小时"

    override fun getColor(): Int {
        return Utils.getApp().getColor(OvertimeTypeEnums.valueOf(overtimeType).color)
    }

    val multipleText: String
        get() = multiple.toString() + "倍"

    override fun getItemType(): Int {
        return 0
    }
}
