package com.melnoro.work.overtime.record.domain.vo

/**
 * Wraps a list that starts empty and is never null.
 */
data class LeaveStatisticsListVo(
    var list: List<LeaveStatisticsVo> = mutableListOf()
)
