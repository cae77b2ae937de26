/*
 * Observer that turns each link click in the agreement dialog into navigation to the web page,
 * passing title, link and an empty content through the arguments map.
 */
package observer

import androidx.lifecycle.Observer
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.ui.agreement.UserAgreementDialog
import com.melnoro.work.overtime.record.ui.web.WebFragmentArgs

/**
 * 用户协议弹窗的链接：kind 0 打开《用户协议》，kind 1 打开《隐私政策》
 */
class UserAgreementObserver(private val dialog: UserAgreementDialog, private val kind: Int) : Observer<Long> {
    /**
     * The emitted time itself is unused; each change navigates once, and any kind except 0 opens
     * the privacy policy.
     */
    override fun onChanged(t: Long?) {
        val map = HashMap<String, Any>()
        if (kind == 0) {
            map["title"] = "用户协议"
            map["linkUrl"] = "https://app.example/about/user_policy.html"
        } else {
            map["title"] = "隐私政策"
            map["linkUrl"] = "https://app.example/about/privacy_policy.html"
        }
        map["content"] = ""
        dialog.navigateWithArgs(R.id.action_userAgreementDialog_to_webFragment, WebFragmentArgs(map).toBundle())
    }
}
