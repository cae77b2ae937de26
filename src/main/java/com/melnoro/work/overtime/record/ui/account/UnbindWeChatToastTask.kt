/*
 * Main-thread toast confirming a WeChat unbind.
 */
package com.melnoro.work.overtime.record.ui.account

import com.blankj.utilcode.util.ToastUtils

object UnbindWeChatToastTask : Runnable {
    override fun run() {
        ToastUtils.showShort("解绑成功")
    }
}
