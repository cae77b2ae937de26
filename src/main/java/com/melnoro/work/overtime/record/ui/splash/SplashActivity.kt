/*
 * Acts as a pass-through launch screen. It loads the user-agreement flag from persistent storage
 * into the application-scoped shared view model, opens the main activity with the incoming
 * intent's data, and closes itself. initViewModel has to run before createBindingConfig, because
 * the binding reads the lateinit vm field and would throw if it were unset.
 */
package com.melnoro.work.overtime.record.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseActivity
import com.tencent.mmkv.MMKV
import com.melnoro.work.overtime.record.MainActivity
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(
            R.layout.activity_plash,
            BR.vm,
            vm
        )
    }

    override fun initViewModel() {
        vm = getActivityScopeViewModel(SplashViewModel::class.java)
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored flag defaults to true when the key is absent, so it reads true until
        // something stores false.
        sm.isShowUserAgreement.value =
            MMKV.defaultMMKV().getBoolean("IS_SHOW_USER_AGREEMENT", true)
        startActivity(Intent(this, MainActivity::class.java).apply {
            // Copying data and clipData passes any incoming link or shared content on to
            // MainActivity.
            data = intent.data
            clipData = intent.clipData
        })
        overridePendingTransition(R.anim.dialog_ios_in, R.anim.dialog_ios_out)
        // Finishing here removes the splash from the back stack, so Back from the main screen does
        // not return to it.
        finish()
    }

    lateinit var vm: SplashViewModel
    lateinit var sm: SharedViewModel

}
