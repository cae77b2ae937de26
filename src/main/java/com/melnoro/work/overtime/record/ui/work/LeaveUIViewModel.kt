/*
 * Holds the state of a leave form as LiveData fields that a view can observe and write. The class
 * has no methods of its own, so callers set every value; times start at 0:00, the remark is empty
 * and the type is PAID_LEAVE.
 */
package com.melnoro.work.overtime.record.ui.work

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnoro.work.overtime.record.domain.enums.LeaveType
import com.melnoro.work.overtime.record.domain.vo.LeaveSalaryTypeVo
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO
import org.joda.time.DateTime

class LeaveUIViewModel : ViewModel() {
    var startHour = MutableLiveData(0)
    var startMinute = MutableLiveData(0)
    var endHour = MutableLiveData(0)
    var endMinute = MutableLiveData(0)

    init {
        val callbacks: (Long) -> Unit = {}
    }

    /**
     * These three fields start with no value, so observers receive nothing until a caller sets
     * them.
     */
    var selectedLeaveId = MutableLiveData<Int>()
    var remark = MutableLiveData("")
    var leaveType = MutableLiveData(LeaveType.PAID_LEAVE)
    var workRecord = MutableLiveData<WorkRecordVO>()
    val salaryType = MutableLiveData<LeaveSalaryTypeVo>()
    val salaryTypeIds = intArrayOf(3, 4)
    /**
     * Changing this list in place does not notify observers; only assigning a new value does.
     */
    var selectedDates = MutableLiveData<ArrayList<DateTime>>(ArrayList())
}
