package com.melnoro.work.overtime.record

import android.content.Intent
import android.os.Bundle
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseActivity
import com.umeng.socialize.UMShareAPI
import com.melnoro.work.overtime.record.helper.KeyboardHelper
import com.melnoro.work.overtime.record.state.SharedViewModel
import h4.x0_2
import observer.ActivityCallback

class MainActivity : BaseActivity() {

    lateinit var sm: SharedViewModel

    lateinit var vm: MainActivityViewModel

    lateinit var job: x0_2

    companion object {
        const val defaultValue = 0
    }

    /**
     * Reads vm, so b() must have assigned it first; otherwise the lateinit access throws.
     */
    override fun a(): ViewModelBinding {
        return ViewModelBinding(R.layout.activity_main, 6, vm)
    }

    /**
     * sm is application-scoped and shared across screens; vm lives only as long as this activity.
     */
    override fun b() {
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
        vm = getActivityScopeViewModel(MainActivityViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result also reaches UMShareAPI after the default handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sm must already be assigned here; observers are tied to this activity's lifecycle.
        sm.activityEvent.observe(this,
            ActivityCallback(this, 0))
        // Observers are keyed by the identity of this activity's ViewModelStore
        KeyboardHelper.instance.hasOwners.a(System.identityHashCode(viewModelStore), this,
            ActivityCallback(this, 1))
        sm.activityUnPeekEvent.a(System.identityHashCode(viewModelStore), this,
            ActivityCallback(this, 2))
    }
}
