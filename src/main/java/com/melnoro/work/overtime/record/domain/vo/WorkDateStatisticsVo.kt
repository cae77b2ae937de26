/*
 * Carries one record date's total worked hours and minutes as separate counts.
 */
package com.melnoro.work.overtime.record.domain.vo

data class WorkDateStatisticsVo(
    var recordDate: Long,
    var workHoursTotal: Int,
    var workMinuteTotal: Int,
)
