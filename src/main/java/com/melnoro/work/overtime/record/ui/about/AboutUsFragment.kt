/*
 * Shows the about page: createBindingConfig binds the fragment_about_us layout to AboutUsViewModel
 * as vm and to a click proxy as click, and onViewCreated sets the top bar title once the view
 * exists.
 */
package com.melnoro.work.overtime.record.ui.about

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel

class AboutUsFragment : BaseFragment() {
    private val viewModelLazy by viewModels<AboutUsViewModel>()

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(R.layout.fragment_about_us, BR.vm, viewModelLazy).apply {
            addBinding(BR.click, AboutUsClickProxy())
        }
    }

    override fun initViewModel() {
        val sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    /**
     * Gives the layout's click bindings a reference to this fragment through its fragment
     * property.
     */
    inner class AboutUsClickProxy {
        val fragment get() = this@AboutUsFragment
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar("关于我们")
    }
}
