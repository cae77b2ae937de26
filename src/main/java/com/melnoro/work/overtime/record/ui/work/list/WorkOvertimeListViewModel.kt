/*
 * Supplies the binding setup for the overtime list: every record uses item type 0, bound to
 * item_work_overtime_list through BR.data, while data arrives through refresh.
 */
package com.melnoro.work.overtime.record.ui.work.list

import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO
import ui.recycler.BindingItem

class WorkOvertimeListViewModel() : BaseBindingViewModel<WorkRecordVO>() {
    override fun createItemTypes(): Map<Int, BindingItem> {
        return mapOf(
            0 to BindingItem(BR.data, R.layout.item_work_overtime_list),
        )
    }


}
