/*
 * Lets the user pick the day of the month their attendance cycle starts on, and saves it to the
 * stored user row. When the view is created, it reads the current user's startMonthDay from the
 * application-scoped SharedViewModel and selects the matching enum in AttendanceCycleViewModel,
 * which the layout is bound to. The save click writes that enum's no back through the user DAO on
 * an IO coroutine, then returns to the previous screen on the main thread. sm is lateinit, so
 * initViewModel must assign it before onViewCreated or a save reads it.
 */
package com.melnoro.work.overtime.record.ui.attendance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.enums.AttendanceCycleEnums
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.state.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AttendanceCycleFragment : BaseFragment() {
    lateinit var sm: SharedViewModel

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Scoped to this fragment, so the selection lasts only while this page exists.
     */
    val attendanceCycleViewModel: AttendanceCycleViewModel by viewModels()

    override fun initViewModel() {
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    inner class ClickProxy {

        fun onSave() {
            // The save does a database update, so it runs off the main thread; lifecycleScope
            // cancels it if the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                saveAttendanceCycle()
            }
        }
    }

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(
            R.layout.fragment_attendance_cycle,
            BR.vm,
            attendanceCycleViewModel
        )
            .addBinding(BR.fragment, this)
            .addBinding(BR.click, ClickProxy())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar("考勤周期")
        sm.getUserDetails().observe(viewLifecycleOwner) { userDetailsVo ->
            val startMonthDay = userDetailsVo?.user?.startMonthDay ?: return@observe
            // A stored number that matches no enum no is ignored, and the current selection stays.
            AttendanceCycleEnums.values().firstOrNull { it.no == startMonthDay }?.let {
                attendanceCycleViewModel.attendanceCycle.value = it
            }
        }
    }

    /**
     * 保存考勤周期
     */
    private suspend fun saveAttendanceCycle() {
        // If user details are not loaded yet, nothing is written and the page stays open.
        sm.getUserDetails().value?.user?.apply {
            // The user object held by the shared LiveData is changed in place; no new value is
            // posted to it. With no selection, 1 is stored.
            startMonthDay =
                attendanceCycleViewModel.attendanceCycle.value?.no
                    ?: 1
            DatabaseManager.dataBase.getUserEntityDaoDao().update(this)

            // Navigation has to run on the main thread, so the call switches back from IO after
            // the update.
            withContext(Dispatchers.Main) {
                findNavController().navigateUp()
            }
        }
    }
}
