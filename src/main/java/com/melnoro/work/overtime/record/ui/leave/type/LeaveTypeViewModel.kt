/*
 * Holds the leave type list and keeps one item flagged as selected. On a click, the previous
 * selectedItem is unflagged and written back to its slot in items. The clicked item is then
 * flagged, written back, recorded as selectedItem and posted through itemClickEvent.
 */
package com.melnoro.work.overtime.record.ui.leave.type

import ui.recycler.BindingItem
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.domain.enums.LeaveType
import com.melnoro.work.overtime.record.domain.vo.LeaveTypeVo
import listener.ItemClickHandler

class LeaveTypeViewModel : BaseBindingViewModel<LeaveTypeVo>() {

    val selectedItem = UnPeekLiveData<LeaveTypeVo>()
    val selectedType = MutableLiveData<LeaveType>()
    val itemClickEvent = UnPeekLiveData<LeaveTypeVo>()

    override fun createItemTypes(): Map<Int, BindingItem> {
        return mapOf(
            0 to BindingItem(BR.data, R.layout.item_leave_type, BR.action,
                ItemSelectListener()
            )
        )
    }

    /**
     * Only one row layout is registered, under key 0, and every row's action is an instance of
     * this listener.
     */
    inner class ItemSelectListener : ItemClickHandler {
        override fun onItemClick(item: Any?) {
            val clickedItem = item as LeaveTypeVo
            if (selectedItem.value != null) {
                selectedItem.value!!.selected = false
                try {
                    // The lookup depends on LeaveTypeVo equality. If it returns -1, the write-back
                    // is skipped, and any exception here is only printed.
                    val oldIndex: Int = items.indexOf(selectedItem.value!!)
                    if (oldIndex != -1) {
                        items[oldIndex] = selectedItem.value!!
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // If the clicked item is not in items, nothing is flagged or stored, but the click
            // event below is still posted.
            val clickIndex: Int = items.indexOf(clickedItem)
            if (clickIndex != -1) {
                clickedItem.selected = true

                items[clickIndex] = clickedItem
                selectedItem.value = clickedItem
            }
            itemClickEvent.value = clickedItem
        }
    }
}
