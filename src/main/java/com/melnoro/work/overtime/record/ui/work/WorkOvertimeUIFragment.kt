/*
 * Edits or adds overtime work records, combining a fragment-scoped state holder, a shift-type
 * list, a worker-hours grid and an app-wide shared view model that relays dates, shift, time,
 * rate, remark and save events from other screens. onViewCreated seeds the state from an existing
 * record, if the parent fragment's arguments carry one, and then builds both selectable lists.
 * After that, shared-model observers keep the state current. A coroutine prices the overtime rate
 * from the salary settings and today's weekday row. A save event with index 0 writes one or more
 * Room rows on the IO dispatcher and then posts a back event on the main thread.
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
import com.melnoro.work.overtime.record.domain.entity.SalarySettingEntity
import com.melnoro.work.overtime.record.domain.entity.WorkRecordEntity
import com.melnoro.work.overtime.record.domain.enums.OvertimeTypeEnums
import com.melnoro.work.overtime.record.domain.enums.ShiftType
import com.melnoro.work.overtime.record.domain.enums.WorkerHoursEnums
import com.melnoro.work.overtime.record.domain.event.BackEvent
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.OvertimeTypeVo
import com.melnoro.work.overtime.record.domain.vo.ShiftTypeVO
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import com.melnoro.work.overtime.record.domain.vo.WorkerHoursVo
import com.melnoro.work.overtime.record.state.SharedViewModel
import app.util.DateUtils
import result.ListResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import java.math.BigDecimal

class WorkOvertimeUIFragment : BaseFragment() {

    /**
     * Application-scoped, so the dates, shift, time, overtime type, remark and save events
     * observed below come from other screens sharing it.
     */
    lateinit var sm: SharedViewModel
    lateinit var vm: WorkOvertimeUIViewModel
    lateinit var shiftTypeVM: ShiftTypeViewModel
    lateinit var workerHoursVM: WorkerHoursViewModel

    /**
     * Kept so that each new user-details emission can cancel the previous weekday collection
     * before starting another; without it, several collectors would keep writing vm.overtimeType.
     */
    private var overtimeTypeJob: Job? = null

    /**
     * Maps a picked time to the screen state. The hour goes to overtimeHours and the minute to
     * overtimeMinutes. The worker-hours item matching that hour and minute is selected, and if none
     * matches the selection is left as is.
     */
    val callbacks = { time: Long ->
        val dateTime = DateTime(time)
        workerHoursVM.items.find {
            val workerHours = WorkerHoursEnums.getWorkerHours(
                dateTime.hourOfDay, dateTime.minuteOfHour
            )
            it.value == workerHours
        }?.let {
            workerHoursVM.selectItem(it)
        }
        vm.overtimeHours.value = dateTime.hourOfDay
        vm.overtimeMinutes.value = dateTime.minuteOfHour
    }

    /**
     * The layout reads the four state holders and the ClickProxy through these BR ids, so every
     * lateinit field must already be set when this runs.
     */
    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(R.layout.fragment_work_overtime_ui, BR.vm, vm)
            .addBinding(BR.vm1, shiftTypeVM)
            .addBinding(BR.vm2, workerHoursVM)
            .addBinding(BR.fragment, this)
            .addBinding(BR.click, ClickProxy())
    }

    override fun getTopBarType(): TopBarType {
        return TopBarType.None
    }

    /**
     * Fills the lateinit fields that createBindingConfig and onViewCreated read; reading any of
     * them first throws UninitializedPropertyAccessException.
     */
    override fun initViewModel() {
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
        vm = getFragmentScopeViewModel(WorkOvertimeUIViewModel::class.java)
        shiftTypeVM = getFragmentScopeViewModel(ShiftTypeViewModel::class.java)
        workerHoursVM = getFragmentScopeViewModel(WorkerHoursViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The record being edited comes from the parent fragment's arguments. startTime and
        // overtimeHours both take its workHours, and endTime and overtimeMinutes both take its
        // workMinute.
        parentFragment?.requireArguments()?.let {
            vm.workRecord.value =
                WorkOvertimeRecordAddFragmentArgs.fromBundle(it).workRecordVO
            vm.startTime.value =
                vm.workRecord.value?.workHours
            vm.endTime.value =
                vm.workRecord.value?.workMinute
            vm.overtimeHours.value =
                vm.workRecord.value?.workHours
            vm.overtimeMinutes.value =
                vm.workRecord.value?.workMinute
            vm.workShift.value =
                vm.workRecord.value?.workDataSelectType
            vm.remark.value =
                vm.workRecord.value?.workRemark
        }

        // The salary setting is read once per user-details emission via first(), so a later salary
        // change re-prices only when user details emit again.
        sm.getUserDetails().observe(viewLifecycleOwner) {
            overtimeTypeJob?.cancel()
            overtimeTypeJob = viewLifecycleOwner.lifecycleScope.launch {
                launch {
                    collectOvertimeType(
                        it, DatabaseManager.dataBase.getSalarySettingEntityDao().getSalarySetting()
                            .first()
                    )
                }
            }
        }

        // NONE is never offered. The shift whose no equals the edited record's workShift is marked
        // selected and also stored in selectedShiftType, which saveWorkRecord reads as the saved
        // workShift.
        val shiftTypeList = ShiftType.values().filter { it != ShiftType.NONE }
            .map {
                val shiftTypeVO = if (vm.workRecord.value != null && vm.workRecord.value!!.workShift == it.no) {
                    ShiftTypeVO(it, true).apply {
                        shiftTypeVM.selectedShiftType.value = this
                    }

                } else ShiftTypeVO(it)
                shiftTypeVO
            }.toList()
        shiftTypeVM.refresh(ListResult(shiftTypeList))


        // Every WorkerHoursEnums value gets a cell. The one equal to getWorkerHours(startTime,
        // endTime) starts selected and is stored in workerHoursVM.selected. For a new record both
        // times are null, so -1, -1 is passed.
        val workerHoursList = WorkerHoursEnums.values().map {
            val workerHoursVo =
                if (it == WorkerHoursEnums.getWorkerHours(vm.startTime.value ?: -1, vm.endTime.value ?: -1))
                    WorkerHoursVo(it, true).apply {
                        workerHoursVM.selected.value = this
                    }
                else WorkerHoursVo(it, false)
            workerHoursVo
        }.toList()
        workerHoursVM.refresh(ListResult(workerHoursList))

        // 选中日期
        sm.dateList.observeInFragment(this) {
            // Copied into a new list so vm keeps its own snapshot. A non-empty list makes
            // saveWorkRecord insert one row per date instead of a single row.
            vm.dates.value = ArrayList(it)
        }

        // 选中时间
        workerHoursVM.clicked.observe(viewLifecycleOwner) {
            workerHoursVM.selectItem(it)
            // The grid sets the saved duration and the picker's time.
            it?.let { hours ->
                vm.startTime.value = hours.value.hour
                vm.endTime.value = hours.value.minute
                vm.overtimeHours.value = hours.value.hour
                vm.overtimeMinutes.value = hours.value.minute
            }
        }


        // 选中班次
        sm.shiftChangeEvent.observe(viewLifecycleOwner) {
            // Only the data-select type changes here; the times and the saved duration are
            // untouched, and the grid selection is re-applied from the current startTime and
            // endTime.
            vm.workShift.value = it
            // With no start or end time, -1 is passed for it, as when the list is built.
            workerHoursVM.items.find { items -> items.value == WorkerHoursEnums.getWorkerHours(vm.startTime.value ?: -1, vm.endTime.value ?: -1) }
                ?.let{ _it ->
                    workerHoursVM.selectItem(_it)
                }
        }


        // 时间
        sm.timeChangeEvent.observe(viewLifecycleOwner) {
            // first goes to startTime and second to endTime. Unlike a grid click, overtimeHours
            // and overtimeMinutes are not changed, so the saved duration stays as it was.
            vm.startTime.value = it.first
            vm.endTime.value = it.second
            workerHoursVM.items.find { items -> items.value == WorkerHoursEnums.getWorkerHours(vm.startTime.value!!, vm.endTime.value!!) }?.let { items ->
                workerHoursVM.selectItem(items)
            }
        }

        // 选中加班类型
        sm.overtimeType.observeInFragment(this) {
            // Overwrites the rate set by collectOvertimeType; whichever write comes last wins, so
            // a later emission from the weekday flow replaces this choice again.
            vm.overtimeType.value = it
        }

        // 备注
        sm.textEvent.observeInFragment(this) {
            // Text events are shared by several screens; only those aimed at this fragment's name
            // set the remark.
            if (it.target == "WorkOvertimeUIFragment") {
                vm.remark.value = it.text
            }
        }

        // 保存 (only the work tab's save; Room writes run on IO)
        sm.addEvent.observeInFragment(this) {
            // Index 0 is the work tab, so save events raised while another tab is selected are
            // ignored here.
            if (it.selectIndex == 0) {
                lifecycleScope.launch(Dispatchers.IO) {
                    saveWorkRecord()
                }
            }
        }
    }

    private suspend fun collectOvertimeType(
        userDetails: UserDetailsVo,
        salarySetting: SalarySettingEntity
    ) {
        // The rate depends on today's day of week, not on the dates being saved. A weekday row for
        // today means NORMAL and no row means WEEKEND. The value is hourSalary rounded HALF_UP to 2
        // places, priced with the type's multiple when saved. This collects until its job is
        // cancelled, re-pricing on every emission.
        DatabaseManager.dataBase.getWeekdaysEntityDao().getWeekdaysOne(userDetails.user.id, DateTime.now().dayOfWeek).collect {
            // A non-null row means today is a configured weekday for this user.
            if (it != null) {
                vm.overtimeType.value = OvertimeTypeVo(
                    type = OvertimeTypeEnums.NORMAL,
                    value = salarySetting.hourSalary.setScale(2, BigDecimal.ROUND_HALF_UP),
                    multiple = salarySetting.normalMultiple
                )
            } else {
                vm.overtimeType.value = OvertimeTypeVo(
                    type = OvertimeTypeEnums.WEEKEND,
                    value = salarySetting.hourSalary.setScale(2, BigDecimal.ROUND_HALF_UP),
                    multiple = salarySetting.weekendMultiple
                )
            }
        }
    }

    /**
     * The duration is hours plus minutes divided by 60, and the total is the hourly rate times the
     * multiple times that duration. Example: 2 h 30 min gives 0.50 + 2 = 2.50; at 20.00 with
     * multiple 1.5 the total is 75.00. With no user details nothing is written, but the back event
     * is still posted.
     */
    private suspend fun saveWorkRecord() {
        sm.getUserDetails().value?.let {
            val hourWorkSalary: BigDecimal =
                vm.overtimeType.value?.value ?: BigDecimal.ZERO
            // The minutes part is rounded HALF_UP to 2 places before the hours are added, so 20
            // minutes becomes 0.33 and 2 h 20 min prices as 2.33 hours.
            val quotient =
                BigDecimal.valueOf((vm.overtimeMinutes.value ?: 0).toDouble())
                    .divide(BigDecimal.valueOf(60L), 2, BigDecimal.ROUND_HALF_UP)
            val workTime = quotient.add(
                BigDecimal.valueOf(
                    (vm.overtimeHours.value ?: 0).toDouble()
                )
            )
            // With no overtime type chosen, the multiple is 1, the type name is NORMAL and the
            // rate is zero, so the total is 0.00.
            val workMultiple = vm.overtimeType.value?.multiple ?: BigDecimal.ONE
            val type = vm.overtimeType.value?.type?.name ?: OvertimeTypeEnums.NORMAL.name
            val workTotalMoney = hourWorkSalary
                .multiply(workMultiple)
                .multiply(BigDecimal.valueOf(workTime.toDouble()))
                .setScale(2, BigDecimal.ROUND_HALF_UP)
            // Two different shift values are stored: workShift comes from the shift list
            // selection, and dataSelectType comes from the shared shift-change event. Each
            // defaults to 0.
            val workShift = shiftTypeVM.selectedShiftType.value?.value?.no ?: 0
            val overtimeHours = vm.overtimeHours.value ?: 0
            val overtimeMinutes = vm.overtimeMinutes.value ?: 0
            val dataSelectType = vm.workShift.value ?: 0
            val remark = vm.remark.value ?: ""
            // A null record means add mode. With no picked dates, a single row is dated at the
            // start of sm.startDate, or of the current time if that is null. With picked dates,
            // one identical row is written for each date, each set to its own start of day.
            if (vm.workRecord.value == null) {
                val dates = vm.dates.value
                if (dates.isNullOrEmpty()) {
                    // 新增一条
                    DatabaseManager.dataBase.getWorkRecordEntityDao().insert(
                        WorkRecordEntity(
                            userId = it.user.id,
                            recordDate = DateUtils.startOfDay(
                                sm.startDate.value ?: System.currentTimeMillis()
                            ).timeInMillis,
                            workHours = overtimeHours,
                            workMinute = overtimeMinutes,
                            workRemark = remark,
                            workDataSelectType = dataSelectType,
                            workMultiple = workMultiple,
                            hourWorkSalary = hourWorkSalary,
                            workTotalMoney = workTotalMoney,
                            workShift = workShift,
                            overtimeType = type,
                        )
                    )
                } else {
                    // 新增多条
                    DatabaseManager.dataBase.getWorkRecordEntityDao().insert(dates.map { date ->
                        WorkRecordEntity(
                            userId = it.user.id,
                            recordDate = DateUtils.startOfDay(date.millis).timeInMillis,
                            workHours = overtimeHours,
                            workMinute = overtimeMinutes,
                            workRemark = remark,
                            workDataSelectType = dataSelectType,
                            workMultiple = workMultiple,
                            hourWorkSalary = hourWorkSalary,
                            workTotalMoney = workTotalMoney,
                            workShift = workShift,
                            overtimeType = type,
                        )
                    }.toList())
                }
            } else {
                // 更新
                vm.workRecord.value?.workShift = workShift
                // Edit mode changes the record object held in vm in place and then converts it for
                // the Room update, so the screen's copy matches what was written.
                vm.workRecord.value?.workHours = overtimeHours
                vm.workRecord.value?.workMinute = overtimeMinutes
                vm.workRecord.value?.workDataSelectType = dataSelectType
                vm.workRecord.value?.workRemark = remark
                vm.workRecord.value?.hourWorkSalary = hourWorkSalary
                vm.workRecord.value?.workMultiple = workMultiple
                vm.workRecord.value?.overtimeType = type
                // The same rate × multiple × duration formula as workTotalMoney above, rounded
                // HALF_UP to 2 places.
                vm.workRecord.value?.workTotalMoney = hourWorkSalary.multiply(
                    workMultiple
                ).multiply(BigDecimal.valueOf(workTime.toDouble()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                vm.workRecord.value?.let { record ->
                    DatabaseManager.dataBase.getWorkRecordEntityDao().update(
                        record.toWorkRecordEntity()
                    )
                }
            }
        }
        // saveWorkRecord runs on Dispatchers.IO, and LiveData's value setter must be called on the
        // main thread, so the back event is switched to Main.
        withContext(Dispatchers.Main) {
            sm.backEvent.value = BackEvent("WorkOvertimeRecordAddFragment")
        }
    }

    /**
     * Exposed to the layout under BR.click and gives bindings access to this fragment.
     */
    inner class ClickProxy {
        val fragment get() = this@WorkOvertimeUIFragment
    }

}
