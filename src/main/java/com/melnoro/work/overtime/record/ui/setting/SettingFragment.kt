/*
 * Shows the settings screen: the fragment binds its layout to a SettingViewModel under the vm
 * variable, and once the view exists it shows the top bar with a fixed title.
 */
package com.melnoro.work.overtime.record.ui.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel

class SettingFragment : BaseFragment() {

    /**
     * This is resolved lazily, so the view model is created on its first read inside
     * createBindingConfig and then kept for the fragment's lifetime.
     */
    private val viewModelLazy = viewModels<SettingViewModel>()

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(
            R.layout.fragment_setting,
            BR.vm,
            viewModelLazy.value
        )
    }

    override fun initViewModel() {
        getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar("我的设置")
    }
}
