/*
 * Drives the dashboard's statistics screens end to end under Robolectric. Each test writes work
 * records for user 1 straight into a freshly deleted database, starts the app from SplashActivity,
 * then reads the tab fragments' view models and rendered views. Records are placed with day(), an
 * offset into the period from AppUtils.createDateSelectEvent, so most tests put rows both inside
 * the current period and in a neighbouring one that must not be counted. Data is inserted before
 * start(), since the screens read it as they open. Loading is asynchronous, so every check goes
 * through waitFor, which drains the main looper and sleeps until the condition holds.
 */
package com.melnoro.work.overtime.record.ui.dashboard

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import androidx.viewpager.widget.ViewPager
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.MainActivity
import com.melnoro.work.overtime.record.databinding.FragmentDashboardBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentInputTextBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentItemListBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentMoreOperateBindingImpl
import com.melnoro.work.overtime.record.domain.entity.ItemEntity
import com.melnoro.work.overtime.record.domain.entity.WorkRecordEntity
import com.melnoro.work.overtime.record.domain.enums.LeaveType
import com.melnoro.work.overtime.record.domain.enums.OvertimeTypeEnums
import com.melnoro.work.overtime.record.domain.event.AddItemEvent
import com.melnoro.work.overtime.record.domain.event.DateSelectEvent
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.domain.vo.UserItemGroupVo
import com.melnoro.work.overtime.record.ui.input.InputTextFragment
import com.melnoro.work.overtime.record.ui.item.ItemListFragment
import com.melnoro.work.overtime.record.ui.item.UserItemEditFragment
import com.melnoro.work.overtime.record.ui.operate.MoreOperateFragment
import com.melnoro.work.overtime.record.ui.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import util.AppUtils
import java.math.BigDecimal

/**
 * The statistics jobs, each from the app's start (Splash -> Main -> Dashboard tab).
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    /**
     * Runs before every test; the database file is deleted before DatabaseManager.dataBase is
     * rebuilt, so no records or items from an earlier test remain.
     */
    @Before
    fun freshDatabase() {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        app.deleteDatabase("work_overtime.db")
        DatabaseManager.dataBase = DatabaseManager.build(app)
        // the user agreement was answered at an earlier start
        MMKV.defaultMMKV().clearAll()
        // False means the agreement dialog is not shown, so start() can go straight from splash to
        // the main page.
        MMKV.defaultMMKV().putBoolean("IS_SHOW_USER_AGREEMENT", false)
    }

    // ---- jobs ----

    @Test
    fun monthSwitcherReloadsEveryTabForThePreviousPeriod() {
        // Overtime of 100 this period and 40 last period, plus sick leave only in the previous
        // period, so each tab's figure shows which period it loaded.
        insert(overtime(day(0), OvertimeTypeEnums.NORMAL, "1.5", "100", 4), overtime(day(-1), OvertimeTypeEnums.NORMAL, "1.5", "40", 2),
            leave(day(-1), LeaveType.SICK_LEAVE, "25", 3))
        val main = start()
        val overtimeTab = find(main, WorkOvertimeStatisticsFragment::class.java)
        val leaveTab = leaveTab(main)
        val payTab = find(main, MonthlyPayStatisticsFragment::class.java)
        // Before switching, overtime and pay show only this period's 100, and the leave tab has no
        // rows because its only record lies in the previous period.
        waitFor("this period's overtime") { money(overtimeTab.viewModel.overview.get()!!.total) == "100.00" }
        waitFor("this period's pay") { money(payTab.vm.overtimePay.get()) == "100.00" }
        assertEquals(0, leaveTab.getLeaveStatisticsViewModel().items.size)

        val dashboard = find(main, DashboardFragment::class.java)
        val binding = dashboard.binding as FragmentDashboardBindingImpl
        // Clicking this view moves the selected period back one month, and all three tabs are
        // expected to reload for it.
        binding.mboundView2.performClick() // ‹
        // The expected previous period is computed independently through AppUtils, then compared
        // with the label.
        val previous = period(-1)
        waitFor("range label") {
            // The label joins the start and end dates, each formatted yyyy/MM/dd, with a hyphen.
            binding.mboundView3.text.toString() ==
                "${slash(previous.startDate.time)}-${slash(previous.endDate.time)}"
        }
        // After the switch each tab shows only last period's values: 40 overtime, 40 pay and the
        // single leave row.
        waitFor("previous period's overtime") { money(overtimeTab.viewModel.overview.get()!!.total) == "40.00" }
        waitFor("previous period's pay") { money(payTab.vm.overtimePay.get()) == "40.00" }
        waitFor("previous period's leave") { leaveTab.getLeaveStatisticsViewModel().items.size == 1 }
    }

    @Test
    fun overtimeTabSumsThePeriodPerMultiple() {
        // Three records on consecutive days from one day after this period's start, and one of 999
        // in the next period that must be left out.
        insert(
            overtime(day(0), OvertimeTypeEnums.NORMAL, "1.5", "30", 2),
            overtime(day(0) + DAY, OvertimeTypeEnums.WEEKEND, "2", "80", 4),
            overtime(day(0) + 2 * DAY, OvertimeTypeEnums.NORMAL, "1.5", "45", 3),
            overtime(day(1), OvertimeTypeEnums.WEEKEND, "2", "999", 9)
        )
        val tab = find(start(), WorkOvertimeStatisticsFragment::class.java)
        // Waiting for the two multiple rows also waits for the query to finish before the overview
        // is read.
        waitFor("two multiples") { tab.viewModel.items.size == 2 }
        val overview = tab.viewModel.overview.get()!!
        // 155 = 30 + 80 + 45; the 999 record is outside the period, and dayTotal counts the three
        // days.
        assertEquals("155.00", money(overview.total))
        assertEquals(3, overview.dayTotal)
        // stripTrailingZeros makes 2.00 read as 2; the 1.5 multiple totals 30 + 45 = 75 and the 2
        // multiple 80.
        val perMultiple = tab.viewModel.multipleStatistics.get()!!.list.associate { money(it.total) to it.multiple.stripTrailingZeros().toPlainString() }
        assertEquals(mapOf("75.00" to "1.5", "80.00" to "2"), perMultiple)
    }

    @Test
    fun monthlyPayShowsBasicOvertimeAndTheDefaultItemsOfThePeriod() {
        // Overtime of 60 this period and 7 last period; only the 60 may show.
        insert(overtime(day(0), OvertimeTypeEnums.NORMAL, "1.5", "60", 2), overtime(day(-1), OvertimeTypeEnums.NORMAL, "1.5", "7", 1))
        val main = start()
        val tab = find(main, MonthlyPayStatisticsFragment::class.java)
        // The condition holds only once both the three groups and this period's 60 have loaded.
        waitFor("groups") { tab.vm.items.size == 3 && money(tab.vm.overtimePay.get()) == "60.00" }
        // The basic pay shown must equal basicSalary in user 1's salary setting, read through
        // main.sm.
        val basic = main.sm.getUserDetails().value!!.salarySetting!!.basicSalary
        assertEquals(money(basic), money(tab.vm.basicPay.get()))
        // the default items of the period were added and grouped
        val groups = tab.vm.items.map { it as UserItemGroupVo }
        // Groups come in type order 1, 2, 3; allowances() depends on type 1 being first.
        assertEquals(listOf(1, 2, 3), groups.map { it.type })
        // The six items are summed over all groups, so how they split between the groups is not
        // fixed here.
        waitFor("default items") { groups.sumOf { it.vm.items.size } == 6 }
        assertEquals(listOf("基本工资", "加班工资"), tab.vm.monthlyPayList.map { it.zhName })
    }

    @Test
    fun anItemAddedEditedAndDeletedChangesTheMonthlyTotal() {
        // No records are inserted; the total starts from whatever the default items give, and only
        // changes against it are checked.
        val main = start()
        val tab = find(main, MonthlyPayStatisticsFragment::class.java)
        waitFor("groups") { tab.vm.items.size == 3 && (tab.vm.items[0] as UserItemGroupVo).vm.items.isNotEmpty() }
        // Baseline: adding 100 must give before + 100, and deleting the item must return the total
        // to before.
        val before = tab.vm.totalPay.get()!!

        // "添加补贴" -> item list: tick a new allowance item and save
        tab.allowances().addItemEvent.value = AddItemEvent(1, tab.allowances().items.toList())
        // Posting addItemEvent with type 1 and the period's current items opens ItemListFragment,
        // found once its view exists.
        val list = find(main, ItemListFragment::class.java)
        waitFor("items") { list.itemListViewModel.items.isNotEmpty() }
        // The item must not be ticked yet and must have shiftType and leaveType 0.
        val added = list.itemListViewModel.items.first { !it.selected && it.shiftType == 0 && it.leaveType == 0 }
        // onItemClick ticks it, and the list's button saves the selection and closes the list.
        list.itemListViewModel.ItemSelectListener().onItemClick(added)
        (list.binding as FragmentItemListBindingImpl).button.performClick()
        waitFor("back from the list") { search(main.supportFragmentManager, ItemListFragment::class.java) == null }
        // The new user item is matched by itemId against the id of the ItemEntity picked above.
        waitFor("added to the period") { tab.vm.items.size == 3 && tab.allowances().items.any { it.itemId == added.id } }

        // tap it -> edit its money
        tab.vm.userItemSelected.value = tab.allowances().items.first { it.itemId == added.id }
        // Assigning userItemSelected opens UserItemEditFragment for that user item.
        val edit = find(main, UserItemEditFragment::class.java)
        // a lone decimal point is refused with the message, and the page stays open
        edit.getViewModel().money.set(".")
        // onBottomButtonClick is the save action; the toast text is read from its view's
        // android.R.id.message.
        edit.onBottomButtonClick(edit.requireView())
        waitFor("refused") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "请输入金额" }
        edit.getViewModel().money.set("100")
        edit.onBottomButtonClick(edit.requireView()) // top bar "保存"
        // Compared through money(), so 100 and 100.00 match whatever their scale.
        waitFor("total +100") { money(tab.vm.totalPay.get()) == money(before.add(BigDecimal(100))) }

        // item menu: "edit" renames the item and keeps it; "delete" removes it
        waitFor("back from the edit") { search(main.supportFragmentManager, UserItemEditFragment::class.java) == null }
        // The edit page must be gone and the item back in its group before the list is reopened,
        // so list2 is a new ItemListFragment.
        waitFor("groups reloaded") { tab.vm.items.size == 3 && tab.allowances().items.any { it.itemId == added.id } }
        tab.allowances().addItemEvent.value = AddItemEvent(1, tab.allowances().items.toList())
        val list2 = find(main, ItemListFragment::class.java)
        waitFor("items") { list2.itemListViewModel.items.any { it.id == added.id } }
        // A long click opens MoreOperateFragment, whose editView and deleteView are reached
        // through menu().
        list2.itemListViewModel.ItemSelectListener().onItemLongClick(list2.itemListViewModel.items.first { it.id == added.id })
        menu(main).editView.performClick()
        val input = find(main, InputTextFragment::class.java) // the menu closes, the input sheet opens
        input.vm.name.value = "夜班补贴"
        (input.binding as FragmentInputTextBindingImpl).hintView.performClick() // confirm
        // itemNamed reads the stored name across types 1 to 3, so the rename is checked in the
        // database.
        waitFor("renamed") { itemNamed(added.id) == "夜班补贴" }
        // The rename keeps the id, so the period's user item still refers to it.
        waitFor("kept in the period") { tab.vm.items.size == 3 && tab.allowances().items.any { it.itemId == added.id } }

        list2.itemListViewModel.ItemSelectListener().onItemLongClick(list2.itemListViewModel.items.first { it.id == added.id })
        menu(main).deleteView.performClick()
        // After delete no type lists the id, so itemNamed returns null, and the total drops by the
        // 100.
        waitFor("deleted") { itemNamed(added.id) == null }
        waitFor("total back") { money(tab.vm.totalPay.get()) == money(before) }
        assertFalse(tab.allowances().items.any { it.itemId == added.id })

        // an edit closed without confirming leaves "自定义" adding a new item, not renaming that one
        waitFor("items") { list2.itemListViewModel.items.isNotEmpty() }
        // Any item works; once its edit sheet is closed without confirming, the next input must
        // create a new item.
        val other = list2.itemListViewModel.items.first()
        list2.itemListViewModel.ItemSelectListener().onItemLongClick(other)
        menu(main).editView.performClick()
        val closed = find(main, InputTextFragment::class.java)
        (closed.binding as FragmentInputTextBindingImpl).rootLayout.performClick()
        // Clicking rootLayout dismisses the sheet; isAdded turns false once it is removed.
        waitFor("sheet closed") { !closed.isAdded }
        // With null, the list's bottom button opens a new InputTextFragment.
        list2.onBottomButtonClick(null)
        val input2 = find(main, InputTextFragment::class.java)
        input2.vm.name.value = "早班补贴"
        (input2.binding as FragmentInputTextBindingImpl).hintView.performClick()
        // Passes only if a type 1 item named 早班补贴 exists with an id other than the one whose edit
        // was closed.
        waitFor("a new item") { io { DatabaseManager.dataBase.getItemEntityDao().getItemListByType(1).first() }.any { it.name == "早班补贴" && it.id != other.id } }
        assertEquals(other.name, itemNamed(other.id))
    }

    @Test
    fun leaveTabShowsThePeriodPerLeaveType() {
        // Sick leave of 50 and 25 and compassionate leave of 100 this period, plus 999 of sick
        // leave next period that must be ignored.
        insert(
            leave(day(0), LeaveType.SICK_LEAVE, "50", 4), leave(day(0) + DAY, LeaveType.SICK_LEAVE, "25", 2),
            leave(day(0) + 2 * DAY, LeaveType.COMPASSIONATE_LEAVE, "100", 8), leave(day(1), LeaveType.SICK_LEAVE, "999", 8)
        )
        // leaveTab turns the dashboard pager to its third page first, so the fragment exists.
        val tab = leaveTab(start())
        val vm = tab.getLeaveStatisticsViewModel()
        waitFor("two leave types") { vm.items.size == 2 }
        // 175 = 50 + 25 + 100 over 3 days; per type, sick leave is 50 + 25 = 75 and compassionate
        // leave 100, keyed by LeaveType.no.
        assertEquals("175.00", money(vm.overviewState.get()!!.total))
        assertEquals(3, vm.overviewState.get()!!.dayTotal)
        assertEquals(
            mapOf(LeaveType.SICK_LEAVE.no to "75.00", LeaveType.COMPASSIONATE_LEAVE.no to "100.00"),
            vm.statisticsListState.get()!!.list.associate { it.leaveType to money(it.total) }
        )
    }

    // ---- rules the monthly total rests on ----

    @Test
    fun monthlyTotalAddsShiftAllowancesByDaysAndDeductsLeave() {
        // Three night shifts and 30 of leave this period; one night and 70 of leave last period.
        insert(
            night(day(0)), night(day(0) + DAY), night(day(0) + 2 * DAY), night(day(-1)),
            leave(day(0), LeaveType.SICK_LEAVE, "30", 4), leave(day(-1), LeaveType.SICK_LEAVE, "70", 4)
        )
        val tab = find(start(), MonthlyPayStatisticsFragment::class.java)
        // Two items in the first group ensure the default items, item 11 among them, exist before
        // one is overwritten.
        waitFor("default items") { tab.vm.items.size == 3 && (tab.vm.items[0] as UserItemGroupVo).vm.items.size == 2 }
        // 夜班补贴 (item 11, night shift): 50 a day, counted from the period's 3 night shifts
        val nightItem = { (tab.vm.items[0] as UserItemGroupVo).vm.items.first { it.itemId == 11L } }
        // setUserItem writes the row straight to the database; the page is expected to pick up the
        // change.
        setUserItem(nightItem().id, money = "50", autoDay = true, workDay = 0)
        // With autoDay the days come from the records: 3 nights × 50 = 150, minus 30 leave = 120;
        // last period's night and 70 of leave are ignored.
        waitFor("3 x 50 - 30 leave") { money(tab.vm.totalPay.get()) == "120.00" }
        // The second group holds this period's leave deduction, 30.00.
        waitFor("30 leave deduction") { tab.vm.items.size == 3 && money((tab.vm.items[1] as UserItemGroupVo).money) == "30.00" }
        // without automatic days the entered days count
        setUserItem(nightItem().id, money = "50", autoDay = false, workDay = 2)
        // With autoDay false the entered 2 days count: 2 × 50 = 100, minus 30 = 70, and the three
        // recorded nights no longer do.
        waitFor("2 x 50 - 30 leave") { money(tab.vm.totalPay.get()) == "70.00" }
    }

    // ---- helpers ----

    private fun night(date: Long) = WorkRecordEntity(userId = 1, recordDate = date, workShift = 2)

    /**
     * Rewrites the user item with this id as item 11 for user 1, spanning the current period's
     * dates.
     */
    private fun setUserItem(id: Long, money: String, autoDay: Boolean, workDay: Int) = io {
        val p = period(0)
        DatabaseManager.dataBase.getUserItemEntityDao().update(
            com.melnoro.work.overtime.record.domain.entity.UserItemEntity(
                id = id, itemId = 11, userId = 1, autoDay = autoDay, workDay = workDay, money = BigDecimal(money),
                startDate = p.startDate.time, endDate = p.endDate.time
            )
        )
    }

    /**
     * Builds SplashActivity, takes the intent it started and builds MainActivity from it, as the
     * real launch would.
     */
    private fun start(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // User 1 must be loaded because every written record and item belongs to userId 1.
        waitFor("user 1") { main.sm.getUserDetails().value != null }
        return main
    }

    /**
     * Up to 3000 rounds: each drains the main looper so posted callbacks run, tests the condition,
     * then sleeps 10 ms so background work can progress; after about 30 s of sleep the test fails.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun <T : Fragment> find(main: MainActivity, cls: Class<T>): T {
        var found: T? = null
        // The lambda stores the match in found, and the wait ends only once that fragment also has
        // a view, so callers can use its views at once.
        waitFor(cls.simpleName) { found = search(main.supportFragmentManager, cls); found?.view != null }
        return found!!
    }

    /**
     * Searches depth-first through each fragment's child manager; only added fragments match, and
     * the first in list order wins.
     */
    private fun <T : Fragment> search(fm: FragmentManager, cls: Class<T>): T? {
        for (f in fm.fragments) {
            if (cls.isInstance(f) && f.isAdded) return cls.cast(f)
            search(f.childFragmentManager, cls)?.let { return it }
        }
        return null
    }

    /** the dashboard's third page, 请假统计 */
    private fun leaveTab(main: MainActivity): LeaveStatisticsFragment {
        // Setting currentItem to 2 makes the pager create its third page, which find then waits
        // for.
        find(main, DashboardFragment::class.java).requireView().findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 2
        return find(main, LeaveStatisticsFragment::class.java)
    }

    private fun menu(main: MainActivity): FragmentMoreOperateBindingImpl {
        val dialog = find(main, MoreOperateFragment::class.java)
        // Cast to the Impl binding to reach editView and deleteView.
        return dialog.binding as FragmentMoreOperateBindingImpl
    }

    /**
     * vm of the first group, which the monthly pay test shows is type 1; callers wait for three
     * groups before using it.
     */
    private fun MonthlyPayStatisticsFragment.allowances() = (vm.items[0] as UserItemGroupVo).vm

    /**
     * Blocks the test thread until the suspend block returns on Dispatchers.IO.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Call before start() so the screens see the rows when they first load.
     */
    private fun insert(vararg records: WorkRecordEntity) =
        io { DatabaseManager.dataBase.getWorkRecordEntityDao().insert(records.toList()) }

    /**
     * Searches the first emission of the item lists for types 1, 2 and 3; null means no type holds
     * the id.
     */
    private fun itemNamed(id: Long): String? = io {
        (1..3).flatMap { DatabaseManager.dataBase.getItemEntityDao().getItemListByType(it).first() }
            .firstOrNull { it.id == id }?.name
    }

    /**
     * The period containing now shifted by months, as AppUtils computes it.
     */
    private fun period(months: Int): DateSelectEvent = AppUtils.createDateSelectEvent(DateTime.now().plusMonths(months), 1)

    /** the first day of the period `months` away, plus a day */
    private fun day(months: Int) = period(months).startDate.time + DAY

    /**
     * An overtime record on workShift 1; multiple, total money and hours are set directly, not
     * computed.
     */
    private fun overtime(date: Long, type: OvertimeTypeEnums, multiple: String, total: String, hours: Int) =
        WorkRecordEntity(userId = 1, recordDate = date, workShift = 1, overtimeType = type.name,
            workMultiple = BigDecimal(multiple), workTotalMoney = BigDecimal(total), workHours = hours)

    /**
     * A leave record keyed by the enum's no, with its deducted money and hours.
     */
    private fun leave(date: Long, type: LeaveType, total: String, hours: Int) =
        WorkRecordEntity(userId = 1, recordDate = date, leaveType = type.no, leaveTotalMoney = BigDecimal(total), leaveHours = hours)

    /**
     * Null counts as zero; rounding half up to two places makes 155 and 155.0 both read "155.00",
     * so BigDecimals of any scale compare as strings.
     */
    private fun money(value: BigDecimal?) = (value ?: BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()

    /**
     * Formats in the JVM's default time zone, the form expected in the range label.
     */
    private fun slash(ms: Long) = java.text.SimpleDateFormat("yyyy/MM/dd").format(java.util.Date(ms))

    private companion object {
        // One day in milliseconds: 24 × 60 × 60 × 1000.
        const val DAY = 86_400_000L
    }
}
