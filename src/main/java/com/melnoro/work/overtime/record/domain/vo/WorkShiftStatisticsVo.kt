/*
 * Pairs a shift value with its count; neither field is checked.
 */
package com.melnoro.work.overtime.record.domain.vo

data class WorkShiftStatisticsVo(
    var workShift: Int = 0,
    var count: Int = 0,
)
