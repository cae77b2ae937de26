/*
 * Drives the screen for entering or editing a leave record. onViewCreated seeds LeaveUIViewModel
 * from the parent fragment's navigation arguments, builds the worker-hours list with the entry
 * matching the stored start time preselected, and attaches LeaveUIFragmentObserver instances with
 * codes 0 to 6 to streams on the shared view model. The callbacks lambda turns a picked time into
 * a list selection and the end hour and minute. launchSave runs saveWorkRecord on the IO
 * dispatcher, which prices the leave from those end fields and the salary type, inserts or updates
 * the record, and then posts a back event on the main thread.
 */
package com.melnoro.work.overtime.record.ui.work

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.TopBarType
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.entity.WorkRecordEntity
import com.melnoro.work.overtime.record.domain.enums.LeaveSalaryType
import com.melnoro.work.overtime.record.domain.enums.LeaveType
import com.melnoro.work.overtime.record.domain.enums.WorkerHoursEnums
import com.melnoro.work.overtime.record.domain.event.BackEvent
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.WorkerHoursVo
import com.melnoro.work.overtime.record.state.SharedViewModel
import app.util.DateUtils
import result.ListResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import overtime.observer.LeaveUIFragmentObserver
import java.math.BigDecimal

class LeaveUIFragment : BaseFragment() {

    /**
     * Application-scoped, so the user details, dates and events it carries are shared with other
     * screens, while vm and workerHoursVM live only as long as this fragment.
     */
    lateinit var sm: SharedViewModel
    lateinit var vm: LeaveUIViewModel
    lateinit var workerHoursVM: WorkerHoursViewModel
    /**
     * Reads vm and workerHoursVM, so initViewModel must already have run; touching an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    override fun createBindingConfig(): ViewModelBinding {

        return ViewModelBinding(R.layout.fragment_leave_ui, BR.vm, vm)
            .addBinding(BR.vm1, workerHoursVM)
            .addBinding(BR.fragment, this)
            .addBinding(BR.click, EmptyHandler())
    }

    override fun getTopBarType(): TopBarType {
        return TopBarType.None
    }

    override fun initViewModel() {
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
        vm = getFragmentScopeViewModel(LeaveUIViewModel::class.java)
        workerHoursVM = getFragmentScopeViewModel(WorkerHoursViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when there is no parent fragment; requireArguments throws if the parent has no
        // arguments. For a new entry workRecordVO is null, so both times start at 0:00 and
        // selectedLeaveId stays null.
        parentFragment?.let {
            vm.workRecord.value = WorkOvertimeRecordAddFragmentArgs.fromBundle(it.requireArguments()).workRecordVO
            vm.startHour.value = vm.workRecord.value?.leaveHours ?: 0
            vm.startMinute.value = vm.workRecord.value?.leaveMinute ?: 0
            vm.selectedLeaveId.value = vm.workRecord.value?.leaveDataSelectType
            vm.remark.value = vm.workRecord.value?.leaveRemark ?: ""
            // End time is seeded from the same stored duration as the start time, so saving an
            // untouched edit keeps the saved hours and minutes.
            vm.endHour.value = vm.workRecord.value?.leaveHours ?: 0
            vm.endMinute.value = vm.workRecord.value?.leaveMinute ?: 0
            // An edited leave record keeps its own leave type.
            vm.workRecord.value?.takeIf { r -> r.leaveType != 0 }?.let { r -> vm.leaveType.value = LeaveType.getLeaveType(r.leaveType) }
        }

        sm.getUserDetails().observe(
            viewLifecycleOwner,
            LeaveUIFragmentObserver(this, 0)
        )

        // Runs once the lifecycle reaches CREATED, after the start fields above have been set.
        lifecycleScope.launchWhenCreated {
            workerHoursVM.refresh(
                ListResult(
                    WorkerHoursEnums.values()
                        .map {
                            // A missing start hour or minute becomes -1, which is passed to
                            // getWorkerHours in place of a real time.
                            if (it ==
                                WorkerHoursEnums.getWorkerHours(
                                    vm.startHour.value ?: -1,
                                    vm.startMinute.value ?: -1
                                )
                            ) {
                                val selectedVo = WorkerHoursVo(it, true)
                                // The matching entry is also stored as the current selection, so
                                // the list and selected agree from the start.
                                workerHoursVM.selected.value = selectedVo
                                selectedVo
                            } else {
                                WorkerHoursVo(it, false)
                            }
                        }.toMutableList()
                )
            )
        }
        // Each observer gets its own number, which it receives along with this fragment.
        sm.leaveType.observeInFragment(
            this,
            LeaveUIFragmentObserver(this, 1)
        )

        workerHoursVM.clicked.observeInFragment(
            this,
            LeaveUIFragmentObserver(this, 2)
        )

        sm.textEvent.observeInFragment(
            this,
            LeaveUIFragmentObserver(this, 3)
        )

        sm.addEvent.observeInFragment(
            this,
            LeaveUIFragmentObserver(this, 4)
        )

        sm.leaveSalaryType.observeInFragment(
            this,
            LeaveUIFragmentObserver(this, 5)
        )
        sm.dateList.observeInFragment(
            this,
            LeaveUIFragmentObserver(this, 6)
        )
    }

    /**
     * Converts the picked millis with Joda's default zone; a pick at 01:30 selects the list item
     * for 1 hour 30 minutes if one exists. The end time is set even when no list item matches.
     */
    val callbacks = { millis: Long ->
        var dateTime = DateTime(millis)
        workerHoursVM.items.firstOrNull {
            it.value == WorkerHoursEnums.getWorkerHours(dateTime.hourOfDay, dateTime.minuteOfHour)
        }?.let {
            workerHoursVM.selectItem(it)
        }
        vm.endHour.value = dateTime.hourOfDay
        vm.endMinute.value = dateTime.minuteOfHour
    }


    // Inserts a new leave record or updates the edited one, then sends the back event on the main thread.
    suspend fun saveWorkRecord() {
        // With no user details loaded nothing is written, but the back event below is still sent.
        sm.getUserDetails().value?.let {
            // Duration in decimal hours: minutes divided by 60 to two places, plus whole hours.
            // For example, 1 h 30 min gives 0.50 + 1 = 1.50, and 20 min gives 0.33.
            val salaryTypeMoneyAmount = BigDecimal.valueOf((vm.endMinute.value ?: 0).toDouble())
                .divide(BigDecimal.valueOf(60L), 2, BigDecimal.ROUND_HALF_UP)
                .add(BigDecimal.valueOf((vm.endHour.value ?: 0).toDouble()))

            val leaveHoursSalary = vm.salaryType.value?.value ?: BigDecimal.ZERO

            // With no salary type chosen both rate and multiple are zero, so the total money comes
            // out as 0.00.
            val leaveMultiple = vm.salaryType.value?.type?.multiple ?: BigDecimal.ZERO

            val leaveType = vm.leaveType.value?.no ?: 0

            val endHour = vm.endHour.value ?: 0
            val endMinute = vm.endMinute.value ?: 0
            val selectedLeaveId = vm.selectedLeaveId.value ?: 0
            val remark = vm.remark.value ?: ""
            val leaveSalaryTypeText =
                vm.salaryType.value?.type?.name ?: LeaveSalaryType.MULTIPLE_NONE.name

            // Rate times multiple times hours, rounded half-up to cents. For example, rate 20,
            // multiple 1.5 and 1.50 h give 45.00.
            val totalMoney = (leaveHoursSalary * leaveMultiple)
                .multiply(
                    BigDecimal.valueOf(salaryTypeMoneyAmount.toDouble())
                ).setScale(2, BigDecimal.ROUND_HALF_UP)

            // A null record means the screen was opened for a new entry, so a row is inserted
            // instead of updated.
            if (vm.workRecord.value == null) {
                val newRecord = WorkRecordEntity(
                    userId = it.user.id,
                    recordDate = DateUtils.startOfDay(sm.startDate.value ?: System.currentTimeMillis()).timeInMillis,
                    leaveMultiple = leaveMultiple,
                    leaveType = leaveType,
                    leaveHoursSalary = leaveHoursSalary,
                    leaveTotalMoney = totalMoney,
                    leaveSalaryType = leaveSalaryTypeText,
                    leaveHours = endHour,
                    leaveMinute = endMinute,
                    leaveDataSelectType = selectedLeaveId,
                    leaveRemark = remark,
                )
                DatabaseManager.dataBase.getWorkRecordEntityDao().insert(newRecord)

            } else {
                // Changes the view model's own record object in place before converting it for the
                // update, so the screen keeps showing the saved values.
                vm.workRecord.value?.let {
                    it.leaveHours = endHour
                    it.leaveMinute = endMinute
                    it.leaveDataSelectType = selectedLeaveId
                    it.leaveRemark = remark
                    it.leaveHoursSalary = leaveHoursSalary
                    it.leaveSalaryType = leaveSalaryTypeText
                    it.leaveType = leaveType
                    it.leaveMultiple = leaveMultiple
                    it.leaveTotalMoney = totalMoney
                    DatabaseManager.dataBase.getWorkRecordEntityDao().update(it.toWorkRecordEntity())
                }
            }
        }
        // saveWorkRecord is launched on IO, so the shared back event is assigned on the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            sm.backEvent.value = BackEvent(WorkOvertimeRecordAddFragment::class.java.simpleName)
        }
    }

    /** Saves off the main thread, where Room allows writes. */
    fun launchSave() {
        lifecycleScope.launch(Dispatchers.IO) { saveWorkRecord() }
    }

    /**
     * Bound to the layout as the click variable and only gives the layout access to this fragment.
     */
    inner class EmptyHandler {
        val fragment get() = this@LeaveUIFragment
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }
}
