/*
 * Holds the state of a list of DavData items with an edit mode in which tapping an item toggles
 * its selection. Every item is bound under view type 0 with one layout, and its clicks go to
 * ItemSelectListener, which checks editMode before changing anything. hostUrl, userName,
 * toastMessage and the page text fields are plain observable state that the view reads.
 */
package com.melnoro.work.overtime.record.ui.davdata

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData
import listener.ItemClickHandler
import ui.recycler.BindingItem

class DavDataListViewModel : BaseBindingViewModel<DavData>() {

    var hostUrl: ObservableField<String> = ObservableField("")
    var userName: ObservableField<String> = ObservableField("")
    var toastMessage: MutableLiveData<String> = MutableLiveData("")

    var editMode: ObservableField<Boolean> = ObservableField(false)

    /**
     * 标题、提示与文件名过滤（来自页面参数）
     */
    var titleText = ObservableField("")
    var hintText = ObservableField("")
    var keyword = MutableLiveData("")

    override fun createItemTypes(): MutableMap<Int, BindingItem> {
        return mutableMapOf(
            0 to BindingItem(
                BR.data,
                R.layout.item_dav_data,
                BR.action,
                ItemSelectListener()
            )
        )
    }

    /**
     * Takes the mode as a parameter so a binding can pass editMode's value in.
     */
    fun getEditButtonText(isEditMode: Boolean): String {
        return if (!isEditMode) "编辑" else "取消"
    }

    inner class ItemSelectListener : ItemClickHandler {
        override fun onItemClick(item: Any?) {
            val davData = item as DavData
            // The non-null assertion holds while editMode keeps a value, and it starts as false.
            // Outside edit mode a tap does nothing.
            if (editMode.get()!!) {
                davData.isSelected = !davData.isSelected
                // The flag is flipped on the object itself, and the object is then set back at the
                // index where it was found. If indexOf returns -1, the item is no longer in items
                // and the set is skipped.
                val index = items.indexOf(davData)
                if (index != -1) {
                    items[index] = davData
                }
            }
        }
    }
}
