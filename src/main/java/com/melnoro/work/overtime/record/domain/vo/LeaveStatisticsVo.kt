/*
 * Holds one leave type's day, hour and minute totals, serving both as a list item and as a chart
 * entry that is named, sized and coloured by its leave type. The hour figure folds minutes into
 * decimal hours, and the name and colour both come from the LeaveType looked up by the stored int
 * code.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.kunminx.architecture.utils.Utils
import com.melnoro.work.overtime.record.domain.enums.LeaveType
import model.NamedColorValue
import java.math.BigDecimal
import java.math.RoundingMode

data class LeaveStatisticsVo(
    // 合计
    var total: BigDecimal = BigDecimal.ZERO,
    // 类型
    var leaveType: Int = 0,
    // 天
    var dayTotal: Int = 0,
    // 小时
    var hoursTotal: Int = 0,
    // 分钟
    var minuteTotal: Int = 0,
) : MultiItemEntity, NamedColorValue {
    override fun getItemType(): Int = 0

    /**
     * Minutes are divided by 60, rounded half-up to two places, then whole hours are added; 3
     * hours 20 minutes gives 3.33.
     */
    fun hoursText(): String {
        return minuteTotal.toBigDecimal().divide(
            BigDecimal.valueOf(60L),
            2, RoundingMode.HALF_UP
        ).add(hoursTotal.toBigDecimal()).toString()
    }

    override fun getName(): String {
        return leaveTypeText()
    }
    /**
     * Same figure as hoursText but as a Float; 1 hour 30 minutes gives 1.5.
     */
    override fun getValue(): Float {
        return minuteTotal.toBigDecimal().divide(
            BigDecimal.valueOf(60L),
            2, RoundingMode.HALF_UP
        ).add(hoursTotal.toBigDecimal()).toFloat()
    }

    /**
     * Resolves the leave type's colour resource through the application context returned by
     * Utils.getApp().
     */
    override fun getColor(): Int {
        return Utils.getApp().getColor(LeaveType.getLeaveType(leaveType).color)
    }

    /**
     * Shows days next to decimal hours without folding days into hours, e.g. 2天   |   3.33小时.
     */
    fun dateText(): String {
        return "${dayTotal}天   |   ${hoursText()}小时"
    }

    fun leaveTypeText(): String {
        return LeaveType.getLeaveType(leaveType).zhName
    }
}
