package com.melnoro.work.overtime.record.ui.account

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import binding.DataBindingConfig
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.page.BaseFragment
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.net.dto.BindQqDTO
import com.melnoro.work.overtime.record.net.dto.BindWeChatDTO
import com.melnoro.work.overtime.record.state.SharedViewModel
import kotlinx.coroutines.launch
import statusbar.StatusBarHelper

/**
 * Account screen that also receives the third-party authorization callbacks used to bind QQ or
 * WeChat to the current user.
 */
class AccountDetailsFragment : BaseFragment(), UMAuthListener {

    companion object {
        const val RESULT_NONE = 0
    }

    private val viewModel by viewModels<AccountDetailsViewModel>()
    lateinit var sm: SharedViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        val config = DataBindingConfig(
            R.layout.fragment_account_details,
            6,
            viewModel
        )
        // Reads sm, which is lateinit and only assigned in initViewModel, so this config must be
        // built after that runs.
        config.addBindingParam(5, sm)
        config.addBindingParam(2, ClickProxy())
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
                    showProgressDialog()
                    // With no loaded user, no destroy request is sent.
                    sm.userDetails.value?.user?.let { user ->
                        lifecycleScope.launch {
                            accountDestroy(user.id, this@AccountDetailsFragment)
                        }
                    }
                }
                .show()
        }
    }

    inner class ClickProxy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setLightMode(true)
        showTopBar("我的账号")
        showBottomButton("注销账号")
    }

    override fun onStart(media: SHARE_MEDIA?) {

    }

    override fun onComplete(media: SHARE_MEDIA?, i: Int, map: MutableMap<String, String>?) {
        // Skip the result when the fragment is hidden or its view is gone.
        if (!isHidden && view != null) {
            handler.post {
                dismissProgressDialog()
                // A loaded user is required here, and a missing one throws.
                val user = sm.userDetails.value!!.user!!
                when (media) {
                    SHARE_MEDIA.QQ -> {
                        val bindQq = BindQqDTO().also {
                            // The auth map must contain nickName and openid, and a missing key
                            // throws.
                            it.qqUserName = map!!["nickName"]!!
                            it.qqOpenId = map["openid"]!!
                            it.userId = user.id
                        }
                        lifecycleScope.launch {
                            // The map goes along so the collector can copy avatarUrl, nickName and
                            // openid onto the local user.
                            loginQq(bindQq, this@AccountDetailsFragment, map!!)
                        }
                    }
                    SHARE_MEDIA.WEIXIN -> {
                        val bindWeChat = BindWeChatDTO().also {
                            it.weChatUserName = map!!["nickName"]!!
                            it.weChatOpenId = map["openid"]!!
                            it.userId = user.id
                        }
                        lifecycleScope.launch {
                            loginWeChat(bindWeChat, this@AccountDetailsFragment, map!!)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun onError(media: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
        ToastUtils.a(throwable?.message)
    }

    override fun onCancel(media: SHARE_MEDIA?, i: Int) {
        ToastUtils.a("取消绑定")
    }
}
