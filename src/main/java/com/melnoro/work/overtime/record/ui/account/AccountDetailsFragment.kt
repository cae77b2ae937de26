/*
 * Shows the account page and starts the account actions from it. The bottom button asks for
 * confirmation and then runs account destruction on an IO coroutine. Text events aimed at
 * NICK_NAME start a nickname edit. Platform authorization results are posted to
 * PlatformUserInfoTask. The collectors and tasks in this package reach the current user and the
 * progress dialog through this fragment and its sm. Because sm is lateinit, initViewModel must run
 * before createBindingConfig or any collector reads it.
 */
package com.melnoro.work.overtime.record.ui.account

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.room.PlatformUserInfoTask
import binding.ViewModelBinding
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.page.BaseFragment
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import statusbar.StatusBarHelper

class AccountDetailsFragment : BaseFragment(), UMAuthListener {

    companion object {
        const val RESULT_NONE = 0
        const val NICK_NAME = "nickName"
    }

    private val viewModel by viewModels<AccountDetailsViewModel>()
    /**
     * Application-scoped shared state that holds the current user details, textEvent and
     * userChangedTime.
     */
    lateinit var sm: SharedViewModel

    override fun createBindingConfig(): ViewModelBinding {
        val config = ViewModelBinding(
            R.layout.fragment_account_details,
            BR.vm,
            viewModel
        )
        // This reads sm, so it throws an uninitialized-lateinit error unless initViewModel has
        // already run.
        config.addBinding(BR.sm, sm)
        // ClickProxy only exposes this fragment to the layout binding.
        config.addBinding(BR.click, ClickProxy())
        return config
    }

    override fun initViewModel() {
        sm = getApplicationScopeViewModel(SharedViewModel::class.java)
    }

    /**
     * 注销账号弹窗提示
     */
    override fun onBottomButtonClick(view: View) {
        context?.let {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.title_account_destroy)
                .setMessage(R.string.sure_account_destroy_tip)
                .setNegativeButton(R.string.str_cancel, null)
                .setPositiveButton(R.string.sure) { dialog, which ->
                    showProgressDialog(null)
                    // No request starts without a loaded user. The id read here is the one
                    // AccountDestroyCollector deletes locally.
                    sm.getUserDetails().value?.user?.let { user ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Runs on Dispatchers.IO so the collector's database delete stays off
                            // the main thread. UI steps come back through handler.
                            accountDestroy(user.id, this@AccountDetailsFragment)
                        }
                    }
                }
                .show()
        }
    }

    inner class ClickProxy {
        val fragment: AccountDetailsFragment
            get() = this@AccountDetailsFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setLightMode(true)
        showTopBar("我的账号")
        showBottomButton("注销账号")
        // 修改昵称：输入页返回的昵称提交到服务器后写入本地用户
        sm.textEvent.observeInFragment(this, Observer {
            // Events aimed at other targets are ignored by this page.
            if (it.target == NICK_NAME) {
                lifecycleScope.launch(Dispatchers.IO) {
                    editNickName(it.text, this@AccountDetailsFragment)
                }
            }
        })
    }

    override fun onStart(media: SHARE_MEDIA?) {

    }

    override fun onComplete(media: SHARE_MEDIA?, i: Int, map: MutableMap<String, String>?) {
        // Nothing is queued while the page is hidden or has no view.
        if (!isHidden && view != null) {
            // The bind itself is built and started by PlatformUserInfoTask (kind 2) from the
            // platform's user info.
            handler.post(PlatformUserInfoTask(media, this, map))
        }
    }

    override fun onError(media: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
        ToastUtils.showShort(throwable?.message)
    }

    /**
     * A cancelled authorization only shows a toast, and the local user is not touched.
     */
    override fun onCancel(media: SHARE_MEDIA?, i: Int) {
        ToastUtils.showShort("取消绑定")
    }
}
