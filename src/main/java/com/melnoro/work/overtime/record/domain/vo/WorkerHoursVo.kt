/*
 * Wraps one work-hours option with a selected flag that picks its background and text colours.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.enums.WorkerHoursEnums
import java.io.Serializable

/**
 * @Description: 工时视图对象
 */
data class WorkerHoursVo(var value: WorkerHoursEnums, var selected: Boolean = false) : MultiItemEntity, Serializable {

    /**
     * Returns colour resource IDs rather than resolved colours, so callers must resolve them.
     */
    fun bgColor(): Int {
        return if (selected) R.color.colorAccent else R.color.white
    }

    /**
     * Selected items pair the accent background with the reverse primary text colour.
     */
    fun textColor(): Int {
        return if (selected) R.color.colorPrimaryReverse else R.color.colorTextPrimary
    }

    override fun getItemType(): Int {
        return 0
    }
}
