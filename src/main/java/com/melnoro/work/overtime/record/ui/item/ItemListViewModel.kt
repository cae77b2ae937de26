/*
 * Backs a list of ItemEntity rows with a single row type. A tap flips the entity's selected flag
 * and writes it back at its position in items. A long press posts the entity on moreEvent.
 */
package com.melnoro.work.overtime.record.ui.item

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.domain.entity.ItemEntity
import com.melnoro.work.overtime.record.domain.event.AddItemEvent
import ui.recycler.BindingItem
import listener.ItemClickHandler

class ItemListViewModel : BaseBindingViewModel<ItemEntity>() {

    val selectEvent = UnPeekLiveData<ItemEntity>()

    // 长按项目：打开更多操作
    val moreEvent = UnPeekLiveData<ItemEntity>()

    lateinit var addItemParam: AddItemEvent

    /**
     * Row type 0 binds each entity to BR.data and an ItemSelectListener to BR.action, both in the
     * item_item_list layout.
     */
    override fun createItemTypes(): MutableMap<Int, BindingItem> {
        // item type 0
        return mutableMapOf(
            0 to BindingItem(
                BR.data,
                R.layout.item_item_list,
                BR.action,
                ItemSelectListener()
            )
        )
    }

    inner class ItemSelectListener : ItemClickHandler {
        override fun onItemClick(item: Any?) {
            (item as ItemEntity?)?.let {
                it.selected = !it.selected
                // An entity missing from items (indexOf gives -1) still has its flag flipped but
                // is not written back.
                val indexOf = items.indexOf(it)
                if (indexOf != -1) {
                    items[indexOf] = it
                }
            }
        }

        /**
         * Returns true only for a non-null entity, after setting it on moreEvent; a null entity
         * posts nothing and returns false.
         */
        fun onItemLongClick(entity: ItemEntity?): Boolean {
            entity?.let { moreEvent.value = it }
            return entity != null
        }

    }

}
