/*
 * A bottom sheet for picking several days on a calendar. The days already chosen arrive as
 * navigation arguments and are put into the ViewModel. loadWorkRecordList streams the user's work
 * records from the database into Workeraze, which turns them into calendar days keyed by their
 * string form. The calendar intercept callbacks block every day found in that map and show a toast
 * when one is tapped. Confirm converts the calendar's multi-selection into midnight DateTimes,
 * publishes them through the shared ViewModel and closes the sheet.
 */
package com.melnoro.work.overtime.record.ui.date.multi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import binding.ViewModelBinding
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment
import com.kunminx.architecture.utils.Utils
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.databinding.FragmentDateMultiBootomSheetDialogBinding
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO
import com.melnoro.work.overtime.record.state.SharedViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch
import app.observer.FragmentObserver
import org.joda.time.DateTime
import util.AppUtils

/**
 * 多选日期按钮面板页
 */
class DateMultiBottomSheetDialogFragment : BaseBottomSheetDialogFragment(),
    CalendarView.OnCalendarInterceptListener {

    /**
     * Application-scoped shared state, assigned in initViewModel. It is lateinit, so
     * onViewCreated, loadWorkRecordList and confirm all depend on initViewModel having run before
     * them.
     */
    lateinit var sm: SharedViewModel

    /**
     * The ViewModel is scoped to this fragment's own store, so each sheet instance starts with its
     * own selectedDays and selectedDates.
     */
    private val dialogViewModelLazy = createViewModelLazy(
        DateMultiBottomSheetDialogViewModel::class, { viewModelStore })
    val dialogViewModel: DateMultiBottomSheetDialogViewModel by dialogViewModelLazy

    override fun createBindingConfig(): ViewModelBinding? {
        // The layout gets the ViewModel as vm, this fragment as fragment and a ClickProxy as
        // click, so cancel and confirm are wired from the layout.
        return ViewModelBinding(R.layout.fragment_date_multi_bootom_sheet_dialog, BR.vm, dialogViewModel)
                .addBinding(BR.fragment, this)
                .addBinding(BR.click, ClickProxy())
    }

    override fun initViewModel() {
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast needs the argument to be an ArrayList at runtime; any other list type makes it
        // throw a ClassCastException.
        dialogViewModel.selectedDates.set(
            DateMultiBottomSheetDialogFragmentArgs.fromBundle(requireArguments()).selectedDateTime as ArrayList<DateTime>)
        sm.getUserDetails().observe(viewLifecycleOwner, FragmentObserver(this))
    }

    // Flow.collect(FlowCollector) is marked internal in kotlinx.coroutines 1.5.
    @OptIn(InternalCoroutinesApi::class)
    fun loadWorkRecordList(dateTime: DateTime, userDetailsVo: UserDetailsVo?) {
        // With no user details the call does nothing, so no records are loaded and no days are
        // blocked.
        userDetailsVo?.let {
            // The coroutine runs in the fragment's lifecycleScope, so the collection is cancelled
            // along with that lifecycle.
            lifecycleScope.launch {
                AppUtils.createDateSelectEvent(dateTime, it.user.startMonthDay)

                // Each list the DAO flow emits goes to a new Workeraze, which rebuilds the blocked
                // days from that list.
                DatabaseManager.dataBase.getWorkRecordEntityDao().getWorkRecordAll(it.user.id)
                    .collect(Workeraze())
            }
        }
    }

    inner class ClickProxy {
        fun cancel(view: View) {
            findNavController().navigateUp()
        }

        /**
         * Hands the picked days on as a new list (the receivers clear their own list before
         * adding), then closes the sheet.
         */
        fun confirm(view: View) {
            val calendarView = (binding as FragmentDateMultiBootomSheetDialogBinding).calendarView
            // Workeraze assigns the month from monthOfYear without shifting it, so the calendar
            // month is passed back the same way here.
            sm.dateList.value = ArrayList(calendarView.multiSelectCalendars.map { DateTime(it.year, it.month, it.day, 0, 0) })
            findNavController().navigateUp()
        }
    }

    /**
     * 将工作记录转换为日历标记，以日历的字符串形式为键
     */
    inner class Workeraze : FlowCollector<List<WorkRecordVO>> {
        /**
         * The map is cleared first, so each emission replaces the old markers instead of adding to
         * them.
         */
        override suspend fun emit(value: List<WorkRecordVO>) {
            dialogViewModel.selectedDays.clear()
            // Every record becomes a key, including those with no shift, so all recorded days are
            // intercepted. Only the check below decides whether a day also gets the coloured
            // marker.
            value.map {
                Calendar().apply {
                    val dateTime = DateTime(it.recordDate)
                    year = dateTime.year
                    month = dateTime.monthOfYear
                    day = dateTime.dayOfMonth
                    // Only a positive workShift adds the scheme. A shift of 0 leaves the day
                    // blocked but unmarked.
                    if (it.workShift > DEFAULT_ZERO) {
                        addScheme(Utils.getApp().getColor(R.color.color_consume), "已记录")
                    }
                }
            }.associateBy {
                // Two records on the same day produce the same key, and associateBy keeps the
                // later one.
                it.toString()
            }.apply {
                dialogViewModel.selectedDays.putAll(this)
            }
        }
    }

    /**
     * Returning true intercepts the day. The match uses the Calendar's own equality against the
     * stored values.
     */
    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
        return dialogViewModel.selectedDays.containsValue(calendar)
    }

    /**
     * The tap only shows a toast and leaves the selection unchanged.
     */
    override fun onCalendarInterceptClick(calendar: Calendar?, isDateSelected: Boolean) {
        ToastUtils.showShort("已记录，请选择其他日期")

    }

    companion object {
        /**
         * The threshold a record's workShift must exceed before its day is marked.
         */
        const val DEFAULT_ZERO = 0
    }


}
