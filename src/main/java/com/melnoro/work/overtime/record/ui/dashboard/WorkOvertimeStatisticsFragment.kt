/*
 * Dashboard fragment that loads a user's overtime figures for one date period and binds them to
 * its view model. Loading is driven by the user details from the application-scoped shared view
 * model. Each details emission, each user-change event, each month change and each details-card
 * event calls loadDate. loadDate works out the period from the chosen month and the user's start
 * month day. It then cancels the earlier collections and starts two database flow collections,
 * whose collectors write into the view model.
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
import com.melnoro.work.overtime.record.domain.event.DateSelectEvent
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import com.melnoro.work.overtime.record.state.SharedViewModel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import org.joda.time.DateTime
import util.AppUtils

class WorkOvertimeStatisticsFragment : BaseFragment() {

    /**
     * Fragment-scoped view model; both collectors reach it through this property.
     */
    val viewModel: WorkOvertimeStatisticsViewModel by viewModels()
    /**
     * Assigned in initViewModel; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedViewModel: SharedViewModel

    /**
     * The two collection jobs of the latest load, replaced on every loadDate so flows for an
     * earlier period stop writing into the view model.
     */
    private var loadJobs: List<Job> = emptyList()

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun createBindingConfig(): ViewModelBinding {
        // Binds the layout's vm variable to the view model so the layout reads its observable
        // fields.
        return ViewModelBinding(
            R.layout.fragment_work_overtime_statistics,
            BR.vm,
            viewModel
        )
    }

    override fun getTopBarType(): TopBarType {
        return TopBarType.None
    }

    override fun initViewModel() {
        // Application scope, so user details, the current date and change events are shared beyond
        // this fragment.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every user-details emission, the first included, triggers a full reload for that user.
        sharedViewModel.getUserDetails().observe(viewLifecycleOwner, this::loadDate)
        // The details card: reloads with the latest user info (if none has arrived yet nothing
        // loads, and the observer above handles the first load) and opens the overtime list.
        viewModel.timeSelectEvent.observeInFragment(this) {
            sharedViewModel.getUserDetails().value?.let { loadDate(it) }
            navigateTo(R.id.action_mainFragment_to_workOvertimeListFragment)
        }
        sharedViewModel.userChangedTime.observeInFragment(this) {
            // Reloads only when user details have already arrived; otherwise the details observer
            // covers the load.
            sharedViewModel.getUserDetails().value?.let { loadDate(it) }
        }
        // The dashboard's month switcher: reload for the chosen month.
        sharedViewModel.currentDate.observe(viewLifecycleOwner) { date ->
            viewModel.currentDateTime.value = date
            // Must come after the month is stored, because loadDate reads currentDateTime to build
            // the period.
            sharedViewModel.getUserDetails().value?.let { loadDate(it) }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    fun loadDate(userDetailsVo: UserDetailsVo) {
        // Period bounds come from AppUtils using the chosen month (now if unset) and the user's
        // start month day; their millisecond times bound both queries.
        val dateSelectEvent: DateSelectEvent =
            AppUtils.createDateSelectEvent(
                viewModel.currentDateTime.value ?: DateTime.now(),
                userDetailsVo.user.startMonthDay
            )
        // The overview and the multiple statistics are separate collections, so each field updates
        // whenever its own query emits. The previous period's collections are cancelled first.
        loadJobs.forEach { it.cancel() }
        // Runs in the fragment's lifecycleScope, so collection is suspended until the fragment is
        // created and ends when it is destroyed.
        loadJobs = listOf(lifecycleScope.launchWhenCreated {
            DatabaseManager.dataBase
                .getWorkRecordEntityDao()
                .getWorkRecordOverview(
                    userDetailsVo.user.id,
                    dateSelectEvent.startDate.time,
                    dateSelectEvent.endDate.time
                )
                .collect(OverviewCollector(this@WorkOvertimeStatisticsFragment))
        }, lifecycleScope.launchWhenCreated {
            // Second query over the same user and period; its list goes both to the bound field
            // and to the list refresh.
            DatabaseManager.dataBase
                .getWorkRecordEntityDao()
                .getWorkMultipleStatistics(
                    userDetailsVo.user.id,
                    dateSelectEvent.startDate.time,
                    dateSelectEvent.endDate.time
                )
                .collect(MultipleStatisticsCollector(this@WorkOvertimeStatisticsFragment))
        })
    }
}
