/*
 * Holds the editable state of the work tab: the remark, the shift, the start and end times, the
 * overtime length split into hours and minutes, the overtime type, the chosen dates and the record
 * being edited. The shift, the type and the record start unset, while the numeric fields start at
 * 0.
 */
package com.melnoro.work.overtime.record.ui.work

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnoro.work.overtime.record.domain.vo.OvertimeTypeVo
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO
import org.joda.time.DateTime

class WorkOvertimeUIViewModel : ViewModel() {

  var remark = MutableLiveData("")

  var workShift: MutableLiveData<Int> = MutableLiveData()

  var startTime: MutableLiveData<Int> = MutableLiveData(0)

  var endTime: MutableLiveData<Int> = MutableLiveData(0)

  var overtimeHours: MutableLiveData<Int> = MutableLiveData(0)

  var overtimeMinutes: MutableLiveData<Int> = MutableLiveData(0)

  var overtimeType: MutableLiveData<OvertimeTypeVo> = MutableLiveData()

  val hourOptions = intArrayOf(3, 4)

  var dates: MutableLiveData<ArrayList<DateTime>> = MutableLiveData(arrayListOf())

  var workRecord: MutableLiveData<WorkRecordVO> = MutableLiveData()

}
