/*
 * Abstract pager adapter over a list of items. The page count follows items, and each page's
 * fragment is built by the subclass's createFragment for that position.
 */
package com.melnoro.work.overtime.record.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while the other
 * pages stay STARTED.
 */
abstract class AppFragmentPagerAdapter<T>(fragmentManager: FragmentManager, data: List<T>) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    @JvmField
    var items: List<T> = data

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    abstract fun createFragment(position: Int): Fragment

    override fun getCount(): Int {
        return items!!.size
    }

    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }
}
