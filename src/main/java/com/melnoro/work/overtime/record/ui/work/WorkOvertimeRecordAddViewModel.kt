package com.melnoro.work.overtime.record.ui.work

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.domain.vo.TabFragmentVO
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO
import org.joda.time.DateTime

class WorkOvertimeRecordAddViewModel : ViewModel() {

  /**
   * 0 is the work tab and 1 the leave tab, matching the order of tabFragments.
   */
  val tabIndex: MutableLiveData<Int> = MutableLiveData(0)

  /*日程*/
  var workRecord: MutableLiveData<WorkRecordVO> = MutableLiveData()

  var dateText = ObservableField("")

  /**
   * Starts empty; the fragment appends the selected date.
   */
  var dates = MutableLiveData(ArrayList<DateTime>())

  /**
   * New tab fragments on each read, so this view model, which outlives a rotated screen, keeps none
   * of its fragments; the pager uses them only for a tab its fragment manager does not hold yet.
   */
  val tabFragments get() =
    MutableLiveData(
        listOf(
            TabFragmentVO(
                Utils.getApp().getString(R.string.tab_work_title),
                WorkOvertimeUIFragment()), TabFragmentVO(
                Utils.getApp().getString(R.string.tab_leave),
                LeaveUIFragment()))
    )
}
