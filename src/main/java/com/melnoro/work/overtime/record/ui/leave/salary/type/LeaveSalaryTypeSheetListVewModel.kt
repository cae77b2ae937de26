/*
 * Holds the leave salary type entries for the bottom sheet and reports which one the user taps.
 * Every row uses item_leave_salary_type_sheet_list with a SalaryTypeClickListener bound as its
 * action, and a click writes that row's value into selectedType.
 */
package com.melnoro.work.overtime.record.ui.leave.salary.type

import ui.recycler.BindingItem
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.domain.vo.LeaveSalaryTypeVo
import listener.ItemClickHandler

class LeaveSalaryTypeSheetListVewModel : BaseBindingViewModel<LeaveSalaryTypeVo>() {

    /**
     * UnPeekLiveData does not replay its last value to an observer that subscribes later, so a tap
     * is delivered once.
     */
    val selectedType = UnPeekLiveData<LeaveSalaryTypeVo>()

    override fun createItemTypes(): Map<Int, BindingItem> = mapOf(
        0 to BindingItem(
            BR.data,
            R.layout.item_leave_salary_type_sheet_list,
            BR.action,

            SalaryTypeClickListener()
        )
    )

    inner class SalaryTypeClickListener : ItemClickHandler {

        // A null item leaves selectedType unchanged, while an item of any other type makes the
        // cast throw.
        override fun onItemClick(item: Any?) {
            (item as LeaveSalaryTypeVo?)?.also { selectedType.value = it }
        }
    }
}
