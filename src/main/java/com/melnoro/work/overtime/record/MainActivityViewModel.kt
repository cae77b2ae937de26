/*
 * Holds one Boolean LiveData, isShowSplash, which starts with no value.
 */
package com.melnoro.work.overtime.record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainActivityViewModel: ViewModel() {

    val isShowSplash = MutableLiveData<Boolean>()
}
