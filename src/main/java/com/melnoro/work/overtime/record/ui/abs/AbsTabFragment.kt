package com.melnoro.work.overtime.record.ui.abs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.page.BaseFragment
import tab.TabItem

abstract class AbsTabFragment : BaseFragment() {

    /**
     * getTabItems runs once, on the first read; later reads return the cached list.
     */
    val tabs by lazy {
        MutableLiveData(getTabItems())
    }

    abstract fun getTabItems(): List<TabItem>

    /**
     * Runs each time the page's view is built.
     */
    open fun checkUserAgreement() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkUserAgreement()
    }
}
