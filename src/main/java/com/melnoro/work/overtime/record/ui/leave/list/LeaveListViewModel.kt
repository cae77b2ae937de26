/*
 * Supplies the leave list's binding with a single item type: key 0 renders every WorkRecordVO with
 * item_leave_list through the layout's data variable.
 */
package com.melnoro.work.overtime.record.ui.leave.list

import ui.recycler.BindingItem
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO

class LeaveListViewModel: BaseBindingViewModel<WorkRecordVO>() {

    override fun createItemTypes(): Map<Int, BindingItem> =
        mapOf(
            0 to BindingItem(
                BR.data,
                R.layout.item_leave_list
            )
        )

}
