/*
 * Row helpers for the backup list. The singleton consumers tick or untick a DavData,
 * SelectedPredicate keeps the ticked ones, DavDataItemConsumer runs a step chosen by kind, and
 * DeleteConfirmListener sends the ticked items to the fragment's sync manager for deletion.
 */
package davdata

import android.content.DialogInterface
import com.melnoro.work.overtime.record.ui.davdata.DavDataListFragment
import com.melnoro.work.overtime.record.ui.davdata.DeleteResultCallback
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData
import java.util.function.Consumer
import java.util.function.Predicate
import java.util.stream.Collectors

/**
 * 网盘备份列表的批量操作（全选、取消、退出编辑、删除）
 */
object SelectItemConsumer : Consumer<DavData> {
    override fun accept(t: DavData) {
        t.isSelected = true
    }
}

object DeselectItemConsumer : Consumer<DavData> {
    override fun accept(t: DavData) {
        t.isSelected = false
    }
}

object SelectedPredicate : Predicate<DavData> {
    override fun test(t: DavData): Boolean = t.isSelected
}

/**
 * kind 2: 隐藏选择框；kind 3: 清除选中并刷新该行；kind 4、5: 刷新该行
 */
class DavDataItemConsumer(private val fragment: DavDataListFragment, private val kind: Int) :
    Consumer<DavData> {
    override fun accept(t: DavData) {
        // Only kind 2 skips the refresh. Kind 3 clears the tick first, and any other value, not
        // just 4 or 5, only refreshes.
        when (kind) {
            2 -> t.unSelected()
            else -> {
                if (kind == 3) {
                    t.updateSelectStatus()
                }
                val items = fragment.listViewModel.items
                // DavData keeps Object identity equality, so this finds this exact item. An item
                // no longer in the list gives -1 and is skipped.
                val index = items.indexOf(t)
                if (index != -1) {
                    items[index] = t
                }
            }
        }
    }
}

/**
 * 确认删除：删除服务器上选中的备份
 */
class DeleteConfirmListener(private val fragment: DavDataListFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The ticked items are copied into a new list first. With none ticked, delete receives an
        // empty list.
        val selected = fragment.listViewModel.items.stream().filter(SelectedPredicate)
            .collect(Collectors.toList())
        fragment.showProgressDialog(null)
        fragment.syncManager.delete(selected, DeleteResultCallback(fragment))
    }
}
