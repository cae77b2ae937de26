/*
 * Holds the account tab's icon size: 35dp passed through DimensionUtils.dpToPx once, when the
 * model is created.
 */
package com.melnoro.work.overtime.record.ui.mine

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.DimensionUtils

class MineViewModel : ViewModel() {
    init {
        MutableLiveData<String>().apply { value = "This is notifications Fragment" }
    }

    var iconSize = ObservableField(DimensionUtils.dpToPx(35f))
}
