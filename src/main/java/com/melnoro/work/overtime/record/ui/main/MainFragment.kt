/*
 * Builds the app's main page, a bottom navigation with three tabs, and owns the navigation from it
 * to other pages. initViewModel must set the application-scoped SharedViewModel before
 * onViewCreated, which subscribes to its events. Tab selection and refresh events move the bottom
 * navigation to the tab held in selectTabEvent. A change of isShowUserAgreement is saved to MMKV,
 * and page names arriving on messageEvent become navigation actions. checkUserAgreement opens the
 * agreement dialog when that flag is true.
 */
package com.melnoro.work.overtime.record.ui.main

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.TopBarType
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.databinding.FragmentMainBinding
import com.melnoro.work.overtime.record.domain.enums.PageEventEnums
import com.melnoro.work.overtime.record.state.SharedViewModel
import com.melnoro.work.overtime.record.ui.abs.AbsTabFragment
import com.melnoro.work.overtime.record.ui.dashboard.DashboardFragment
import com.melnoro.work.overtime.record.ui.home.HomeFragment
import com.melnoro.work.overtime.record.ui.mine.MineFragment
import bottomnav.TabInfo
import tab.TabItem
import com.tencent.mmkv.MMKV

class MainFragment : AbsTabFragment() {

    /**
     * Fragment-scoped through viewModels() and created lazily on first access, which
     * createBindingConfig triggers.
     */
    private val mainViewModel: MainFragmentViewModel by viewModels()
    lateinit var sharedViewModel: SharedViewModel

    companion object {
        /**
         * A position in the list from getTabItems, so 0 is the home tab.
         */
        const val DEFAULT_TAB = 0
    }

    override fun createBindingConfig(): ViewModelBinding {
        val bindingConfig = ViewModelBinding(R.layout.fragment_main, BR.vm, mainViewModel)
        bindingConfig.addBinding(BR.click, ClickProxy())
        bindingConfig.addBinding(BR.fragment, this)
        return bindingConfig
    }

    override fun getTopBarType(): TopBarType {
        return TopBarType.None
    }

    override fun initViewModel() {
        // Application scope gives the same SharedViewModel instance that MineFragment and other
        // pages fetch the same way, which is how the tabs reach this page's navigation through
        // messageEvent.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both events only trigger a re-read. The index always comes from selectTabEvent's current
        // value, so a refresh reapplies the last selected tab.
        sharedViewModel.selectTabEvent.observeInFragment(this) {
            setupTabSelectedListener()
        }
        sharedViewModel.refreshTabEvent.observeInFragment(this) {
            setupTabSelectedListener()
        }
        // The agreement dialog's answer is kept for the next start (SplashActivity reads it).
        sharedViewModel.isShowUserAgreement.observe(viewLifecycleOwner) {
            MMKV.defaultMMKV().putBoolean("IS_SHOW_USER_AGREEMENT", it)
        }
        // Pages the tabs ask for by name (PageEventEnums): the main page owns the actions to them.
        sharedViewModel.messageEvent.observeInFragment(this) {
            // Names not listed in this when are ignored.
            when (it) {
                // Passes the workRecordVO from the latest recordEvent value as an argument. It is
                // null when recordEvent holds nothing.
                PageEventEnums.WorkOvertimeRecordAddFragment.name -> navigateWithArgs(
                    R.id.action_mainFragment_to_workOvertimeRecordAddFragment,
                    bundleOf("workRecordVO" to sharedViewModel.recordEvent.value?.workRecordVO)
                )
                PageEventEnums.WorkingDaySettingFragment.name -> navigateTo(R.id.action_mainFragment_to_workingDaySettingFragment)
                PageEventEnums.AttendanceCycleFragment.name -> navigateTo(R.id.action_mainFragment_to_attendanceCycleFragment)
            }
        }
    }

    /**
     * Shows the tab that selectTabEvent names (the home tab when none).
     */
    private fun setupTabSelectedListener() {
        (binding as? FragmentMainBinding)?.bottomNavigation?.currentItem =
            sharedViewModel.selectTabEvent.value ?: DEFAULT_TAB
    }

    override fun checkUserAgreement() {
        // While the flag has never been set (null), no dialog is shown.
        if (sharedViewModel.isShowUserAgreement.value != null) {
            val showAgreement = sharedViewModel.isShowUserAgreement.value!!
            if (showAgreement && "ov" != "fir") {
                navigateTo(R.id.action_mainFragment_to_userAgreementDialog)
            }
        }
    }


    /**
     * The order of this list gives the tab positions: 0 home, 1 dashboard, 2 mine. Every call
     * creates new fragment instances.
     */
    override fun getTabItems(): List<TabItem> {
        val tabItem1 = TabItem(
            tabInfo = TabInfo(
                itemString = R.string.title_home,
                checkedItemIcon = R.drawable.ic_home_black_24dp,
                checkedItemColor = R.color.colorAccent
            ),
            fragment = HomeFragment()
        )
        val tabItem2 = TabItem(
            tabInfo = TabInfo(
                itemString = R.string.title_dashboard,
                checkedItemIcon = R.drawable.ic_analytics_black_24dp,
                checkedItemColor = R.color.colorAccent
            ),
            fragment = DashboardFragment()
        )
        val tabItem3 = TabItem(
            tabInfo = TabInfo(
                itemString = R.string.title_mine,
                checkedItemIcon = R.drawable.ic_account_circle_black_24dp,
                checkedItemColor = R.color.colorAccent
            ),
            fragment = MineFragment()
        )

        return listOf(tabItem1, tabItem2, tabItem3)
    }

    inner class ClickProxy
}
