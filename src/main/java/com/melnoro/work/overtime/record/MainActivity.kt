/*
 * Sets up the main screen. It takes an application-scoped SharedViewModel and an activity-scoped
 * MainActivityViewModel, then binds activity_main to the latter. Activity results are forwarded to
 * the UMeng share SDK. In onCreate it subscribes three ActivityCallback observers: one each for
 * the user-change time, the keyboard helper's owners and the activity event.
 */
package com.melnoro.work.overtime.record

import android.content.Intent
import android.os.Bundle
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.BaseActivity
import com.umeng.socialize.UMShareAPI
import com.melnoro.work.overtime.record.helper.KeyboardHelper
import com.melnoro.work.overtime.record.state.SharedViewModel
import kotlinx.coroutines.Job
import observer.ActivityCallback

class MainActivity : BaseActivity() {

    lateinit var sm: SharedViewModel

    lateinit var vm: MainActivityViewModel

    var job: Job? = null

    companion object {
        const val defaultValue = 0
    }

    /**
     * Reads vm, so initViewModel() must have assigned it first; otherwise the lateinit access throws.
     */
    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(R.layout.activity_main, BR.vm, vm)
    }

    override fun initViewModel() {
        // sm comes from application scope and vm from activity scope; vm must be set here before
        // the binding config reads it.
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
        vm = getActivityScopeViewModel(MainActivityViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The share SDK gets every result as well, after the normal activity handling has run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each observer is given this activity and a distinct index, 0, 1 or 2, one per source;
        // only the first uses plain lifecycle-aware observe.
        sm.userChangedTime.observe(this,
            ActivityCallback(this, 0))
        KeyboardHelper.instance.hasOwners.observeInActivity(this,
            ActivityCallback(this, 1))
        sm.activityUnPeekEvent.observeInActivity(this,
            ActivityCallback(this, 2))
    }
}
