/*
 * Runs on the main thread after a WeChat bind and closes the progress dialog.
 */
package com.melnoro.work.overtime.record.ui.account

class LoginWeChatRefreshTask(private val accountDetailsFragment: AccountDetailsFragment) :
    Runnable {
    override fun run() {
        accountDetailsFragment.dismissProgressDialog()
    }
}
