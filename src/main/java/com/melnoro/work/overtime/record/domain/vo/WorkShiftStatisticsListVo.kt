/*
 * Groups shift statistics rows into one list item whose adapter view type is 2.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.chad.library.adapter.base.entity.MultiItemEntity

data class WorkShiftStatisticsListVo(
    var list: MutableList<WorkShiftStatisticsVo> = mutableListOf()
) : MultiItemEntity {
    override fun getItemType(): Int {
        return 2
    }
}
