/*
 * Wraps a list of duration statistics as one adapter item whose view type is 3.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.ArrayList

class WorkDurationStatisticsListVo(var list: List<WorkDurationStatisticsVo> = ArrayList()) :
    MultiItemEntity {
    override fun getItemType(): Int {
        return 3
    }
}
