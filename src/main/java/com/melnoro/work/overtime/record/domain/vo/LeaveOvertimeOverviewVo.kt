/*
 * Holds a leave or overtime total split into days, hours and minutes, and shows the hours and
 * minutes as decimal hours.
 */
package com.melnoro.work.overtime.record.domain.vo

import java.math.BigDecimal
import java.math.RoundingMode

data class LeaveOvertimeOverviewVo(
    // 合计
    var total: BigDecimal = BigDecimal.ZERO,
    // 天
    var dayTotal: Int = 0,
    // 小时
    var hoursTotal: Int = 0,
    // 分钟
    var minuteTotal: Int = 0,
) {

    /**
     * Minutes are divided by 60, rounded half-up to two places, then whole hours are added, so 2 h
     * 45 min gives 2.75; dayTotal is left out.
     */
    fun hoursText(): String {
        return minuteTotal.toBigDecimal().divide(
            BigDecimal.valueOf(60L),
            2, RoundingMode.HALF_UP
        ).add(hoursTotal.toBigDecimal()).toString()
    }
}
