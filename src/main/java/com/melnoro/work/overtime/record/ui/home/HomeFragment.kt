/*
 * Shows a calendar of work and leave records for one period, with a list of the records for the
 * selected day. onViewCreated attaches three HomeObserver instances: to the user details, to the
 * end date, and to the record click event. loadWorkRecordList collects the period's records from
 * the database and keeps workRecordList, the day list and the calendar marks in step on each
 * emission. calendarListener filters workRecordList for a day inside the loaded period, and
 * schedules a CalendarSyncTask for a day outside it. sharedViewModel is assigned in initViewModel
 * and is read by the binding config and by every handler.
 */
package com.melnoro.work.overtime.record.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.TopBarType
import com.kunminx.architecture.utils.Utils
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.enums.PageEventEnums
import com.melnoro.work.overtime.record.domain.event.DateSelectEvent
import com.melnoro.work.overtime.record.domain.event.WorkOvertimeRecordEvent
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO
import com.melnoro.work.overtime.record.state.SharedViewModel
import app.util.DateUtils
import binding.ViewModelBinding
import result.ListResult
import home.callbacks.CalendarSyncTask
import home.callbacks.HomeObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import org.joda.time.DateTime
import util.AppUtils

class HomeFragment : BaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val vm by viewModels<HomeViewModel>()

    lateinit var sharedViewModel: SharedViewModel

    /**
     * All records of the loaded period. It is replaced on each database emission, and each day's
     * list is filtered from it without a new query.
     */
    var workRecordList: List<WorkRecordVO> = ArrayList()

    /**
     * Bounds of the loaded period. They are assigned inside each load's coroutine and read by
     * calendarListener, so a selection handled before the first load starts would hit an
     * uninitialised property.
     */
    lateinit var dateSelectEvent: DateSelectEvent

    /**
     * Stays true until the first emission of a load has been handled. Until then, selections that
     * are not clicks are ignored.
     */
    var isFirstLoad = true

    /** The running collection of the loaded period; a new load replaces it. */
    private var loadJob: Job? = null

    /**
     * Reads sharedViewModel, so initViewModel must have assigned it before this runs.
     */
    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(
            R.layout.fragment_home, BR.vm, getHomeViewModel()
        ).apply {
            addBinding(BR.sm, sharedViewModel)
            addBinding(BR.fragment, this@HomeFragment)
            addBinding(BR.click, AddRecordHandler())
        }
    }

    override fun getTopBarType(): TopBarType = TopBarType.None

    override fun initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observer is tied to viewLifecycleOwner and gets its own number, 0, 1 or 2.
        sharedViewModel.getUserDetails().observe(viewLifecycleOwner, HomeObserver(this, 0))
        sharedViewModel.endDate.observe(viewLifecycleOwner, HomeObserver(this, 1))
        getHomeViewModel().recordClickEvent.observeInFragment(
            this, HomeObserver(this, 2)
        )
    }

    val calendarListener = object : CalendarView.OnCalendarSelectListener {
        override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
            // The selected day is published first, even when it lies outside the loaded period, so
            // later loads and onAddRecordClick use it.
            sharedViewModel.startDate.value = calendar.timeInMillis
            if (isClick) {
                // Example: with a loaded period of 1 to 31 March, tapping 15 March keeps the
                // records whose recordDate equals the start of 15 March. A day outside the period
                // instead posts a CalendarSyncTask with flag 1 after 500 ms.
                if (calendar.timeInMillis <= dateSelectEvent.endDate.time &&
                    calendar.timeInMillis >= dateSelectEvent.startDate.time
                ) {
                    getHomeViewModel().refresh(
                        ListResult(workRecordList.filter {
                            it.recordDate == DateUtils.startOfDayMillis(calendar.timeInMillis)
                        })
                    )
                } else {
                    BaseFragment.handler.postDelayed(
                        CalendarSyncTask(this@HomeFragment, calendar, 1),
                        500
                    )
                }
            } else {
                // Non-click selections use the same range check, but post their task with flag 0,
                // and they are skipped until isFirstLoad has been cleared.
                if (!isFirstLoad) {
                    if (calendar.timeInMillis <= dateSelectEvent.endDate.time &&
                        calendar.timeInMillis >= dateSelectEvent.startDate.time
                    ) {
                        getHomeViewModel().refresh(
                            ListResult(workRecordList.filter {
                                it.recordDate == DateUtils.startOfDayMillis(calendar.timeInMillis)
                            })
                        )
                    } else {
                        BaseFragment.handler.postDelayed(
                            CalendarSyncTask(this@HomeFragment, calendar, 0),
                            500
                        )
                    }
                }
            }
        }

        /**
         * 日期超出可选范围时回调
         */
        override fun onCalendarOutOfRange(calendar: Calendar?) {
            LogUtils.log(4, "", "范围越界。。。")
        }
    }

    fun loadWorkRecordList(userDetailsVo: UserDetailsVo, time: DateTime) {
        // Cancelling the previous collection first keeps an older period's flow from overwriting
        // workRecordList after a newer load has started.
        loadJob?.cancel()
        // launchWhenCreated starts the block only once the lifecycle is at least CREATED, and
        // suspends it while the lifecycle is below that.
        loadJob = lifecycleScope.launchWhenCreated {
            dateSelectEvent = AppUtils.createDateSelectEvent(time, userDetailsVo.user.startMonthDay)
            DatabaseManager.dataBase.getWorkRecordEntityDao().getWorkRecordList(
                userDetailsVo.user.id,
                dateSelectEvent.startDate.time,
                dateSelectEvent.endDate.time
            ).collect { value ->
                workRecordList = value
                // Each emission filters to the day currently selected (the load's day before any
                // selection).
                getHomeViewModel().refresh(ListResult(
                    workRecordList.filter {
                        it.recordDate == DateUtils.startOfDayMillis(sharedViewModel.startDate.value ?: time.millis)
                    }
                ))
                // The marks are cleared and rebuilt on every emission, so a day whose records were
                // removed loses its marks.
                getHomeViewModel().calendarSchemes.clear()
                // associateBy keys each Calendar by its toString(), and for a repeated key the
                // last Calendar wins.
                getHomeViewModel().calendarSchemes.putAll(workRecordList.map {
                    Calendar().apply {
                        val dateTime = DateTime(it.recordDate)
                        year = dateTime.year
                        // Joda's monthOfYear is 1-based, so March gives 3.
                        month = dateTime.monthOfYear
                        day = dateTime.dayOfMonth
                        // A day with a shift gets a mark made of the shift type's first character
                        // and the work duration. A day with leave also gets 假 plus the leave
                        // duration, so one day can carry two marks.
                        if (it.workShift > 0) {
                            addScheme(
                                Utils.getApp().getColor(R.color.color_consume),
                                "${it.geShiftType().zhName.subSequence(0, 1)}${it.workDuration}"
                            )
                        }
                        if (it.leaveType > 0) {
                            addScheme(
                                Utils.getApp().getColor(R.color.color_income),
                                "假${it.leaveDuration}"
                            )
                        }
                    }
                }.associateBy { calendar -> calendar.toString() })
                // Cleared after each emission, which from then on lets non-click selections
                // refresh the list.
                isFirstLoad = false
            }
        }
    }

    fun getHomeViewModel(): HomeViewModel {
        return vm
    }

    inner class AddRecordHandler {
        fun onAddRecordClick() {
            // Looks for the selected day's record among the listed items, skipping null entries.
            val workRecordVO = getHomeViewModel().items.firstOrNull {
                it != null && it.recordDate == DateUtils.startOfDayMillis(sharedViewModel.startDate.value ?: 0L)
            }
            // recordEvent is set on both branches, and carries null when the selected day has no
            // record.
            if (workRecordVO != null) {
                sharedViewModel.recordEvent.value = WorkOvertimeRecordEvent(workRecordVO)
            } else {
                sharedViewModel.recordEvent.value = WorkOvertimeRecordEvent(null)
            }
            // The page event goes last, so its consumer reads this record and not the previous one.
            sharedViewModel.messageEvent.value = PageEventEnums.WorkOvertimeRecordAddFragment.name
        }
    }
}
