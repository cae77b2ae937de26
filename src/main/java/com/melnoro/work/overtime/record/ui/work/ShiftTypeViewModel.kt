/*
 * Drives a selectable grid of ShiftTypeVO items. One view type binds each item to BR.data and an
 * ItemSelectCallback to BR.action. A click does four things in order: it clears the flag on the
 * previous selection and writes that object back at its index, marks the clicked item and writes
 * it back, records it in selectedShiftType, and emits itemClickEvent. Both fields are
 * UnPeekLiveData.
 */
package com.melnoro.work.overtime.record.ui.work

import androidx.recyclerview.widget.RecyclerView
import listener.ItemClickHandler
import com.peldetro.brvahbinding.decoration.GridSpacingItemDecoration
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.domain.vo.ShiftTypeVO
import ui.recycler.BindingItem

class ShiftTypeViewModel : BaseBindingViewModel<ShiftTypeVO>() {

    /**
     * 整个 item 的点击事件
     */
    var itemClickEvent = UnPeekLiveData<ShiftTypeVO>()

    /**
     * 选中的班次类型
     */
    val selectedShiftType = UnPeekLiveData<ShiftTypeVO>()

    /**
     * Key 0 is the only item type, so every row uses item_shift_type_select.
     */
    override fun createItemTypes(): Map<Int, BindingItem> = mapOf(
        0 to BindingItem(
            BR.data,
            R.layout.item_shift_type_select,
            BR.action,
            ItemSelectCallback()
        )
    )

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return GridSpacingItemDecoration(3, 20, true)
    }

    inner class ItemSelectCallback : ItemClickHandler {
        override fun onItemClick(data: Any?) {
            val shiftTypeVO = data as ShiftTypeVO?
            // 取消上一个选中
            if (selectedShiftType.value != null) {
                selectedShiftType.value?.selected = false
                try {
                    // indexOf compares with equals; if the old selection is no longer in items,
                    // the lookup gives -1 and the write-back is skipped.
                    val index = items.indexOf(selectedShiftType.value)
                    if (index != -1) {
                        items[index] = selectedShiftType.value
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // 选中元素
            val index = items.indexOf(shiftTypeVO)
            // Clicking the current selection clears its flag and then sets it again, so it stays
            // selected. A null item or one missing from items leaves the selection unchanged.
            if (index != -1) {
                shiftTypeVO?.selected = true

                items[index] = shiftTypeVO
                selectedShiftType.value = shiftTypeVO
            }
            // Emitted on every click, even when the item was not found in items.
            itemClickEvent.value = shiftTypeVO
        }
    }

}
