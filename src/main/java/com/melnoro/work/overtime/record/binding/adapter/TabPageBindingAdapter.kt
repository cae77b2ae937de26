package com.melnoro.work.overtime.record.binding.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager
import com.google.android.material.tabs.TabLayout
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.adapter.AppFragmentPagerAdapter
import com.melnoro.work.overtime.record.domain.vo.TabFragmentVO
import tab.TabItem

/**
 * Binds the pagers of the main page (bottom bar) and of the tabbed pages (TabLayout).
 */
object TabPageBindingAdapter {

    /**
     * The main page: the bottom bar shows one item per tab, the pager one page per tab, and each
     * follows the other.
     */
    @JvmStatic
    fun initBottomNavigation(viewGroup: ViewGroup, fragment: Fragment, tabs: List<TabItem>) {
        val pager = viewGroup.findViewById<AHBottomNavigationViewPager>(R.id.view_pager)!!
        val navigation = viewGroup.findViewById<AHBottomNavigation>(R.id.bottom_navigation)!!
        navigation.setBehaviorTranslationEnabled(false)
        navigation.addItems(tabs.map { it.bottomItem })
        navigation.setTranslucentNavigationEnabled(true)
        pager.offscreenPageLimit = tabs.size - 1
        pager.adapter = object : AppFragmentPagerAdapter<TabItem>(fragment.childFragmentManager, tabs) {
            override fun createFragment(position: Int): Fragment = items[position].fragment
        }
        navigation.setOnTabSelectedListener { position, _ ->
            pager.setCurrentItem(position, false)
            true
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                navigation.setCurrentItem(position, false)
            }
        })
        // a rebuilt page: the pager has restored its page, the bar starts on the first item
        navigation.setCurrentItem(pager.currentItem, false)
    }

    /**
     * A page with a TabLayout over a ViewPager: one tab per fragment, titled by its name.
     */
    @JvmStatic
    fun bindTabFragments(view: View, fragment: Fragment, tabFragments: List<TabFragmentVO>?) {
        if (tabFragments == null) return
        val pager = view.findViewById<ViewPager>(R.id.view_pager)!!
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)!!
        pager.adapter = object : AppFragmentPagerAdapter<TabFragmentVO>(fragment.childFragmentManager, tabFragments) {
            override fun createFragment(position: Int): Fragment = items[position].fragment

            override fun getPageTitle(position: Int): CharSequence = items[position].name
        }
        tabLayout.setupWithViewPager(pager)
    }
}
