/*
 * Shows the overtime detail list for the current user. initViewModel must run first to fetch the
 * application-scoped SharedViewModel, and onViewCreated then observes its user details.
 * loadRecords starts loadOvertimeRecords, whose collector pushes each emitted list into
 * workOvertimeViewModel, the view model bound to the layout.
 */
package com.melnoro.work.overtime.record.ui.work.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import com.melnoro.work.overtime.record.state.SharedViewModel
import app.observer.FragmentObserver

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch


class WorkOvertimeListFragment : BaseFragment() {

    // 创建 WorkOvertimeListViewModel
    val workOvertimeViewModel by viewModels<WorkOvertimeListViewModel>()
    /**
     * Assigned in initViewModel and read in onViewCreated, so initViewModel has to run first or
     * the read throws.
     */
    lateinit var sharedViewModel: SharedViewModel
    private var loadJob: Job? = null

    override fun createBindingConfig() =
        ViewModelBinding(R.layout.fragment_work_overtime_list, BR.vm, workOvertimeViewModel)

    override fun initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar("加班明细")

        // Observing with the view lifecycle owner stops updates when the view is destroyed, even
        // if the fragment itself stays alive.
        sharedViewModel.getUserDetails().observe(this.viewLifecycleOwner, FragmentObserver(this))
    }

    // 用户信息更新后加载加班记录; a new load replaces the previous collection.
    fun loadRecords(userDetailsVo: UserDetailsVo) {
        // Cancelling the previous job ensures only one collection feeds the list, so an older user
        // or date range cannot overwrite newer results.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch { loadOvertimeRecords(userDetailsVo, this@WorkOvertimeListFragment) }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
