/*
 * Each test clears MMKV and rebuilds DatabaseManager.dataBase, then start() launches
 * SplashActivity, hands its intent to MainActivity and waits for MainFragment's shared user
 * details. Pages are reached by clicking the bottom bar and the Mine tab's rows, or through the
 * NavHostFragment's controller, with at() checking the current destination. Checks read the
 * bindings and view models of fragments found by searching the fragment tree, the texts drawn in
 * their views, ShadowToast, the WebView shadow, and user 1's rows read back through the DAOs.
 * Clicks advance the main looper a second, and waits poll with idleUntil.
 */
package com.melnoro.work.overtime.record.ui.mine

// The main page (three tabs, user agreement) and the Mine tab jobs,
// each from the app's start (Splash -> Main -> tabs).

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.MainActivity
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.databinding.DialogFragmentUserAgreementBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentAboutUsBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentAttendanceCycleBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentMainBinding
import com.melnoro.work.overtime.record.databinding.FragmentMineBindingImpl
import com.melnoro.work.overtime.record.databinding.FragmentSalarySettingBindingImpl
import com.melnoro.work.overtime.record.domain.enums.AttendanceCycleEnums
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.ui.about.AboutUsFragment
import com.melnoro.work.overtime.record.ui.agreement.UserAgreementDialog
import com.melnoro.work.overtime.record.ui.attendance.AttendanceCycleFragment
import com.melnoro.work.overtime.record.ui.dashboard.DashboardFragment
import com.melnoro.work.overtime.record.ui.main.MainFragment
import com.melnoro.work.overtime.record.ui.mine.MineFragment
import com.melnoro.work.overtime.record.ui.salary.setting.SalarySettingFragment
import com.melnoro.work.overtime.record.ui.setting.SettingFragment
import com.melnoro.work.overtime.record.ui.splash.SplashActivity
import com.melnoro.work.overtime.record.ui.web.WebFragment
import com.melnoro.work.overtime.record.ui.workingday.setting.WorkingDaySettingFragment
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    /**
     * Set by start(); every helper that searches fragments or navigates reads it, so start() must
     * come first.
     */
    private lateinit var main: MainActivity

    /**
     * clearAll removes the agreement flag, so the start() call in each test decides whether the
     * agreement dialog appears.
     */
    @Before
    fun freshData() {
        MMKV.defaultMMKV().clearAll()
        DatabaseManager.dataBase = DatabaseManager.build(RuntimeEnvironment.getApplication())
    }

    /**
     * Counts only sleep time: once 30000 ms of 20 ms sleeps have passed, check throws
     * IllegalStateException naming what was awaited.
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

    /**
     * Searches from the activity's fragment manager down through child managers; null when no
     * added fragment of that type exists.
     */
    private inline fun <reified F : Fragment> find(): F? = findIn(F::class.java, main.supportFragmentManager)

    private fun <F : Fragment> findIn(type: Class<F>, fm: FragmentManager): F? {
        for (f in fm.fragments) {
            if (type.isInstance(f) && f.isAdded) return type.cast(f)
            findIn(type, f.childFragmentManager)?.let { return it }
        }
        return null
    }

    /**
     * !! throws if no added NavHostFragment is found.
     */
    private fun nav() = find<NavHostFragment>()!!.navController

    /**
     * Also false when there is no current destination.
     */
    private fun at(destination: Int) = nav().currentDestination?.id == destination

    /** Clicks and lets the click throttle of the binding adapters reset. */
    private fun click(view: View) {
        view.performClick()
        // idleFor moves the paused main looper's clock one second forward and runs whatever falls
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Collects every TextView's text depth-first in child order, EditTexts included.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * Returns the first TextView whose whole text equals the given text; partial matches are not
     * found.
     */
    private fun textView(view: View, text: String): TextView? {
        if (view is TextView && view.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The title bar's right text ("保存") of a page. */
    private fun save(page: BaseFragment) = click(textView(page.requireView(), "保存")!!)

    /**
     * With agreementAnswered false the flag stays cleared and the agreement dialog appears; either
     * way start() waits for MainFragment's user details.
     */
    private fun start(agreementAnswered: Boolean = true) {
        if (agreementAnswered) MMKV.defaultMMKV().putBoolean("IS_SHOW_USER_AGREEMENT", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idleUntil("main page with user 1") { find<MainFragment>()?.sharedViewModel?.getUserDetails()?.value != null }
    }

    private fun mineTab(): FragmentMineBindingImpl {
        // Child 2 of the bottom bar is the Mine tab.
        val bar = (find<MainFragment>()!!.binding as FragmentMainBinding).bottomNavigation
        click(bar.getChildAt(2))
        idleUntil("Mine tab") { find<MineFragment>()?.binding != null }
        return find<MineFragment>()!!.binding as FragmentMineBindingImpl
    }

    /**
     * Reads user 1 from the database rather than the screen, so saves are checked where they are
     * stored.
     */
    private fun user() = runBlocking(Dispatchers.IO) {
        DatabaseManager.dataBase.getUserEntityDaoDao().getUserDetails(1L).first()!!
    }

    @Test
    fun mainPageShowsThreeTabsAndFollowsTheBottomBar() {
        start()
        // The app opens on mainFragment with three bar items, three pages and the pager on
        // DEFAULT_TAB.
        assertTrue(at(R.id.mainFragment))
        val mainPage = find<MainFragment>()!!
        val bar = (mainPage.binding as FragmentMainBinding).bottomNavigation
        val pager = mainPage.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        assertEquals(3, bar.itemsCount)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(MainFragment.DEFAULT_TAB, pager.currentItem)

        click(bar.getChildAt(1))
        assertEquals(1, pager.currentItem)
        idleUntil("Dashboard tab") { find<DashboardFragment>()?.view != null }

        click(mineTab().salaryLayout)
        idleUntil("salary page") { at(R.id.salarySettingFragment) }
        // Leaving and returning rebuilds MainFragment's view; the wait checks the new pager, which
        // must come back on Mine, index 2.
        nav().navigateUp()
        // back on the rebuilt main page: the pager and the bar are both on Mine
        idleUntil("main page rebuilt") { at(R.id.mainFragment) && find<MainFragment>()?.view?.findViewById<ViewPager>(R.id.view_pager)?.currentItem == 2 }
        // The rebuilt page's pager, which the tab event below must move.
        val shownPager = find<MainFragment>()!!.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        assertEquals(2, (find<MainFragment>()!!.binding as FragmentMainBinding).bottomNavigation.currentItem)

        // A tab asked for through the shared view model is shown.
        mainPage.sharedViewModel.selectTabEvent.value = 0
        shadowOf(Looper.getMainLooper()).idle()
        // The event was set through the first MainFragment's sharedViewModel, yet the rebuilt
        // pager shows page 0.
        assertEquals(0, shownPager.currentItem)
    }

    @Test
    fun userAgreementAtFirstStartNeedsTheTickAndIsNotAskedAgain() {
        // The agreement is unanswered, so the dialog destination appears on start.
        start(agreementAnswered = false)
        idleUntil("agreement dialog") { find<UserAgreementDialog>()?.binding != null }
        assertTrue(at(R.id.userAgreementDialog))
        val dialog = find<UserAgreementDialog>()!!.binding as DialogFragmentUserAgreementBindingImpl

        click(dialog.mboundView5) // agree, box not ticked: the dialog stays
        assertTrue(at(R.id.userAgreementDialog))

        click(dialog.mboundView2) // tick
        click(dialog.mboundView5) // agree
        idleUntil("main page") { at(R.id.mainFragment) }
        // getBoolean defaults to true, so this passes only if agreeing stored false.
        assertFalse(MMKV.defaultMMKV().getBoolean("IS_SHOW_USER_AGREEMENT", true))
    }

    @Test
    fun declinedAgreementClosesTheApp() {
        start(agreementAnswered = false)
        idleUntil("agreement dialog") { find<UserAgreementDialog>()?.binding != null }
        // Clicking mboundView4 declines, and the activity is finishing afterwards.
        click((find<UserAgreementDialog>()!!.binding as DialogFragmentUserAgreementBindingImpl).mboundView4)
        assertTrue(main.isFinishing)
    }

    @Test
    fun salaryComputesPayRefusesAnEmptyFieldAndSaves() {
        start()
        click(mineTab().salaryLayout)
        idleUntil("salary page") { at(R.id.salarySettingFragment) && find<SalarySettingFragment>()?.binding != null }
        val page = find<SalarySettingFragment>()!!
        val b = page.binding as FragmentSalarySettingBindingImpl
        idleUntil("stored salary loaded") { page.viewModel.salarySetting.value != null }
        // The stored basic salary is shown with two decimals.
        assertEquals("3000.00", b.editText1.text.toString())

        b.editText1.setText("5000")
        shadowOf(Looper.getMainLooper()).idle()
        // 5000 / 21.75 = 229.89, / 8 = 28.74; pay = multiple (1, 2, 3) x 28.74
        assertEquals("28.74", b.editText2.text.toString())
        assertEquals("28.74", b.editText4.text.toString())
        // 57.48 and 86.22 are 2 and 3 times the rounded 28.74; the unrounded 28.7356 would give
        // 57.47 and 86.21.
        assertEquals("57.48", b.editText6.text.toString())
        assertEquals("86.22", b.editText8.text.toString())

        // An empty field must block the save: the page stays open and the stored salary is still
        // 3000.
        b.editText3.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        save(page)
        // The sleep lets any background write finish before the stored value is read.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(at(R.id.salarySettingFragment))
        // compareTo ignores scale, so 3000 equals a stored 3000.00.
        assertEquals(0, BigDecimal.valueOf(3000).compareTo(user().salarySetting!!.basicSalary))

        // a lone decimal point is refused like an empty field, with the field's message
        b.editText3.setText(".")
        shadowOf(Looper.getMainLooper()).idle()
        // Clears earlier toasts so only one raised by this save can match.
        ShadowToast.reset()
        save(page)
        idleUntil("refused") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "请输入工作日加班倍数" }
        assertTrue(at(R.id.salarySettingFragment))

        b.editText3.setText("1.5")
        shadowOf(Looper.getMainLooper()).idle()
        // 1.5 × 28.74 = 43.11, where the unrounded rate would give 43.10, so pay uses the hourly
        // wage rounded to cents.
        assertEquals("43.11", b.editText4.text.toString())
        // a new hourly wage prices each pay field with the multiple typed on the page
        b.editText5.setText("2.5")
        b.editText7.setText("3.5")
        // 6525 / 21.75 = 300, / 8 = 37.50 an hour; times 1.5, 2.5 and 3.5 this gives 56.25, 93.75
        // and 131.25.
        b.editText1.setText("6525")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("37.50", "56.25", "93.75", "131.25"), listOf(b.editText2, b.editText4, b.editText6, b.editText8).map { it.text.toString() })
        // A valid save leaves the page for mainFragment.
        save(page)
        idleUntil("back on the main page") { at(R.id.mainFragment) }
        val stored = user().salarySetting!!
        assertEquals(0, BigDecimal.valueOf(6525).compareTo(stored.basicSalary))
        assertEquals(0, BigDecimal("37.50").compareTo(stored.hourSalary))
        // Stored: basic 6525, hourly 37.50 and a workday multiple of 1.5.
        assertEquals(0, BigDecimal("1.5").compareTo(stored.normalMultiple))
        // The user details every amount is computed from follow the save.
        idleUntil("shared user details updated") {
            // The shared details may update after the navigation, so they are polled rather than
            // read once.
            find<MainFragment>()!!.sharedViewModel.getUserDetails().value!!.salarySetting!!.basicSalary
                .compareTo(BigDecimal.valueOf(6525)) == 0
        }
    }

    @Test
    fun workingDaysToggleAndSave() {
        start()
        click(mineTab().workingDayLayout)
        idleUntil("working-day page") { at(R.id.workingDaySettingFragment) }
        val page = find<WorkingDaySettingFragment>()!!
        // Its view holders exist only after layout, hence the wait for row 5 below.
        val list = findRecycler(page.requireView())!!
        idleUntil("seven weekday rows") { page.workingDayViewModel.items.size == 7 }
        // Rows 0 to 4 start as working days (1), rows 5 and 6 as days off (0).
        assertEquals(listOf(1, 1, 1, 1, 1, 0, 0), page.workingDayViewModel.items.map { it.status })

        idleUntil("Saturday row") { list.findViewHolderForAdapterPosition(5) != null }
        // Clicking row 5 flips its status to 1.
        click(list.findViewHolderForAdapterPosition(5)!!.itemView)
        assertEquals(1, page.workingDayViewModel.items[5].status)

        save(page)
        idleUntil("back on the main page") { at(R.id.mainFragment) }
        val stored = runBlocking(Dispatchers.IO) {
            DatabaseManager.dataBase.getWeekdaysEntityDao().getWeekdays(1L).first()
        }
        // Six stored rows, weekNo 1 to 6: the five default days plus the one just switched on.
        assertEquals(listOf(1, 2, 3, 4, 5, 6), stored.map { it.weekNo }.sorted())
    }

    private fun findRecycler(view: View): RecyclerView? {
        // Returns the first RecyclerView in depth-first order, or null.
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRecycler(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun attendanceCycleChosenOnTheWheelIsStoredOnTheUser() {
        start()
        click(mineTab().attendanceLayout)
        idleUntil("attendance page") { at(R.id.attendanceCycleFragment) && find<AttendanceCycleFragment>()?.binding != null }
        val page = find<AttendanceCycleFragment>()!!
        val b = page.binding as FragmentAttendanceCycleBindingImpl
        shadowOf(Looper.getMainLooper()).idle()
        // Item 0 is selected before the drag.
        assertEquals(0, b.wheelView.currentItem)

        // Drag the wheel up by nine rows (a row is 40dp): day 10.
        val row = 40 * b.wheelView.resources.displayMetrics.density
        // All three events share downTime t; the move and the up come 50 ms apart at the same
        // point, nine rows higher.
        val t = SystemClock.uptimeMillis()
        b.wheelView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 500f, 0))
        b.wheelView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, 500f - 9 * row, 0))
        b.wheelView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, 500f - 9 * row, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // Nine rows from item 0 lands on item 9, which is VALUE_10.
        assertEquals(AttendanceCycleEnums.VALUE_10, page.attendanceCycleViewModel.attendanceCycle.value)

        // Clicking mboundView3 saves, returns to mainFragment and stores the chosen day as
        // startMonthDay.
        click(b.mboundView3)
        idleUntil("back on the main page") { at(R.id.mainFragment) }
        assertEquals(10, user().user.startMonthDay)
        idleUntil("shared user details updated") {
            find<MainFragment>()!!.sharedViewModel.getUserDetails().value!!.user.startMonthDay == 10
        }
    }

    @Test
    fun aboutShowsNameAndVersionAndOpensTheAgreementPage() {
        start()
        click(mineTab().aboutUsLayout)
        idleUntil("about page") { at(R.id.aboutUsFragment) && find<AboutUsFragment>() != null }
        val about = find<AboutUsFragment>()!!
        val shown = texts(about.requireView())
        // The joined text list is the failure message, so a failure shows what was on screen.
        assertTrue(shown.toString(), shown.any { it.contains(main.getString(R.string.app_name)) })
        assertTrue(shown.toString(), shown.any { it.contains("v1.0.3") })

        // Clicking mboundView3 on the about page opens WebFragment titled 用户协议.
        click((about.binding as FragmentAboutUsBindingImpl).mboundView3)
        idleUntil("web page") { at(R.id.webFragment) && find<WebFragment>()?.view != null }
        val web = find<WebFragment>()!!
        assertTrue(texts(web.requireView()).contains("用户协议"))
        val webView = web.requireView().findViewById<WebView>(R.id.webView)
        // Compared against the last URL the WebView shadow recorded as loaded.
        assertEquals("https://app.example/about/user_policy.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun webPageRendersTheHtmlItIsHandedAndTheSettingsPageHasItsTitle() {
        start()
        // An empty linkUrl and HTML content; the page is expected to render the content through
        // loadDataWithBaseURL.
        nav().navigate(R.id.webFragment, bundleOf("title" to "说明", "linkUrl" to "", "content" to "<p>加班规则</p>"))
        idleUntil("web page") { find<WebFragment>()?.view != null }
        val web = find<WebFragment>()!!
        assertTrue(texts(web.requireView()).contains("说明"))
        val loaded = shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertTrue(loaded.data.contains("<p>加班规则</p>"))
        // The data contains the given HTML unchanged, with mime type text/html.
        assertEquals("text/html", loaded.mimeType)

        // Back on the main page, so the settings action defined from mainFragment can be taken.
        nav().popBackStack()
        idleUntil("main page") { at(R.id.mainFragment) }
        nav().navigate(R.id.action_mainFragment_to_settingFragment)
        idleUntil("settings page") { find<SettingFragment>()?.view != null }
        // The settings page draws its title 我的设置.
        assertTrue(texts(find<SettingFragment>()!!.requireView()).contains("我的设置"))
    }
}
