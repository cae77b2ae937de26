/*
 * Backs a grid list of worker-hours items with single selection. A click goes through
 * ItemSelectListener to selectItem, which clears the previous item's flag and marks the new one.
 * Both items are written back at their own index in items, and the new item is stored in selected.
 * The clicked item is then posted to clicked. Both are UnPeekLiveData fields that other code can
 * observe.
 */
package com.melnoro.work.overtime.record.ui.work

import androidx.recyclerview.widget.RecyclerView
import com.peldetro.brvahbinding.decoration.GridSpacingItemDecoration
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.domain.vo.WorkerHoursVo
import listener.ItemClickHandler
import ui.recycler.BindingItem

class WorkerHoursViewModel : BaseBindingViewModel<WorkerHoursVo>() {

  val selected = UnPeekLiveData<WorkerHoursVo>()

  val clicked = UnPeekLiveData<WorkerHoursVo>()

  override fun createItemTypes(): Map<Int, BindingItem> {
    return mapOf(
        Pair(
            0, BindingItem(
            BR.data,
            R.layout.item_worker_hours,
            BR.action,

            ItemSelectListener()
        ))
    )
  }

  override fun createItemDecoration(): RecyclerView.ItemDecoration {
    return GridSpacingItemDecoration(6, 2, true)
  }


  inner class ItemSelectListener : ItemClickHandler {

    override fun onItemClick(item: Any?) {
      // An item that is not a WorkerHoursVo fails this cast and throws.
      val itemVO = item as WorkerHoursVo?
      selectItem(itemVO)
      // clicked is set even when the item is null or not found in items, and so was not selected.
      clicked.value = itemVO
    }
  }

  fun selectItem(itemVO: WorkerHoursVo?) {
    if (itemVO == null) {
      return
    }
    // The old selection is cleared first, so at most one item holds the flag when a new item is
    // found.
    if (selected.value != null) {
      selected.value?.selected = false
      try {
        val indexOf = items.indexOf(selected.value)
        if (indexOf != -1) {
          items[indexOf] = selected.value
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    // indexOf goes by equals, and only an item found in items becomes selected.
    val indexOf = items.indexOf(itemVO)
    if (indexOf != -1) {
      itemVO.selected = true
      items[indexOf] = itemVO
      selected.value = itemVO
    }
  }
}
