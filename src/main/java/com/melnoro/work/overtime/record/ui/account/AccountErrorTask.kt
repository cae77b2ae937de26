package com.melnoro.work.overtime.record.ui.account

import com.blankj.utilcode.util.ToastUtils

/**
 * Posted when an account request fails: closes the progress dialog and shows the error message.
 */
class AccountErrorTask(
    private val accountDetailsFragment: AccountDetailsFragment,
    private val message: String?
) : Runnable {
    override fun run() {
        accountDetailsFragment.dismissProgressDialog()
        ToastUtils.showShort(message)
    }
}
