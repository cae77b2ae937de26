/*
 * Groups multiple-rate statistics rows into one list item whose adapter view type is 1.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.chad.library.adapter.base.entity.MultiItemEntity

data class WorkOvertimeMultipleStatisticsListVo(
    var list: MutableList<WorkOvertimeMultipleStatisticsVo> = mutableListOf()
) : MultiItemEntity {
    override fun getItemType(): Int {
        return 1
    }
}
