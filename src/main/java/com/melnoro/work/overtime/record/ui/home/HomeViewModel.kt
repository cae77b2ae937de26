/*
 * Supplies the home page's list: one header row using the calendar-info layout, every record under
 * view type 0 with a click handler, and one background layout for every state. Tapping a non-null
 * record publishes it on recordClickEvent. calendarSchemes holds the calendar marks that
 * HomeFragment rebuilds, currentDate is read lazily from the saved state handle, and startBillDay
 * starts from the value stored in MMKV, or 1 when none is stored.
 */
package com.melnoro.work.overtime.record.ui.home

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableField
import androidx.databinding.ObservableMap
import androidx.lifecycle.SavedStateHandle
import com.haibin.calendarview.Calendar
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.mmkv.MMKV
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO
import listener.ItemClickHandler
import org.joda.time.DateTime
import ui.recycler.BindingItem

/**
 * 类描述：首页视图模型
 */
class HomeViewModel(
    var savedStateHandle: SavedStateHandle
) :
    BaseBindingViewModel<WorkRecordVO>() {

    /**
     * HomeFragment clears and refills this map on every database emission. Being observable lets
     * the bound calendar follow those changes.
     */
    var calendarSchemes: ObservableMap<String, Calendar> = ObservableArrayMap()

    /**
     * 记录点击事件
     */
    val recordClickEvent = UnPeekLiveData<WorkRecordVO>()

    // 初始的当前时间
    val currentDate by lazy { savedStateHandle.getLiveData<DateTime>("INIT_CURRENT_DATE") }

    /**
     * 开始账单日
     */
    var startBillDay = ObservableField(MMKV.defaultMMKV().getInt("START_BILL_DAY", 1))

    override fun getHeaderItems(): ArrayList<BindingItem> {
        return arrayListOf(
            BindingItem(
                BR.data,
                R.layout.layout_foot_calender_info
            )
        )
    }

    override fun createItemTypes(): MutableMap<Int, BindingItem> {
        return hashMapOf(
            0 to BindingItem(
                BR.data,
                R.layout.item_work_overtime,
                BR.action,
                RecordClickListener()
            ),
        )
    }

    /**
     * type is ignored, so every state uses the same background layout.
     */
    override fun stateLayoutId(type: Int): Int {
        return R.layout.layout_background_view
    }

    inner class RecordClickListener : ItemClickHandler {
        override fun onItemClick(item: Any?) {
            // Casting to a nullable type lets a null item pass, and it is then dropped without any
            // event.
            val workRecordVO = item as WorkRecordVO?
            if (workRecordVO != null) {
                recordClickEvent.value = workRecordVO
            }
        }
    }
}
