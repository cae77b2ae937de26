/*
 * Clickable link in the agreement dialog that posts the current time to disagreeEvent, so each
 * click is a new value; drawn without underline.
 */
package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melnoro.work.overtime.record.ui.agreement.UserAgreementViewModel

/**
 * 用户协议弹窗《隐私政策》链接
 */
class PrivacyPolicyClickListener(private val viewModel: UserAgreementViewModel) : ClickableSpan() {
    override fun onClick(widget: View) {
        viewModel.disagreeEvent.value = System.currentTimeMillis()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
