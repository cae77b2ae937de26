/*
 * Hosts the dashboard screen: initViewModel obtains a fragment-scoped DashboardViewModel and the
 * application-scoped SharedViewModel, and createBindingConfig then hands both to the layout along
 * with this fragment and a click handler. The screen has no top bar. When the view is created, it
 * resets the current date to now and observes the shared user details through a FragmentObserver
 * bound to the view lifecycle. It also copies each date-selection event from its own ViewModel
 * into the shared one, so other screens observing the shared event receive it.
 */
package com.melnoro.work.overtime.record.ui.dashboard

import android.os.Bundle
import android.view.View
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.TopBarType
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel
import app.observer.FragmentObserver
import org.joda.time.DateTime

class DashboardFragment : BaseFragment() {

    lateinit var dashboardViewModel: DashboardViewModel
    lateinit var sharedViewModel: SharedViewModel

    override fun createBindingConfig(): ViewModelBinding {
        // 数据绑定变量ID
        val config = ViewModelBinding(
            R.layout.fragment_dashboard,
            BR.vm,
            dashboardViewModel
        )
        // These extra variables give the layout the fragment, the shared ViewModel and a click
        // handler, besides the main ViewModel passed above.
        config.addBinding(BR.fragment, this)
        config.addBinding(BR.sm, sharedViewModel)
        config.addBinding(BR.click, ClickHandler())
        return config
    }

    override fun getTopBarType(): TopBarType {
        return TopBarType.None
    }

    /**
     * createBindingConfig() reads both lateinit fields, so they must be assigned here before it runs or access
     * throws UninitializedPropertyAccessException.
     */
    override fun initViewModel() {
        dashboardViewModel = getFragmentScopeViewModel(DashboardViewModel::class.java)
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // currentDate is backed by SavedStateHandle, so this assignment overrides any restored
        // date each time the view is created.
        dashboardViewModel.currentDate.value = DateTime.now()
        sharedViewModel.getUserDetails()
            .observe(
                viewLifecycleOwner,
                FragmentObserver(this)
            )
        // The month shown here is the period of the monthly-pay tab.
        dashboardViewModel.dateSelectEvent.observe(viewLifecycleOwner) {
            // LiveData forwards only while the view is at least started and stops when the view is
            // destroyed.
            sharedViewModel.dateSelectEvent.value = it
        }
    }

    inner class ClickHandler {
        /**
         * Gives binding expressions a way to reach the enclosing fragment.
         */
        val fragment: DashboardFragment
            get() = this@DashboardFragment
    }
}
