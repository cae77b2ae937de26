package com.melnoro.work.overtime.record.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.melnoro.work.overtime.record.domain.event.DateSelectEvent
import com.melnoro.work.overtime.record.domain.vo.TabFragmentVO
import org.joda.time.DateTime

class DashboardViewModel(var state: SavedStateHandle) : ViewModel() {
    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }

    // 当前选择的日期
    val currentDate: MutableLiveData<DateTime> by lazy {
        // Bound to the SavedStateHandle key, so values set here are written to the saved state;
        // lazy defers creating it until first access.
        state.getLiveData<DateTime>("INIT_CURRENT_DATE")
    }

    // 日期选择事件
    @JvmField val dateSelectEvent = MutableLiveData<DateSelectEvent>()

    // 各标签页的Fragment
    val tabFragments: MutableLiveData<List<TabFragmentVO>> get() =
        // New tab fragments on each read, so the ViewModel, which outlives a rotated screen, keeps
        // none of them; the list order is fixed here.
        MutableLiveData(
            listOf(
                TabFragmentVO("加班统计", WorkOvertimeStatisticsFragment()),
                TabFragmentVO("月薪统计", MonthlyPayStatisticsFragment()),
                TabFragmentVO("请假统计", LeaveStatisticsFragment()),
            )
        )

}
