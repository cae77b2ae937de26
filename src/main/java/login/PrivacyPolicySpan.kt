/*
 * Clickable login-page link that posts the current time to endTimeEvent; a fresh timestamp makes
 * each click a new value, and no underline is drawn.
 */
package login

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melnoro.work.overtime.record.ui.login.LoginDialogViewModel

/**
 * 登录页《隐私政策》链接
 */
class PrivacyPolicySpan(private val viewModel: LoginDialogViewModel) : ClickableSpan() {
    override fun onClick(widget: View) {
        viewModel.endTimeEvent.value = System.currentTimeMillis()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
