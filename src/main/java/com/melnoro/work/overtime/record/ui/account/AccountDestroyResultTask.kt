/*
 * Runs on the main thread after an account destroy: it empties the stored token, sets the stored
 * userId to 1L, bumps userChangedTime so observers reload, leaves the page and shows a result
 * toast.
 */
package com.melnoro.work.overtime.record.ui.account

import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mmkv.MMKV

class AccountDestroyResultTask(
    private val accountDetailsFragment: AccountDetailsFragment,
    private val deleteResult: Int
) : Runnable {
    override fun run() {
        MMKV.defaultMMKV().putString("token", "")
        MMKV.defaultMMKV().putLong("userId", 1L)
        accountDetailsFragment.sm.userChangedTime.value = System.currentTimeMillis()
        NavHostFragment.findNavController(accountDetailsFragment)
            .navigateUp()
        // The session is cleared even when deleteResult is 0, so a failure toast still leaves the
        // user signed out.
        if (deleteResult > 0) ToastUtils.showShort("注销成功") else ToastUtils.showShort("注销失败")
    }
}
