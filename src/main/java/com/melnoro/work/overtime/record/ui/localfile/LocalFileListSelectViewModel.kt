/*
 * Lists the files in a folder named after the app under external storage. reset keeps regular
 * files whose names contain the keyword and wraps each as a FileVo. It sorts them newest first and
 * passes them to refresh. Tapping an item posts its FileVo through fileClickEvent.
 */
package com.melnoro.work.overtime.record.ui.localfile

import ui.recycler.BindingItem
import android.os.Environment
import androidx.databinding.ObservableField
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.kunminx.architecture.utils.Utils
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.domain.vo.FileVo
import listener.ItemClickHandler
import result.ListResult
import java.io.File

class LocalFileListSelectViewModel : BaseBindingViewModel<FileVo>() {

    var title = ObservableField<String>("")
    var path = ObservableField<String>("")
    var keyword = ObservableField<String>("")
    var selectMode = ObservableField<String>("DB_SELECT")
    var selectedFile = ObservableField<FileVo>()

    var fileClickEvent = UnPeekLiveData<FileVo>()

    override fun reset() {
        // The folder path is the external storage root, then the separator, then the app name
        // string resource.
        val baseFilePath: String = Environment.getExternalStorageDirectory().path +
                File.separator + Utils.getApp().getString(R.string.app_name)
        val baseFile = File(baseFilePath)
        // If the folder does not exist, refresh is not called and the current items stay as they
        // are.
        if (baseFile.exists()) {
            // listFiles returns null when the folder cannot be listed, and the ?. chain then skips
            // refresh. An empty folder still yields an empty list, which is passed to refresh.
            val r = baseFile.listFiles()
                ?.asSequence()
                ?.filter { file -> file.isFile && file.name.contains(keyword.get().toString()) }
                ?.map { file -> FileVo(file) }
                ?.sortedWith(FileModifiedComparator())
                ?.toList()
            r?.let { ListResult(it) }?.let { refresh(it) }
        }
    }

    override fun createItemTypes(): Map<Int, BindingItem> {
        return mapOf(
            0 to BindingItem(BR.data, R.layout.item_file_vo_select, BR.action,
                FileClickListener()
            )
        )
    }

    inner class FileClickListener : ItemClickHandler {
        /**
         * Only posts the clicked file; the fragment's SelectFileObserver handles what happens
         * next.
         */
        override fun onItemClick(item: Any) {
            val clickedItem = item as FileVo
            fileClickEvent.value = clickedItem
        }
    }
}
