/*
 * Shows leave statistics for one period of the current user. Three LiveData sources feed three
 * LeaveStatisticsObserver instances, which differ only by an integer: the user details, this
 * ViewModel's selectedDate and the shared date-selection event. loadData works out the period from
 * currentDateTime (or now) and the user's start month day, cancels the previous load, and starts
 * two coroutines. One coroutine collects the overview from the work-record DAO and the other
 * collects the list. Each emission is written into the ViewModel's observable fields and item
 * list, which the layout binds to.
 */
package com.melnoro.work.overtime.record.ui.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.TopBarType
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.LeaveStatisticsListVo
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import com.melnoro.work.overtime.record.state.SharedViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.Job
import org.joda.time.DateTime
import statistics.LeaveStatisticsObserver
import util.AppUtils

class LeaveStatisticsFragment : BaseFragment() {

    lateinit var sharedViewModel: SharedViewModel

    /**
     * Holds the collectors started by the latest loadData call, so that the next call can stop
     * them before starting new ones.
     */
    private var loadJobs: List<Job> = emptyList()
    /**
     * The viewModels delegate scopes the ViewModel to this fragment and creates it on first
     * access.
     */
    private val viewModelLazy by viewModels<LeaveStatisticsViewModel>()

    fun getLeaveStatisticsViewModel(): LeaveStatisticsViewModel {
        return viewModelLazy
    }

    override fun getTopBarType(): TopBarType {
        return TopBarType.None
    }

    override fun initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(
            R.layout.fragment_leave_statistics,
            BR.vm,
            getLeaveStatisticsViewModel()
        )
    }

    fun loadData(vo: UserDetailsVo) {
        // If no date has been set, the present is used, so the period is the one containing today.
        val value = getLeaveStatisticsViewModel().currentDateTime.value ?: DateTime.now()
        val dateSelectEvent =
            AppUtils.createDateSelectEvent(
                value,
                vo.user.startMonthDay
            )

        // Two separate coroutines let the overview and the list collect side by side; each collect
        // keeps running until the next load cancels it.
        loadJobs.forEach { it.cancel() }
        // launchWhenCreated suspends the block while the fragment is below CREATED. The block is
        // cancelled with lifecycleScope when the fragment itself is destroyed, not when its view
        // is, so only the cancel above stops an older collector.
        loadJobs = listOf(lifecycleScope.launchWhenCreated {
            DatabaseManager.dataBase.getWorkRecordEntityDao()
                .getLeaveStatisticsOverview(
                    vo.user.id,
                    dateSelectEvent.startDate.time,
                    dateSelectEvent.endDate.time
                )
                .collect {
                    // Each emission replaces the whole overview value, which notifies every
                    // binding that reads overviewState.
                    getLeaveStatisticsViewModel().overviewState.set(it)
                }
        }, lifecycleScope.launchWhenCreated {
            DatabaseManager.dataBase.getWorkRecordEntityDao()
                .getLeaveStatisticsList(
                    vo.user.id,
                    dateSelectEvent.startDate.time,
                    dateSelectEvent.endDate.time
                )
                .collect {
                    getLeaveStatisticsViewModel().statisticsListState.set(
                        LeaveStatisticsListVo(
                            it
                        )
                    )
                    // The list is cleared and refilled on every emission, so rows from an earlier
                    // emission never stay alongside the new ones.
                    getLeaveStatisticsViewModel().items.run {
                        clear()
                        addAll(it)
                    }
                }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument tells the observers apart: 0 for user details, 1 for the selected
        // date and 2 for the shared date-selection event.
        sharedViewModel.getUserDetails()
            .observe(
                viewLifecycleOwner,
                LeaveStatisticsObserver(this, 0)
            )
        // Unlike the user-details observation, this observation and the next are given the
        // fragment itself rather than viewLifecycleOwner.
        getLeaveStatisticsViewModel().selectedDate
            .observeInFragment(
                this,
                LeaveStatisticsObserver(this, 1)
            )

        sharedViewModel.dateSelectEvent
            .observeInFragment(
                this,
                LeaveStatisticsObserver(this, 2)
            )
    }

}
