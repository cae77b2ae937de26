package com.melnoro.work.overtime.record.ui.workingday.setting

import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.domain.vo.WeekdaysVo
import ui.recycler.BindingItem
import listener.ItemClickHandler

/**
 * Holds the weekday rows for the working-day settings page and lets a tap toggle a row's status.
 * The single item type binds item_working_day_setting with BR.data for the row and BR.action for a
 * WeekdayToggleListener; the fragment later saves rows whose status is 1.
 */
class WorkingDaySettingViewModel() : BaseBindingViewModel<WeekdaysVo>() {

    inner class WeekdayToggleListener : ItemClickHandler {
        override fun onItemClick(item: Any?) {
            val weekday = item as WeekdaysVo? ?: return
            // indexOf matches by equals; a row not found in items gives -1 and the tap is ignored.
            val index = items.indexOf(weekday)
            if (index != -1) {
                // Status 0 becomes 1 and any other value becomes 0.
                if (weekday.status == 0) {
                    weekday.status = 1
                } else {
                    weekday.status = 0
                }
                // The status is already changed on the object itself; this puts it back at the
                // same position in items.
                items[index] = weekday
            }
        }
    }

    override fun createItemTypes(): Map<Int, BindingItem> {
        return mapOf(
            0 to BindingItem(
                BR.data, R.layout.item_working_day_setting, BR.action, WeekdayToggleListener()
            )
        )
    }

}
