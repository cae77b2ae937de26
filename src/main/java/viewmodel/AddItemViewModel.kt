/*
 * List model for one group of monthly-salary items; it supplies the row bindings, an Add header
 * row and a click handler that publishes the tapped row.
 */
package viewmodel

import app.ui.binding.ListViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.event.AddItemEvent
import com.melnoro.work.overtime.record.domain.vo.UserItemVo
import listener.ItemClickHandler
import ui.recycler.BindingItem

/**
 * 月薪统计中一组（补贴/扣款/其他）的项目列表
 */
class AddItemViewModel(
    @JvmField val type: Int,
    @JvmField val addItemEvent: UnPeekLiveData<AddItemEvent>,
    @JvmField val userItemSelected: UnPeekLiveData<UserItemVo>
) : ListViewModel<UserItemVo>() {

    override fun buildItemBindings(): ArrayList<BindingItem> {
        // Rows use every binding in layoutMap, in the map's value order.
        return ArrayList(layoutMap.values)
    }

    // 列表头部的“添加”按钮
    fun getHeaderItems(): ArrayList<BindingItem> {
        return arrayListOf(BindingItem(BR.data, R.layout.layout_foot_monthly_add_item, this))
    }

    inner class ItemPresenter : ItemClickHandler {
        override fun onItemClick(item: Any?) {
            // The cast throws when the item is null or not a UserItemVo.
            userItemSelected.value = item as UserItemVo
        }
    }
}
