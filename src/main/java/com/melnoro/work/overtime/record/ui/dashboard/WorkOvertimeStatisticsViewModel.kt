/*
 * View model of the statistics dashboard. It holds the observable fields the layout binds to and
 * declares the header, footer and item layouts for the base binding view model. The collectors
 * fill overview and multipleStatistics. The fragment writes currentDateTime and observes
 * timeSelectEvent.
 */
package com.melnoro.work.overtime.record.ui.dashboard

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.util.DimensionUtils
import com.peldetro.brvahbinding.decoration.NormalLineDecoration
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.domain.vo.WorkDurationStatisticsListVo
import com.melnoro.work.overtime.record.domain.vo.WorkOvertimeMultipleStatisticsListVo
import com.melnoro.work.overtime.record.domain.vo.WorkOvertimeOverviewVo
import org.joda.time.DateTime
import ui.recycler.BindingItem

class WorkOvertimeStatisticsViewModel : BaseBindingViewModel<MultiItemEntity>() {
    @JvmField var overview = ObservableField(WorkOvertimeOverviewVo())
    /**
     * Event-style live data; the fragment reloads and opens the overtime list on each value.
     */
    @JvmField var timeSelectEvent = UnPeekLiveData<Long>()
    /**
     * Starts at the current time; the fragment replaces it with each month the shared view model
     * selects.
     */
    var currentDateTime: MutableLiveData<DateTime> = MutableLiveData(DateTime.now())
    @JvmField var multipleStatistics = ObservableField(WorkOvertimeMultipleStatisticsListVo())
    @JvmField var durationStatisticsList = ObservableField(WorkDurationStatisticsListVo())

    override fun getHeaderItems(): ArrayList<BindingItem> {
        // The header passes this view model as data, with a FootItemProvider that gives the layout
        // access back to it.
        return arrayListOf(
            BindingItem(
                BR.data,
                R.layout.layout_foot_work_overtime_statistics_info,
                this,
                1,
                FootItemProvider()
            )
        )
    }

    override fun getFooterItems(): ArrayList<BindingItem> {
        // Both cards are bound to this view model, so changes to overview and multipleStatistics
        // update them directly.
        return arrayListOf(
            BindingItem(BR.data, R.layout.item_work_overtime_overview, this),
            BindingItem(BR.data, R.layout.item_work_multiple_statistics, this)
        )
    }

    override fun createItemTypes(): Map<Int, BindingItem> {
        // Only item type 0 maps to a row layout.
        return mapOf(0 to BindingItem(BR.data, R.layout.item_work_multiple))
    }

    /**
     * Rows are separated by a line decoration of 10dp converted to pixels.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration =
        NormalLineDecoration(DimensionUtils.dpToPx(10F), true)

    /**
     * Inner class so that it can return the enclosing view model instance.
     */
    inner class FootItemProvider {
        fun getViewModel() = this@WorkOvertimeStatisticsViewModel
    }
}
