/*
 * Hosts the login screen. initViewModel fetches an activity-scoped LoginViewModel into the
 * lateinit field, and createBindingConfig then binds the activity_login layout to it as the vm
 * variable, so the layout reads its state from that model.
 */
package com.melnoro.work.overtime.record.ui.login

import android.os.Bundle
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseActivity
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel

class LoginActivity : BaseActivity() {

    lateinit var viewModel: LoginViewModel

    override fun createBindingConfig(): ViewModelBinding {
        // viewModel is lateinit and set in initViewModel, so that must run before the binding
        // config is built.
        return ViewModelBinding(R.layout.activity_login, BR.vm, viewModel)
    }

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(LoginViewModel::class.java)
        val appViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
