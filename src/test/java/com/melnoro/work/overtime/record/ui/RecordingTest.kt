/*
 * End-to-end Robolectric tests that start as the app does: SplashActivity runs first, and the
 * intent it launches starts MainActivity, whose Home tab is then driven. Each test begins with
 * MMKV cleared and the database file deleted and rebuilt. It acts through clicks, touch events
 * dispatched to the window, and direct writes to view models, then checks user 1's rows read
 * through the DAO and the Home, Statistics and list view models. startHome() assigns main and
 * controller, and find(), nav() and tap() rely on them, so every test calls startHome() first,
 * directly or through openAdd.
 */
package com.melnoro.work.overtime.record.ui

// The recording jobs through the app's start (Splash -> Main -> Home tab): add overtime
// with its type and remark, add leave, and a Home record's details, edit and delete.
// The Statistics tab's details cards open the period's overtime and leave lists.

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils
import com.kunminx.architecture.ui.page.DataBindingFragment
import com.melnoro.work.overtime.record.MainActivity
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.databinding.FragmentHomeBinding
import com.melnoro.work.overtime.record.databinding.FragmentInputTextBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentWorkOvertimeDetailsBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentWorkOvertimeRecordAddBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentWorkOvertimeUiBindingImpl
import com.melnoro.work.overtime.record.domain.entity.WorkRecordEntity
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO
import com.melnoro.work.overtime.record.ui.home.HomeFragment
import com.melnoro.work.overtime.record.ui.input.InputTextFragment
import com.melnoro.work.overtime.record.ui.overtime.type.OvertimeTypeSheetListFragment
import com.melnoro.work.overtime.record.ui.splash.SplashActivity
import com.melnoro.work.overtime.record.ui.work.LeaveUIFragment
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeDetailsFragment
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeRecordAddFragment
import com.melnoro.work.overtime.record.ui.work.WorkOvertimeUIFragment
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class RecordingTest {

    /**
     * Replaced when the activity is recreated, so find() always searches the current activity.
     */
    private lateinit var main: MainActivity
    /**
     * Kept so that a test can recreate MainActivity through it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun freshData() {
        // clearAll runs before the flag is written; otherwise values left by another test would
        // remain.
        MMKV.defaultMMKV().clearAll()
        // a user who has accepted the agreement
        MMKV.defaultMMKV().putBoolean("IS_SHOW_USER_AGREEMENT", false)
        val app = RuntimeEnvironment.getApplication()
        // Deleting the file before build gives each test an empty database apart from what the
        // build creates.
        app.deleteDatabase("work_overtime.db")
        DatabaseManager.dataBase = DatabaseManager.build(app)
    }

    /**
     * Runs the main looper, tests cond, then sleeps 20 ms so background work can finish; once
     * waited reaches 30000 a failed check throws and names what.
     */
    private fun idleUntil(what: String, cond: () -> Boolean) {
        var waited = 0
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(waited < 30000) { "timed out waiting for $what" }
            Thread.sleep(20); waited += 20
        }
    }

    private inline fun <reified F : Fragment> find(): F? = findIn(F::class.java, main.supportFragmentManager)

    /**
     * Depth first, parent before children, returning the first added instance of c.
     */
    private fun <F : Fragment> findIn(c: Class<F>, fm: FragmentManager): F? {
        for (f in fm.fragments) {
            if (c.isInstance(f) && f.isAdded) return c.cast(f)
            findIn(c, f.childFragmentManager)?.let { return it }
        }
        return null
    }

    private fun nav(): NavController = find<NavHostFragment>()!!.navController

    /**
     * Blocks on Dispatchers.IO for the current list of user 1's records.
     */
    private fun records(): List<WorkRecordVO> = runBlocking(Dispatchers.IO) {
        DatabaseManager.dataBase.getWorkRecordEntityDao().getWorkRecordAll(1L).first()
    }

    /**
     * Collects RecyclerViews in pre-order, so the tests can pick lists by index.
     */
    private fun recyclers(root: View): List<RecyclerView> {
        val found = ArrayList<RecyclerView>()
        fun walk(v: View) {
            if (v is RecyclerView) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /**
     * Forces a measure and a layout in a 1000 x 3000 box until the position is bound, clicks it,
     * then runs what the click posted.
     */
    private fun clickItem(rv: RecyclerView, position: Int) {
        idleUntil("list item $position") {
            rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
            rv.findViewHolderForAdapterPosition(position) != null
        }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * nextStartedActivity is the intent the splash screen launched, so MainActivity receives the
     * same extras as in the app. The wait ends once Home's shared view model holds the user.
     */
    private fun startHome(): HomeFragment {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        main = controller.get()
        idleUntil("home with user 1") { find<HomeFragment>()?.sharedViewModel?.getUserDetails()?.value != null }
        // If the app opened somewhere else, the back stack is popped to mainFragment while
        // mainFragment itself is kept.
        if (nav().currentDestination?.id != R.id.mainFragment) nav().popBackStack(R.id.mainFragment, false)
        return find<HomeFragment>()!!
    }

    /**
     * The floating add button opens the add screen; the method returns only after both tab
     * fragments exist.
     */
    private fun openAdd(home: HomeFragment): WorkOvertimeRecordAddFragment {
        DataBindingUtil.getBinding<FragmentHomeBinding>(home.requireView())!!.fbAdd.performClick()
        idleUntil("record add screen") { nav().currentDestination?.id == R.id.workOvertimeRecordAddFragment }
        idleUntil("tabs") { find<WorkOvertimeUIFragment>() != null && find<LeaveUIFragment>() != null }
        return find<WorkOvertimeRecordAddFragment>()!!
    }

    /**
     * Clicks save without waiting; each caller waits for the row it expects.
     */
    private fun save(add: WorkOvertimeRecordAddFragment) {
        DataBindingUtil.getBinding<FragmentWorkOvertimeRecordAddBindingImpl>(add.requireView())!!.saveButton.performClick()
    }

    @Test
    fun addOvertimeFromHomeSavesItWithTypeAndRemarkAndHomeListsIt() {
        val home = startHome()
        val add = openAdd(home)
        val ui = find<WorkOvertimeUIFragment>()!!
        clickItem(recyclers(ui.requireView())[0], 0)          // day shift
        clickItem(recyclers(ui.requireView())[1], 2)          // 2 hours
        // Saving waits until the chosen shift and hours have priced an overtime type.
        idleUntil("overtime type priced") { ui.vm.overtimeType.value != null }

        val b = DataBindingUtil.getBinding<FragmentWorkOvertimeUiBindingImpl>(ui.requireView())!!
        b.layoutOvertimeType.performClick()
        idleUntil("type sheet") { nav().currentDestination?.id == R.id.overtimeTypeSheetListFragment }
        val sheet = find<OvertimeTypeSheetListFragment>()!!
        idleUntil("three types") { sheet.vm.items.size == 3 }
        // first-run salary: hourly 17.24, weekend multiple 2.0, priced once
        assertEquals("周末加班2.0倍 (34.48元/小时)", sheet.vm.items[1].itemContent)
        clickItem(recyclers(sheet.requireView())[0], 1)      // weekend
        idleUntil("back from sheet") { nav().currentDestination?.id == R.id.workOvertimeRecordAddFragment }
        val type = ui.vm.overtimeType.value!!
        assertEquals(sheet.vm.items[1].type, type.type)

        b.layoutRemark.performClick()
        idleUntil("input sheet") { nav().currentDestination?.id == R.id.inputTextFragment }
        val ib = DataBindingUtil.getBinding<FragmentInputTextBindingImpl>(find<InputTextFragment>()!!.requireView())!!
        assertEquals("备注", ib.titleView.text.toString())
        ib.editText.setText("late train")
        ib.hintView.performClick()
        idleUntil("back from input") { nav().currentDestination?.id == R.id.workOvertimeRecordAddFragment }

        save(add)
        idleUntil("row saved") { records().isNotEmpty() }
        // After saving, the add screen navigates back to the main destination.
        idleUntil("back on main") { nav().currentDestination?.id == R.id.mainFragment }
        val row = records().single()
        assertEquals(ui.shiftTypeVM.selectedShiftType.value!!.value.no, row.workShift)
        assertEquals(ui.workerHoursVM.selected.value!!.value.hour, row.workHours)
        assertEquals("late train", row.workRemark)
        assertEquals(type.type.name, row.overtimeType)
        // No date was chosen, so the row gets the start of today.
        assertEquals(DateUtils.startOfDayMillis(System.currentTimeMillis()), row.recordDate)
        // hourly 17.24 x weekend 2.0 x 2 h, in the saved row and on the record
        assertEquals(0, BigDecimal("68.96").compareTo(row.workTotalMoney))
        assertEquals("68.96元", row.moneyText())
        // Waits until Home's list holds the saved row's id, and the calendar then has at least one
        // scheme.
        idleUntil("home lists it") { home.getHomeViewModel().items.any { it.id == row.id } }
        assertTrue(home.getHomeViewModel().calendarSchemes.isNotEmpty())
    }

    @Test
    fun addLeaveOnTheLeaveTabSavesALeaveRow() {
        openAdd(startHome())
        // The old activity is kept only so that it can be compared by identity after recreation.
        val old = main
        // A rotation: the screen comes back, and its view model hands out no page of the old one
        main = controller.recreate().get()
        idleUntil("tabs again") { find<LeaveUIFragment>() != null }
        val add = find<WorkOvertimeRecordAddFragment>()!!
        // Each tab page's activity must differ from the destroyed one, compared by reference.
        assertTrue(add.vm.tabFragments.value!!.none { (it.fragment as DataBindingFragment).activity === old })
        // Setting tabIndex to 1 switches to the leave tab, and the idle call applies it.
        add.vm.tabIndex.value = 1
        shadowOf(Looper.getMainLooper()).idle()
        val leave = find<LeaveUIFragment>()!!
        clickItem(recyclers(leave.requireView())[0], 2)
        // The pick in the leave list shows up as an end hour above 0.
        idleUntil("duration") { (leave.vm.endHour.value ?: 0) > 0 }
        save(add)
        idleUntil("row saved") { records().isNotEmpty() }
        val row = records().single()
        assertEquals(0, row.workShift)
        assertEquals(leave.vm.leaveType.value!!.no, row.leaveType)
        // The saved leave hours equal the end hour chosen on the tab.
        assertEquals(leave.vm.endHour.value, row.leaveHours)
    }

    /** A finger's tap at the middle of the view, through the window: only a view shown with a size gets it. */
    private fun tap(v: View) {
        // Lets pending layout and posted work finish before the view's position is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // The window coordinates plus half the width and height give the tap point; a view with no
        // size or no layout is hit at its corner, or not at all.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        // Events go through decorView, so normal hit testing decides which view gets the down and
        // up events, sent 50 ms apart.
        main.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        main.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The qualifiers give a 411 x 891 dp screen, so that the add screen's bottom bar is laid out
     * with a size for tap().
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun homeRecordOpensDetailsEditUpdatesAndDeleteRemovesIt() {
        runBlocking(Dispatchers.IO) {
            DatabaseManager.dataBase.getWorkRecordEntityDao().insert(
                WorkRecordEntity(userId = 1, recordDate = DateUtils.startOfDayMillis(System.currentTimeMillis()),
                    workShift = 1, workHours = 2, workMultiple = BigDecimal.ONE))
        }
        val home = startHome()
        idleUntil("home lists the row") { home.getHomeViewModel().items.isNotEmpty() }
        // The list view is held across the edit and found again in the same Home view after
        // returning.
        val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        clickItem(list, 0)
        idleUntil("details") { nav().currentDestination?.id == R.id.workOvertimeDetailsFragment }
        DataBindingUtil.getBinding<FragmentWorkOvertimeDetailsBindingImpl>(find<WorkOvertimeDetailsFragment>()!!.requireView())!!
            .mboundView17.performClick()                        // edit
        idleUntil("edit screen") { nav().currentDestination?.id == R.id.workOvertimeRecordAddFragment }
        // The edit screen is ready once the work tab's record has the id of the one stored row.
        idleUntil("record in the work tab") { find<WorkOvertimeUIFragment>()?.vm?.workRecord?.value?.id == records().single().id }
        val ui = find<WorkOvertimeUIFragment>()!!
        // A different hours entry, at index 3, so the update shows up in workHours.
        clickItem(recyclers(ui.requireView())[1], 3)
        val bar = DataBindingUtil.getBinding<FragmentWorkOvertimeRecordAddBindingImpl>(find<WorkOvertimeRecordAddFragment>()!!.requireView())!!
        assertTrue(bar.saveButton.width > 0 && bar.cardView.width > 0)      // both show while editing
        // Clicked through tap() rather than performClick, so the save button must really be shown
        // with a size.
        tap(bar.saveButton)
        // The wait ends once the stored row's hours equal the newly chosen hours.
        idleUntil("row updated") { records().single().workHours == ui.workerHoursVM.selected.value!!.value.hour }
        idleUntil("back on main") { nav().currentDestination?.id == R.id.mainFragment }

        idleUntil("home lists the row") { home.getHomeViewModel().items.isNotEmpty() }
        clickItem(list, 0)
        idleUntil("details again") { nav().currentDestination?.id == R.id.workOvertimeDetailsFragment }
        DataBindingUtil.getBinding<FragmentWorkOvertimeDetailsBindingImpl>(find<WorkOvertimeDetailsFragment>()!!.requireView())!!
            .mboundView18.performClick()                        // delete
        // Idling lets the delete confirmation dialog appear before its positive button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The row is gone from the database, and then from Home's list.
        idleUntil("row deleted") { records().isEmpty() }
        idleUntil("home empty") { home.getHomeViewModel().items.isEmpty() }
    }

    /** Statistics tab, then the card of a statistics page that reads [text]; the card's click. */
    private fun clickDetailsCard(page: Fragment, text: String) {
        var card: View? = null
        // Depth-first search for a TextView whose text equals text exactly, returning the first
        // match.
        fun search(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { search(g.getChildAt(it)) } }
        idleUntil("the card $text") {
            // Each list is scrolled to its last item, or to -1 when it has no adapter, so that
            // cards further down get bound.
            recyclers(page.requireView()).forEach { rv -> rv.scrollToPosition((rv.adapter?.itemCount ?: 1) - 1) }   // the user scrolls down
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // isShown needs the view and all of its ancestors to be visible and attached to a
            // window.
            card = search(page.requireView()); card?.isShown == true
        }
        // Climbs from the matched TextView to the nearest clickable ancestor, which is the view
        // that handles the card's click.
        while (!card!!.isClickable) card = card!!.parent as View
        card!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The record is changed in place to user 1 and today, then a copy with id 0, dated 40 days
     * earlier, is inserted as a second row. 40 x 86_400_000 = 3_456_000_000 ms; the L suffix keeps
     * the product a Long, because as an Int it would pass 2_147_483_647 and overflow.
     */
    private fun insertPeriodRecords(record: WorkRecordEntity) = runBlocking(Dispatchers.IO) {
        val today = DateUtils.startOfDayMillis(System.currentTimeMillis())
        val dao = DatabaseManager.dataBase.getWorkRecordEntityDao()
        dao.insert(record.apply { userId = 1; recordDate = today })
        dao.insert(record.copy(id = 0, recordDate = today - 40 * 86_400_000L))     // the period before
    }

    /**
     * Clicks the child at index 1 of bottomNavigation, which the tests then expect to open the
     * statistics pages.
     */
    private fun statisticsTab() = DataBindingUtil.getBinding<com.melnoro.work.overtime.record.databinding.FragmentMainBinding>(
        find<com.melnoro.work.overtime.record.ui.main.MainFragment>()!!.requireView())!!.bottomNavigation.getChildAt(1).performClick()

    @Test
    fun overtimeDetailsCardOpensThePeriodsOvertimeList() {
        insertPeriodRecords(WorkRecordEntity(workShift = 1, workHours = 2, workMultiple = BigDecimal.ONE))
        startHome()
        statisticsTab()
        // The statistics page is found right after the tab click, with no wait.
        val page = find<com.melnoro.work.overtime.record.ui.dashboard.WorkOvertimeStatisticsFragment>()!!
        clickDetailsCard(page, page.getString(R.string.overtime_details))
        idleUntil("overtime list") { nav().currentDestination?.id == R.id.workOvertimeListFragment }
        val list = find<com.melnoro.work.overtime.record.ui.work.list.WorkOvertimeListFragment>()!!
        // Exactly one item is shown: today's row, and not the copy 40 days earlier.
        idleUntil("the period's record on screen") { list.workOvertimeViewModel.items.size == 1 && recyclers(list.requireView()).first().childCount > 0 }
    }

    @Test
    fun leaveDetailsCardOpensThePeriodsLeaveList() {
        insertPeriodRecords(WorkRecordEntity(leaveType = 1, leaveHours = 4))
        startHome()
        statisticsTab()
        // currentItem = 2 selects the pager's third page, where LeaveStatisticsFragment is
        // expected.
        find<com.melnoro.work.overtime.record.ui.dashboard.DashboardFragment>()!!.requireView()
            .findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)!!.currentItem = 2
        val page = find<com.melnoro.work.overtime.record.ui.dashboard.LeaveStatisticsFragment>()!!
        clickDetailsCard(page, page.getString(R.string.leave_details))
        idleUntil("leave list") { nav().currentDestination?.id == R.id.leaveListFragment }
        val list = find<com.melnoro.work.overtime.record.ui.leave.list.LeaveListFragment>()!!
        // Requires one leave record in the adapter and at least one child drawn in the list.
        idleUntil("the period's record on screen") { leaveListItems(list).size == 1 && recyclers(list.requireView()).first().childCount > 0 }
    }

    @Test
    fun overtimeTypesArePricedFromTheSalarySettingAndRecordedDaysAreRefused() {
        val today = DateUtils.startOfDayMillis(System.currentTimeMillis())
        runBlocking(Dispatchers.IO) {
            DatabaseManager.dataBase.getWorkRecordEntityDao().insert(
                WorkRecordEntity(userId = 1, recordDate = today, workShift = 1, workHours = 2))
        }
        val home = startHome()
        // The salary fields are changed on the live object that the shared view model holds, with
        // no database write, so the pricing must read this object.
        val salary = home.sharedViewModel.getUserDetails().value!!.salarySetting!!
        salary.hourSalary = BigDecimal("33.333"); salary.normalMultiple = BigDecimal("1.5")
        salary.weekendMultiple = BigDecimal("2"); salary.holidaysMultiple = BigDecimal("3")
        val add = openAdd(home)
        val ui = find<WorkOvertimeUIFragment>()!!
        DataBindingUtil.getBinding<FragmentWorkOvertimeUiBindingImpl>(ui.requireView())!!.layoutOvertimeType.performClick()
        idleUntil("type sheet") { nav().currentDestination?.id == R.id.overtimeTypeSheetListFragment }
        val sheet = find<OvertimeTypeSheetListFragment>()!!
        idleUntil("three types") { sheet.vm.items.size == 3 }
        // each type: the hour salary rounded half up to 2 places, priced once with its multiple
        assertEquals(listOf("NORMAL", "WEEKEND", "HOLIDAYS"), sheet.vm.items.map { it.type.name })
        // 33.333 gives 33.33 for each type.
        assertEquals(listOf("33.33", "33.33", "33.33"), sheet.vm.items.map { it.value.toPlainString() })
        // Priced from the rounded 33.33: x 1.5 = 49.995, shown as 50.00; x 2 = 66.66, where 33.333
        // x 2 = 66.666 would have given 66.67; and x 3 = 99.99.
        assertEquals(listOf("1.5倍 (50.00元/小时)", "2倍 (66.66元/小时)", "3倍 (99.99元/小时)"), sheet.vm.items.map { it.multipleText })
        nav().navigateUp()
        idleUntil("back from sheet") { nav().currentDestination?.id == R.id.workOvertimeRecordAddFragment }

        // the multi-date sheet refuses the day that already holds a record, and only that day
        nav().navigate(R.id.action_workOvertimeRecordAddFragment_to_dateMultiBottomSheetDialogFragment,
            android.os.Bundle().apply { putSerializable("selectedDateTime", ArrayList<org.joda.time.DateTime>()) })
        idleUntil("date sheet") { nav().currentDestination?.id == R.id.dateMultiBottomSheetDialogFragment }
        val dates = find<com.melnoro.work.overtime.record.ui.date.multi.DateMultiBottomSheetDialogFragment>()!!
        // The wait ends once the sheet has loaded the days that already hold records, which here
        // is today's inserted row.
        idleUntil("recorded days loaded") { dates.dialogViewModel.selectedDays.isNotEmpty() }
        // monthOfYear is 1-based, as the Calendar's month field is used here.
        fun day(d: org.joda.time.DateTime) = com.haibin.calendarview.Calendar().apply { year = d.year; month = d.monthOfYear; day = d.dayOfMonth }
        val now = org.joda.time.DateTime(today)
        // Only today, the day that has a record, is intercepted; the day before and the day after
        // are not.
        assertTrue(dates.onCalendarIntercept(day(now)))
        assertEquals(false, dates.onCalendarIntercept(day(now.plusDays(1))))
        assertEquals(false, dates.onCalendarIntercept(day(now.minusDays(1))))
        // Clicking the intercepted day should show a toast.
        dates.onCalendarInterceptClick(day(now), false)
        shadowOf(Looper.getMainLooper()).idle()
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast()!!
        // The toast text is read from the message TextView of a custom view if there is one, and
        // otherwise from the toast's own text.
        assertEquals("已记录，请选择其他日期", (toast.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text
            ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).toString())
    }

    @Test
    fun saveWithNoShiftOrHoursChosenWritesWhatTheCodeGives() {
        val home = startHome()
        val add = openAdd(home)
        val ui = find<WorkOvertimeUIFragment>()!!
        // the code has no refusal here: the row is inserted with shift 0 when none is chosen
        save(add)
        idleUntil("row saved") { records().isNotEmpty() }
        idleUntil("back on main") { nav().currentDestination?.id == R.id.mainFragment }
        val row = records().single()
        // When no shift is selected, the expected value falls back to 0, and the hours fall back
        // to 0 likewise.
        assertEquals(ui.shiftTypeVM.selectedShiftType.value?.value?.no ?: 0, row.workShift)
        assertEquals(ui.vm.overtimeHours.value ?: 0, row.workHours)
    }

    /**
     * Reads the first list's adapter as a BaseQuickAdapter and keeps only its WorkRecordVO
     * entries, dropping entries of any other kind.
     */
    private fun leaveListItems(f: Fragment): List<WorkRecordVO> =
        recyclers(f.requireView()).first().adapter.let { (it as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.filterIsInstance<WorkRecordVO>() }
}
