/*
 * Holds the dialog's state as LiveData; edit and delete visibility start as true until the
 * fragment copies its arguments in.
 */
package com.melnoro.work.overtime.record.ui.operate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.Serializable

class MoreOperateViewModel : ViewModel() {
    @JvmField val showEdit = MutableLiveData<Boolean>(true)
    @JvmField val showDelete = MutableLiveData<Boolean>(true)
    val extra = MutableLiveData<Serializable>()
    val title = MutableLiveData<String>()
}
