/*
 * Dialog button handler that unbinds a third-party login from the signed-in account: it reads the
 * current user from the fragment's shared model and runs the matching unbind call on the IO
 * dispatcher.
 */
package listener

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.melnoro.work.overtime.record.net.dto.UnBindQqDTO
import com.melnoro.work.overtime.record.net.dto.UnBindWeChatDTO
import com.melnoro.work.overtime.record.ui.account.AccountDetailsFragment
import com.melnoro.work.overtime.record.ui.account.unbindQq
import com.melnoro.work.overtime.record.ui.account.unbindWeChat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 确认解绑：kind 3 解绑微信，kind 2 解绑 QQ
 */
class UnbindConfirmListener(
    private val fragment: AccountDetailsFragment,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // With no loaded user details the click does nothing.
        val user = fragment.sm.getUserDetails().value?.user ?: return
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // Only 3 picks WeChat; every other kind, not just 2, unbinds QQ.
            if (kind == 3) {
                unbindWeChat(UnBindWeChatDTO(user.remoteUserId, user.wxOpenId), fragment)
            } else {
                unbindQq(UnBindQqDTO(user.remoteUserId, user.qqOpenId), fragment)
            }
        }
    }
}
