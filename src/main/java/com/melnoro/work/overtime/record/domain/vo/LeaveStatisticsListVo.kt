package com.melnoro.work.overtime.record.domain.vo

/**
 * Wraps a mutable list that starts empty and is never null.
 */
data class LeaveStatisticsListVo(
    var list: MutableList<LeaveStatisticsVo> = mutableListOf()
)
