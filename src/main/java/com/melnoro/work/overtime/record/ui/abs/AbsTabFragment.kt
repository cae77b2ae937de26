package com.melnoro.work.overtime.record.ui.abs

import com.kunminx.architecture.ui.page.BaseFragment
import tab.NavTab

abstract class AbsTabFragment : BaseFragment() {

    /**
     * getTabs runs once, on the first read; later reads return the cached list.
     */
    val navTabs by lazy {
        getTabs()
    }

    abstract fun getTabs(): List<NavTab>
}
