/*
 * Supplies the list behind the overtime type sheet. One item layout is bound through the data
 * variable, and clicks go through the action variable to a handler that publishes the tapped type
 * in selectedType.
 */
package com.melnoro.work.overtime.record.ui.overtime.type

import androidx.recyclerview.widget.RecyclerView
import com.peldetro.brvahbinding.decoration.NormalLineDecoration
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.domain.vo.OvertimeTypeVo
import ui.recycler.BindingItem
import listener.ItemClickHandler

class OvertimeTypeSheetListViewModel : BaseBindingViewModel<OvertimeTypeVo>() {

    var selectedType: UnPeekLiveData<OvertimeTypeVo> = UnPeekLiveData()

    override fun createItemTypes(): Map<Int, BindingItem> = mutableMapOf(
        OvertimeTypeSheetListFragment.DEFAULT_TYPE to BindingItem(
            BR.data,
            R.layout.item_overtime_type_sheet_list,
            BR.action,
            ItemClickListener()
        )
    )

    override fun createItemDecoration(): RecyclerView.ItemDecoration = NormalLineDecoration(5, true)

    inner class ItemClickListener : ItemClickHandler {
        // The cast assumes every bound item is an OvertimeTypeVo; a null or any other value throws
        // instead of updating the selection.
        override fun onItemClick(item: Any?) {

            selectedType.value = item as OvertimeTypeVo
        }
    }
}
