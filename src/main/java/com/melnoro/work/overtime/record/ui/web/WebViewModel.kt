/*
 * Keeps the web page title as LiveData, starting empty until WebFragment sets it.
 */
package com.melnoro.work.overtime.record.ui.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WebViewModel : ViewModel() {
    // LiveData
    val title = MutableLiveData<String>("")
}
