/*
 * Main-thread toast confirming a QQ unbind.
 */
package com.melnoro.work.overtime.record.ui.account

import com.blankj.utilcode.util.ToastUtils

object UnbindQqToastTask : Runnable {
    override fun run() {
        ToastUtils.showShort("解绑成功")
    }
}
