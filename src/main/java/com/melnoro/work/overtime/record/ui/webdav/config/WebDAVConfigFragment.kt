/*
 * Lets the user configure a WebDAV account in a dialog. The layout binds WebDAVConfigViewModel as
 * vm and a ClickProxy as click, through which it can reach the fragment. Once the view exists, a
 * SyncManager is built and the shared user details are observed with a FragmentObserver. When the
 * account check succeeds, OnSaveCallback copies the form fields into the current user entity and
 * saves it. initViewModel must assign sm before onViewCreated or OnSaveCallback reads it.
 */
package com.melnoro.work.overtime.record.ui.webdav.config

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import binding.ViewModelBinding
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.page.BaseDialogFragment
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.repository.DatabaseManager
import com.melnoro.work.overtime.record.state.SharedViewModel
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.SyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.FragmentObserver
import sync.SyncCallback

class WebDAVConfigFragment : BaseDialogFragment() {

    lateinit var syncManager: SyncManager
    lateinit var sm: SharedViewModel
    private val viewModelLazy = viewModels<WebDAVConfigViewModel>()
    val viewModel: WebDAVConfigViewModel
        get() = viewModelLazy.value

    override fun createBindingConfig(): ViewModelBinding {
        return ViewModelBinding(
            R.layout.fragment_web_dav_config,
            BR.vm,
            viewModel
        ).addBinding(BR.click, ClickProxy())
    }

    override fun initViewModel() {
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncManager = SyncManager(activity)
        sm.getUserDetails().observe(viewLifecycleOwner, FragmentObserver(this))
    }

    inner class ClickProxy {
        val fragment: WebDAVConfigFragment
            get() = this@WebDAVConfigFragment
    }

    /**
     * Result of the account check that the save button starts (SyncTask on AppExecutors).
     */
    class OnSaveCallback(private val fragment: WebDAVConfigFragment) : SyncCallback {

        override fun onSuccess(message: String?) {
            // If no user details have loaded yet, run is skipped, so nothing is saved and the
            // dialog stays open.
            fragment.sm.getUserDetails().value?.run {
                user.webDavServerUrl = fragment.viewModel.serverUrl.get().toString()
                user.webDavAccount = fragment.viewModel.account.get().toString()
                user.webDavPassword = fragment.viewModel.password.get().toString()
                // The database update runs on the IO dispatcher and is tied to the fragment's
                // lifecycleScope, so it is cancelled if the fragment is destroyed first.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    DatabaseManager.dataBase.getUserEntityDaoDao().update(user)
                    ToastUtils.showShort("配置成功")
                    // dismiss is posted to the handler because this block runs off the main
                    // thread.
                    BaseDialogFragment.handler.post { fragment.dismiss() }
                }
            }
        }

        override fun onError(error: String?) {
            ToastUtils.showShort("网盘配置失败，" +
                    "请检查账号、应用密码是否正确")
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
