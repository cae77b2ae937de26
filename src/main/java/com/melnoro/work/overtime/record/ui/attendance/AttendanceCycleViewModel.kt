/*
 * Holds the attendance cycle chosen on the page as LiveData. It starts at VALUE_1 until the stored
 * setting replaces it.
 */
package com.melnoro.work.overtime.record.ui.attendance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnoro.work.overtime.record.domain.enums.AttendanceCycleEnums

class AttendanceCycleViewModel : ViewModel() {
    val attendanceCycle: MutableLiveData<AttendanceCycleEnums> = let {
        MutableLiveData(AttendanceCycleEnums.VALUE_1)
    }
}
