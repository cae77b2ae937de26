package com.melnoro.work.overtime.record.ui.localfile

import android.os.Environment
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.kunminx.architecture.utils.Utils
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.domain.vo.FileVo
import ui.recycler.BindingItem
import result.ListResult
import java.io.File

class LocalFileListViewModel : BaseBindingViewModel<FileVo>() {

    var title = ObservableField("")
    var subtitle = ObservableField("")
    @JvmField
    var fileSuffix = MutableLiveData("")
    var editMode = ObservableField(false)
    val fileSelectEvent = UnPeekLiveData<FileVo>()

    override fun createItemTypes(): Map<Int, BindingItem> {
        return mapOf(
            0 to BindingItem(BR.data, R.layout.item_file_vo, BR.action, ItemClickHandler())
        )
    }

    override fun reset() {
        // Lists files from a folder named after the app in external storage. If that folder does
        // not exist, refresh is not called and the previous list stays; a path that can't be listed
        // gives an empty list.
        val outDir = Environment.getExternalStorageDirectory().path + File.separator + Utils.getApp().getString(R.string.app_name)
        val file = File(outDir)
        if (file.exists()) {
            // An empty suffix matches every file, because contains("") is always true.
            // Directories are left out. Newest first, as in the file selector.
            val items = file.listFiles().orEmpty().filter { it.isFile && it.name.contains(fileSuffix.value.toString()) }
                .map { FileVo(it) }.sortedWith(FileModifiedComparator())
            refresh(ListResult(items))
        }
    }

    /**
     * Gives the toggle's label: cancel while editing, edit otherwise.
     */
    fun getEditLabel(isEdit: Boolean): String {
        return if (isEdit) {
            "取消"
        } else {
            "编辑"
        }
    }

    inner class ItemClickHandler : listener.ItemClickHandler {
        /**
         * When editMode is null, a tap does nothing. In edit mode the item's tick is toggled and it
         * is written back at its index, and outside edit mode it is sent through fileSelectEvent.
         */
        override fun onItemClick(item: Any) {
            item as FileVo
            val editing = editMode.get()
            if (editing != null) {
                if (editing) {
                    item.selected = !item.selected
                    val indexOf = items.indexOf(item)
                    if (indexOf != -1) {
                        items[indexOf] = item
                    }
                } else {
                    fileSelectEvent.value = item
                }
            }
        }
    }

}
