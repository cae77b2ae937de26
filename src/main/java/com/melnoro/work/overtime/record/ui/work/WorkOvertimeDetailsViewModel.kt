/*
 * Holds the work record that the details sheet's layout binds, as an ObservableField.
 */
package com.melnoro.work.overtime.record.ui.work

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO

class WorkOvertimeDetailsViewModel : ViewModel() {

    var workRecord = ObservableField<WorkRecordVO>()
}
