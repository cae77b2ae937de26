/*
 * Robolectric tests that drive the recording screens by clicking views and list items, then check
 * view-model state and the rows that user 1 has in a database rebuilt before each test.
 * HostActivity makes the record add screen the graph's start destination, and HomeHostActivity
 * swaps the class of the mainFragment destination for FakeMain, which places HomeFragment in
 * itself and navigates when a message arrives on the shared view model. The helpers idleUntil,
 * findIn, clickItem and recyclers are shared by the tests: idleUntil runs the main looper until a
 * condition holds, and clickItem forces a layout so that list items exist before they are clicked.
 * start() must run before find(), because it assigns act.
 */
package com.melnoro.work.overtime.record.ui

// The recording screens on the app's nav graph in a bare AppCompat host: record add as the start
// destination (work and leave tabs, overtime-type sheet, remark, leave type, custom pay, several dates),
// and Home in a stand-in for MainFragment that does what its page-event handler does.

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.databinding.*
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO
import com.melnoro.work.overtime.record.state.SharedViewModel
import com.melnoro.work.overtime.record.ui.input.InputTextFragment
import com.melnoro.work.overtime.record.ui.overtime.type.OvertimeTypeSheetListFragment
import com.melnoro.work.overtime.record.ui.work.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Takes the place of MainFragment in the graph used by HomeHostActivity, so HomeFragment sits
 * under the mainFragment destination and the actions that start there stay valid.
 */
class FakeMain : Fragment() {
    /**
     * The returned FrameLayout has id 4343, which is the container that the transaction below adds
     * HomeFragment to.
     */
    override fun onCreateView(i: android.view.LayoutInflater, c: android.view.ViewGroup?, b: Bundle?): View = FrameLayout(requireContext()).apply { id = 4343 }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // HomeFragment is added only while the child manager is empty, so a rebuilt view with
        // restored children does not get a second one; commitNow makes it present at once.
        if (childFragmentManager.fragments.isEmpty()) childFragmentManager.beginTransaction().add(4343, com.melnoro.work.overtime.record.ui.home.HomeFragment()).commitNow()
        // what mine's page-event handler does for Home's add button
        val sm = androidx.lifecycle.ViewModelProvider(requireActivity().application as com.kunminx.architecture.BaseApplication,
            androidx.lifecycle.SavedStateViewModelFactory(requireActivity().application, requireActivity())).get(SharedViewModel::class.java)
        // The view model is taken with the application as its store owner, and the observer is
        // tied to this fragment; only the exact string below triggers navigation.
        sm.messageEvent.observeInFragment(this) {
            if (it == "WorkOvertimeRecordAddFragment") {
                // The record from recordEvent goes into the arguments, and it is null when
                // recordEvent has no value.
                val args = Bundle().apply { putSerializable("workRecordVO", sm.recordEvent.value?.workRecordVO) }
                // This action is declared on the mainFragment destination, so it only resolves
                // because FakeMain is the current destination.
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_mainFragment_to_workOvertimeRecordAddFragment, args)
            }
        }
    }
}

/**
 * Hosts the real nav graph with FakeMain in the mainFragment destination; homeCalendarDayAndMonth
 * uses it to reach HomeFragment.
 */
class HomeHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place when the window and the views
        // are created.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // The FrameLayout's id 4242 is the container that NavHostFragment is placed into on the
        // next lines.
        setContentView(FrameLayout(this).apply { id = 4242 })
        val host = NavHostFragment()
        // commitNow makes host.navController usable on the next line, and
        // setPrimaryNavigationFragment sends back presses to the host.
        supportFragmentManager.beginTransaction().replace(4242, host).setPrimaryNavigationFragment(host).commitNow()
        // The graph is inflated and edited first, and only then set, so the destination is created
        // with FakeMain's class.
        val graph = host.navController.navInflater.inflate(R.xml.nav_graph)
        (graph.findNode(R.id.mainFragment) as androidx.navigation.fragment.FragmentNavigator.Destination).setClassName(FakeMain::class.java.name)
        // The graph keeps its own start destination; the test relies on HomeFragment appearing
        // through it.
        host.navController.setGraph(graph, Bundle())
    }
}

/**
 * Hosts the real nav graph with the record add screen as its start, so start() reaches that screen
 * without going through Home.
 */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = 4242 })
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().replace(4242, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.nav_graph)
        // The start destination must change before setGraph, because the NavController builds the
        // start destination when the graph is set.
        graph.startDestination = R.id.workOvertimeRecordAddFragment
        host.navController.setGraph(graph, Bundle())
    }
}

@RunWith(RobolectricTestRunner::class)
class RecordingScreensTest {
    /**
     * Assigned in start(); find() and nav() read it, so they fail if called earlier.
     */
    lateinit var act: HostActivity

    /**
     * Runs before each test: the database file is deleted and DatabaseManager.dataBase is rebuilt,
     * so row counts start from what the build creates.
     */
    @Before fun db() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        app.deleteDatabase("work_overtime.db")
        DatabaseManager.dataBase = DatabaseManager.build(app)
    }

    /**
     * Loops through three steps: run the pending main-looper tasks, test cond, then sleep 20 ms of
     * real time so that Dispatchers.IO work can finish. After 1500 sleeps waited reaches 30000,
     * and the next failed check throws IllegalStateException naming what.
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
    private inline fun <reified F : Fragment> find(): F? = findIn(F::class.java, act.supportFragmentManager)
    /**
     * Searches depth first, checking each fragment before its children, and returns the first
     * added instance of c; a fragment that is not added is skipped, but its children are still
     * searched.
     */
    private fun <F : Fragment> findIn(c: Class<F>, fm: FragmentManager): F? {
        for (f in fm.fragments) {
            if (c.isInstance(f) && f.isAdded) return c.cast(f)
            findIn(c, f.childFragmentManager)?.let { return it }
        }
        return null
    }
    /**
     * Uses the first NavHostFragment in the tree, which is the one the host activity creates.
     */
    private fun nav(): NavController = find<NavHostFragment>()!!.navController
    /**
     * Blocks on Dispatchers.IO and returns the current list of every record of user 1.
     */
    private fun records(): List<WorkRecordVO> = runBlocking(Dispatchers.IO) {
        DatabaseManager.dataBase.getWorkRecordEntityDao().getWorkRecordAll(1L).first() }
    /**
     * The walk is pre-order, so index 0 is the first RecyclerView in view-tree order; the tests
     * pick lists by this index.
     */
    private fun recyclers(root: View): List<RecyclerView> {
        val found = ArrayList<RecyclerView>()
        fun walk(v: View) { if (v is RecyclerView) found.add(v); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(root); return found
    }
    private fun clickItem(rv: RecyclerView, position: Int) {
        // measure(0, 0) is an unspecified size and layout gives a 1000 x 3000 box, which makes the
        // list bind its holders. It runs inside idleUntil because the adapter data may arrive
        // later, and findViewHolderForAdapterPosition stays null until the position is bound.
        idleUntil("item $position") { rv.measure(0,0); rv.layout(0,0,1000,3000); rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Runs whatever the click posted, such as navigation or view-model updates.
        shadowOf(Looper.getMainLooper()).idle()
    }
    /**
     * Builds HostActivity through create, start and resume, waits for the add screen, and gives
     * its shared view model user 1's details read from the database. It then waits until both tab
     * fragments exist.
     */
    private fun start(): WorkOvertimeRecordAddFragment {
        act = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        idleUntil("add screen") { find<WorkOvertimeRecordAddFragment>() != null }
        val add = find<WorkOvertimeRecordAddFragment>()!!
        val details = runBlocking(Dispatchers.IO) { DatabaseManager.dataBase.getUserEntityDaoDao().getUserDetails(1).first() }
        // The tabs are awaited only after the user has been set here.
        add.sm.getUserDetails().value = details
        idleUntil("tabs") { find<WorkOvertimeUIFragment>() != null && find<LeaveUIFragment>() != null }
        return add
    }

    @Test fun workTabSaves() {
        val add = start()
        val ui = find<WorkOvertimeUIFragment>()!!
        val rvs = recyclers(ui.requireView())
        // Index 0 of each list is the first row; the second list gets position 1.
        clickItem(rvs[0], 0)
        clickItem(rvs[1], 1)
        // Saving waits until an overtime type has been priced from the chosen shift and hours.
        idleUntil("priced") { ui.vm.overtimeType.value != null }
        assertNotNull(ui.shiftTypeVM.selectedShiftType.value)
        DataBindingUtil.getBinding<FragmentWorkOvertimeRecordAddBindingImpl>(add.requireView())!!.saveButton.performClick()
        idleUntil("row") { records().isNotEmpty() }
        // single() also checks that exactly one row was written.
        val r = records().single()
        assertEquals(ui.shiftTypeVM.selectedShiftType.value!!.value.no, r.workShift)
        assertEquals(ui.workerHoursVM.selected.value!!.value.hour, r.workHours)
    }

    @Test fun leaveTabSaves() {
        val add = start()
        // Setting tabIndex to 1 switches to the leave tab, and the idle call applies the switch.
        add.vm.tabIndex.value = 1
        shadowOf(Looper.getMainLooper()).idle()
        val leave = find<LeaveUIFragment>()!!
        clickItem(recyclers(leave.requireView())[0], 2)
        // The pick counts as done once the end hour or the end minute is above 0.
        idleUntil("end hour") { (leave.vm.endHour.value ?: 0) > 0 || (leave.vm.endMinute.value ?: 0) > 0 }
        DataBindingUtil.getBinding<FragmentWorkOvertimeRecordAddBindingImpl>(add.requireView())!!.saveButton.performClick()
        idleUntil("row") { records().isNotEmpty() }
        val r = records().single()
        // A leave row has workShift 0.
        assertEquals(0, r.workShift)
        assertEquals(leave.vm.leaveType.value!!.no, r.leaveType)
    }

    @Test fun overtimeTypeSheetAndRemark() {
        val add = start()
        val ui = find<WorkOvertimeUIFragment>()!!
        idleUntil("priced") { ui.vm.overtimeType.value != null }
        // b is the binding of the work tab, kept for the remark click after returning from the
        // sheet.
        val b = DataBindingUtil.getBinding<FragmentWorkOvertimeUiBindingImpl>(ui.requireView())!!
        b.layoutOvertimeType.performClick()
        idleUntil("sheet") { nav().currentDestination?.id == R.id.overtimeTypeSheetListFragment }
        val sheet = find<OvertimeTypeSheetListFragment>()!!
        // The index clicked next, 2, exists only once all three types are loaded.
        idleUntil("types") { sheet.vm.items.size == 3 }
        clickItem(recyclers(sheet.requireView())[0], 2)
        idleUntil("back") { nav().currentDestination?.id == R.id.workOvertimeRecordAddFragment }
        // The type picked on the sheet comes back to the work tab's view model.
        assertEquals(sheet.vm.items[2].type, ui.vm.overtimeType.value!!.type)

        b.layoutRemark.performClick()
        idleUntil("input") { nav().currentDestination?.id == R.id.inputTextFragment }
        val input = find<InputTextFragment>()!!
        val ib = DataBindingUtil.getBinding<FragmentInputTextBindingImpl>(input.requireView())!!
        assertEquals("备注", ib.titleView.text.toString())
        ib.editText.setText("late train")
        // Clicking hintView returns to the add screen and carries the typed text into remark, as
        // the next two lines check.
        ib.hintView.performClick()
        idleUntil("back2") { nav().currentDestination?.id == R.id.workOvertimeRecordAddFragment }
        assertEquals("late train", ui.vm.remark.value)
    }

    @Test fun leaveTypeAndCustomPay() {
        val add = start()
        add.vm.tabIndex.value = 1
        shadowOf(Looper.getMainLooper()).idle()
        val leave = find<LeaveUIFragment>()!!
        // The sheet is opened by posting a LeaveTypeEvent on the shared model, with the current
        // leave type, instead of clicking a view.
        leave.sm.leaveTypeEvent.value = com.melnoro.work.overtime.record.domain.event.LeaveTypeEvent(leave.vm.leaveType.value!!)
        idleUntil("type sheet") { nav().currentDestination?.id == R.id.leaveTypeFragment }
        val typeSheet = find<com.melnoro.work.overtime.record.ui.leave.type.LeaveTypeFragment>()!!
        // The wait is for more than two items, so that index 2 exists.
        idleUntil("types") { typeSheet.getViewModel().items.size > 2 }
        val pick = typeSheet.getViewModel().items[2]
        clickItem(recyclers(typeSheet.requireView())[0], 2)
        idleUntil("back") { nav().currentDestination?.id == R.id.workOvertimeRecordAddFragment }
        assertEquals(pick.value, leave.vm.leaveType.value)
        // pay type: custom amount through the input sheet
        leave.sm.messageEvent.value = "LeaveSalaryTypeSheetListFragment"
        idleUntil("pay sheet") { nav().currentDestination?.id == R.id.leaveSalaryTypeSheetListFragment }
        val pay = find<com.melnoro.work.overtime.record.ui.leave.salary.type.LeaveSalaryTypeSheetListFragment>()!!
        idleUntil("pays") { pay.viewModel.items.isNotEmpty() }
        // The custom entry is found by its enum name; if it were missing, -1 would make clickItem
        // time out.
        val custom = pay.viewModel.items.indexOfFirst { it.type.name == "MULTIPLE_CUSTOM" }
        clickItem(recyclers(pay.requireView())[0], custom)
        idleUntil("input") { nav().currentDestination?.id == R.id.inputTextFragment }
        val ib = DataBindingUtil.getBinding<FragmentInputTextBindingImpl>(find<InputTextFragment>()!!.requireView())!!
        ib.editText.setText("12.5")
        ib.hintView.performClick()
        idleUntil("back2") { nav().currentDestination?.id == R.id.workOvertimeRecordAddFragment }
        assertEquals("MULTIPLE_CUSTOM", leave.vm.salaryType.value!!.type.name)
        // compareTo ignores scale, so 12.5 matches 12.50.
        assertEquals(0, java.math.BigDecimal("12.5").compareTo(leave.vm.salaryType.value!!.value))
    }

    /**
     * Picks two dates and saves once, expecting one row for each date.
     */
    @Test fun multiDates() {
        val add = start()
        val ab = DataBindingUtil.getBinding<FragmentWorkOvertimeRecordAddBindingImpl>(add.requireView())!!
        ab.dateText.performClick()
        idleUntil("date sheet") { nav().currentDestination?.id == R.id.dateMultiBottomSheetDialogFragment }
        val sheet = find<com.melnoro.work.overtime.record.ui.date.multi.DateMultiBottomSheetDialogFragment>()!!
        val sb = sheet.binding as FragmentDateMultiBootomSheetDialogBinding
        val today = org.joda.time.DateTime.now()
        // The second date is the 1st of the month, or the 3rd when today is the 1st or 2nd, so it
        // never equals today: on the 15th it gives the 1st, and on the 2nd it gives the 3rd.
        val other = today.withDayOfMonth(if (today.dayOfMonth > 2) 1 else 3)
        // monthOfYear is 1-based, matching the month field set here.
        sb.calendarView.putMultiSelect(com.haibin.calendarview.Calendar().apply { year = other.year; month = other.monthOfYear; day = other.dayOfMonth })
        (sb as FragmentDateMultiBootomSheetDialogBindingImpl).confirmView.performClick()
        idleUntil("back") { nav().currentDestination?.id == R.id.workOvertimeRecordAddFragment }
        // Two dates in all: the added day and one other, which the assertion takes to be today.
        assertEquals(2, find<WorkOvertimeUIFragment>()!!.vm.dates.value!!.size)
        val ui = find<WorkOvertimeUIFragment>()!!
        clickItem(recyclers(ui.requireView())[0], 0)
        clickItem(recyclers(ui.requireView())[1], 1)
        ab.saveButton.performClick()
        // The wait ends only when both rows exist.
        idleUntil("rows") { records().size == 2 }
    }

    /**
     * Nullable and separate from act because only homeCalendarDayAndMonth assigns it; findAny uses
     * !! on it.
     */
    var actAny: AppCompatActivity? = null
    private inline fun <reified F : Fragment> findAny(): F? = findIn(F::class.java, actAny!!.supportFragmentManager)

    @Test fun homeCalendarDayAndMonth() {
        // One row for user 1 at the start of today, so today's date has exactly one record.
        runBlocking(Dispatchers.IO) {
            DatabaseManager.dataBase.getWorkRecordEntityDao().insert(com.melnoro.work.overtime.record.domain.entity.WorkRecordEntity(
                userId = 1, recordDate = app.util.DateUtils.startOfDayMillis(System.currentTimeMillis()), workShift = 1, workHours = 2))
        }
        val a = Robolectric.buildActivity(HomeHostActivity::class.java).setup().get()
        actAny = a
        idleUntil("home") { findAny<com.melnoro.work.overtime.record.ui.home.HomeFragment>() != null }
        val home = findAny<com.melnoro.work.overtime.record.ui.home.HomeFragment>()!!
        // Home's list fills only after the shared view model holds user 1's details.
        home.sharedViewModel.getUserDetails().value = runBlocking(Dispatchers.IO) { DatabaseManager.dataBase.getUserEntityDaoDao().getUserDetails(1).first() }
        idleUntil("home list") { home.getHomeViewModel().items.isNotEmpty() }
        val cal = DataBindingUtil.getBinding<FragmentHomeBinding>(home.requireView())!!.calendarView
        // The current period start is kept so the scrolls below can be compared with it.
        val startBefore = home.dateSelectEvent.startDate.time
        cal.scrollToNext()
        // idleFor advances the looper's clock by 600 ms, so the delayed tasks of the scroll run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        idleUntil("next period") { home.dateSelectEvent.startDate.time > startBefore }
        // The selected day in the next period has no record, so the list empties.
        idleUntil("empty day") { home.getHomeViewModel().items.isEmpty() }
        cal.scrollToPre()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        // Scrolling back restores exactly the earlier period start.
        idleUntil("back period") { home.dateSelectEvent.startDate.time == startBefore }
        val today = org.joda.time.DateTime.now()
        cal.scrollToCalendar(today.year, today.monthOfYear, today.dayOfMonth)
        // Back on today's date, the one inserted row is listed again.
        idleUntil("today listed") { home.getHomeViewModel().items.size == 1 }
    }
}
