/*
 * Holds the login dialog's state: one-shot start and end time events, and whether the user
 * agreement was accepted.
 */
package com.melnoro.work.overtime.record.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.mmkv.MMKV

class LoginDialogViewModel : ViewModel() {
    var startTimeEvent = UnPeekLiveData<Long>()
    var endTimeEvent = UnPeekLiveData<Long>()
    /**
     * Starts from the stored USER_AGREEMENT flag, or false when it was never saved.
     */
    var userAgreementAccepted = MutableLiveData(MMKV.defaultMMKV().getBoolean("USER_AGREEMENT", false))
    var agreeEnabled = true
}
