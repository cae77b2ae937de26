/*
 * Lets the user pick working days and save them. After initViewModel fetches SharedViewModel,
 * every user-details update starts a fresh weekday load into workingDayViewModel. The bottom
 * button writes the selected rows to the database on the IO dispatcher, then shows a toast and
 * navigates up on the main thread.
 */
package com.melnoro.work.overtime.record.ui.workingday.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import binding.ViewModelBinding
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.entity.WeekdaysEntity
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import com.melnoro.work.overtime.record.state.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkingDaySettingFragment : BaseFragment() {

    // 创建 WorkingDaySettingViewModel
    val workingDayViewModel by viewModels<WorkingDaySettingViewModel>()
    lateinit var sharedViewModel: SharedViewModel
    private var loadWeekdaysJob: Job? = null

    override fun createBindingConfig() =
        ViewModelBinding(R.layout.fragment_working_day_setting, BR.vm, workingDayViewModel)

    /**
     * sharedViewModel is lateinit and must be assigned here before onViewCreated or onBottomButtonClick read it.
     */
    override fun initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar("工作日设置")
        showBottomButton("保存")

        // Each update of the user details restarts the load for that user, and the observer is
        // removed when the view is destroyed.
        sharedViewModel.getUserDetails().observe(this.viewLifecycleOwner) { user ->
            // 用户信息更新后加载工作日设置
            launchLoadWeekdays(user)
        }
    }

    /**
     * Starts a weekday load for the user in this page's scope.
     */
    fun launchLoadWeekdays(user: UserDetailsVo) {
        // Cancelling first stops an earlier user's weekday collection from writing into the list
        // after a newer load starts.
        loadWeekdaysJob?.cancel()
        loadWeekdaysJob = lifecycleScope.launch { loadWeekdays(user) }
    }

    override fun onBottomButtonClick(view: View?) {
        // The database write runs on the IO dispatcher, away from the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // With no user details loaded yet, the save does nothing, with no toast and no
            // navigation.
            val userModel =
                sharedViewModel.getUserDetails().value ?: return@launch;
            // Only rows with status 1 are passed; for example, five of seven days switched on
            // gives five entities.
            DatabaseManager.dataBase.getWeekdaysEntityDao().updateWeekdays(
                userModel.user.id,
                workingDayViewModel.items.filter { it.status == 1 }
                    .map { WeekdaysEntity(0, userModel.user.id, it.status, it.week.no) })

            // Toast and navigation need the main thread, and both run only after updateWeekdays
            // has returned.
            withContext(Dispatchers.Main) {
                ToastUtils.showShort("保存成功")
                NavHostFragment.findNavController(this@WorkingDaySettingFragment).navigateUp()
            }
        }
    }

    companion object {
        const val BASE_CODE = 0
    }

}
