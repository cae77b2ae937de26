/*
 * Holds the leave-statistics screen state and tells the base binding ViewModel how to build the
 * list. The list has one header with a click handler, two footers and a single row type 0, and
 * rows are separated by a 10dp line. The fragment fills overviewState, statisticsListState and the
 * items from database flows. selectedDate and currentDateTime carry the date that drives those
 * loads.
 */
package com.melnoro.work.overtime.record.ui.dashboard

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import ui.recycler.BindingItem
import com.peldetro.brvahbinding.decoration.NormalLineDecoration
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.domain.vo.LeaveOvertimeOverviewVo
import com.melnoro.work.overtime.record.domain.vo.LeaveStatisticsListVo
import app.util.DimensionUtils
import org.joda.time.DateTime

class LeaveStatisticsViewModel : BaseBindingViewModel<MultiItemEntity>() {

    /**
     * Starts with an empty value so that bindings have something to read before the first query
     * result arrives.
     */
    @JvmField var overviewState = ObservableField(LeaveOvertimeOverviewVo())

    @JvmField var statisticsListState = ObservableField(LeaveStatisticsListVo())

    /**
     * The fragment observes this through observer 1.
     */
    @JvmField var selectedDate = UnPeekLiveData<Long>()

    // 当前日期
    var currentDateTime = MutableLiveData<DateTime>(DateTime.now())

    override fun getHeaderItems(): ArrayList<BindingItem> {
        // Only the header receives a ClickHandler, through which its layout can reach this
        // ViewModel.
        return arrayListOf(
            BindingItem(
                BR.data,
                R.layout.layout_foot_leave_statistics_info,
                this,
                1,
                ClickHandler()
            )
        )
    }

    override fun getFooterItems(): ArrayList<BindingItem> {
        // Both footers bind this whole ViewModel as their data rather than a single row, so they
        // can read any of its fields.
        return arrayListOf(
            BindingItem(
                BR.data,
                R.layout.item_leave_overtime_overview,
                this
            ),
            BindingItem(
                BR.data,
                R.layout.item_leave_type_statistics,
                this
            )
        )
    }

    override fun createItemTypes(): Map<Int, BindingItem> {
        // Only item type 0 is mapped, to item_leave_statistics, and any other type has no layout
        // here.
        return mapOf(
            0 to BindingItem(
                BR.data,
                R.layout.item_leave_statistics
            ),
        )
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // The 10dp gap is converted to pixels each time the decoration is created.
        return NormalLineDecoration(DimensionUtils.dpToPx(10f), true)
    }

    inner class ClickHandler {
        fun getViewModel() = this@LeaveStatisticsViewModel
    }
}
