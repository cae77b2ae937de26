/*
 * The ViewModel for the backup picker. Its list comes from BaseBindingViewModel and uses a single
 * item type bound to the select-item layout. The item click handler feeds selectEvent, which the
 * fragment observes.
 */
package com.melnoro.work.overtime.record.ui.davdata

import androidx.databinding.ObservableField
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData
import ui.recycler.BindingItem
import listener.ItemClickHandler

/**
 * DavData 选择页的ViewModel，继承BaseBindingViewModel<DavData>。
 */
class DavDataListSelectViewModel : BaseBindingViewModel<DavData>() {

    /**
     * 标题栏标题
     */
    var titleText = ObservableField("")

    /**
     * Set from the tip navigation argument.
     */
    var hintText = ObservableField("")

    /**
     * Set from the filter navigation argument.
     */
    var keyword = ObservableField("")

    var selectMode = ObservableField("DB_SELECT")

    /**
     * 选中的数据
     */
    var selectedData = ObservableField<DavData>()

    /**
     * 记录选择事件
     */
    var selectEvent = UnPeekLiveData<DavData>()

    /**
     * 列表项类型与布局、点击处理的绑定
     */
    override fun createItemTypes(): Map<Int, BindingItem> {
        // The map has one entry, under type 0, pairing the data and action variables with the item
        // layout and click handler.
        return mapOf(
            0 to
                    BindingItem(
                        BR.data, R.layout.item_dav_data_select, BR.action,
                        ItemClickListener()
                    )
        )
    }

    inner class ItemClickListener : ItemClickHandler {
        override fun onItemClick(item: Any?) {
            // The cast throws if the item is null or not a DavData.
            selectEvent.setValue(item as DavData)
        }
    }

}
