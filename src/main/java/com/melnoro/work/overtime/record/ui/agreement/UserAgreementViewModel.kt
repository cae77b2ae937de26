/*
 * Holds the agreement dialog's state: two Long event streams the dialog observes for agree and
 * disagree, and agreementChecked, an observable flag that starts false.
 */
package com.melnoro.work.overtime.record.ui.agreement

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class UserAgreementViewModel : ViewModel() {

    var checked = true

    var agreeEvent = UnPeekLiveData<Long>()
    var disagreeEvent = UnPeekLiveData<Long>()

    /**
     * An ObservableField, so data-binding expressions that read it re-evaluate whenever it is set.
     */
    val agreementChecked: ObservableField<Boolean> = ObservableField(false)
}
