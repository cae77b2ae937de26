/*
 * Lists the current user's leave records for the work period that contains today. User details
 * come from the application-scope SharedViewModel. Each loadLeaveRecords call cancels the previous
 * collection and starts a new one in lifecycleScope. That collection queries the work-record DAO
 * for the period's time range, keeps entries whose leaveType is nonzero and pushes every emitted
 * list into LeaveListViewModel. sm is lateinit, so initViewModel must run before onViewCreated
 * reads it.
 */
package com.melnoro.work.overtime.record.ui.leave.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.event.DateSelectEvent
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO
import com.melnoro.work.overtime.record.state.SharedViewModel
import app.observer.FragmentObserver

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import result.ListResult
import util.AppUtils

class LeaveListFragment : BaseFragment() {

    /**
     * Fragment-scoped view model, created lazily on first access.
     */
    private val viewModel: LeaveListViewModel by viewModels()

    override fun createBindingConfig(): ViewModelBinding = ViewModelBinding(
        R.layout.fragment_leave_list,
        BR.vm,
        viewModel
    )


    private lateinit var sm: SharedViewModel
    /**
     * Null until the first load; holds the collection to cancel when a newer load starts.
     */
    private var loadJob: Job? = null

    override fun initViewModel() {
        // Application scope, so this instance is shared with other screens rather than owned by
        // this fragment.
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar("请假明细")
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed.
        sm.getUserDetails().observe(viewLifecycleOwner, FragmentObserver(this))
    }

    fun loadLeaveRecords(vo: UserDetailsVo) {
        // collect suspends for as long as the flow emits, so it runs in a coroutine instead of
        // blocking the observer. A new load replaces the previous collection.
        loadJob?.cancel()
        // lifecycleScope follows the fragment's lifecycle rather than its view's, so the
        // collection is cancelled when the fragment is destroyed.
        loadJob = lifecycleScope.launch { collectLeaveRecords(vo) }
    }

    // Flow.collect(FlowCollector) is marked internal in kotlinx.coroutines 1.5.
    @OptIn(InternalCoroutinesApi::class)
    private suspend fun collectLeaveRecords(vo: UserDetailsVo) {
        // The range is fixed when collection starts, and every later emission is read against it.
        val now = DateTime.now()
        val workDay: DateSelectEvent =
            AppUtils.createDateSelectEvent(now, vo.user.startMonthDay)

        DatabaseManager.dataBase.getWorkRecordEntityDao()
            .getLeaveRecordList(
                vo.user.id,
                workDay.startDate.time,
                workDay.endDate.time
            )
            .collect(object : FlowCollector<List<WorkRecordVO>> {
                override suspend fun emit(value: List<WorkRecordVO>) {
                    // Only records that carry a leave type are shown
                    val list = value
                        .filter {
                            // Example: an emission with leaveType values 0, 2 and 0 leaves one
                            // record.
                            it.leaveType != 0
                        }
                    // Each emission replaces the whole list shown, rather than appending to it.
                    viewModel.refresh(ListResult(list))

                }
            })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
