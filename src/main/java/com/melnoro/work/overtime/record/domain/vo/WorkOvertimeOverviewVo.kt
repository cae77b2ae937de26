/*
 * Carries overall overtime totals for an overview item of adapter type 0.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.math.BigDecimal

data class WorkOvertimeOverviewVo(
    var total: BigDecimal = BigDecimal.ZERO,
    var dayTotal: Int = 0,
    var hoursTotal: Int = 0,
    var minuteTotal: Int = 0
) : MultiItemEntity {

    /**
     * Converts minutes to hours at two decimals, half-up, and adds whole hours, so 3 h 45 min
     * yields 0.75 + 3 = "3.75".
     */
    fun hoursText(): String {
        return BigDecimal.valueOf(minuteTotal.toLong())
            .divide(
                BigDecimal.valueOf((60).toLong()),
                2,
                BigDecimal.ROUND_HALF_UP
            )
            .add(BigDecimal.valueOf(hoursTotal.toLong()))
            .toString()
    }

    override fun getItemType(): Int {
        return 0
    }
}
