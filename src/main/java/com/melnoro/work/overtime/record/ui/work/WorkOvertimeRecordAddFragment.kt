/*
 * Runs the screen for adding or editing one work record. initViewModel fills sm and vm, which
 * createBindingConfig then binds into the layout with a ClickProxy and the fragment itself, so
 * that order must hold. onViewCreated shows the shared start date, loads the record from the
 * navigation arguments, picks the opening tab and hooks five shared events to observers. Page
 * swipes keep vm.tabIndex in step with the pager, and the delete button hands the work to
 * WorkOvertimeRecordAddFragmentOnDel on an IO coroutine.
 */
package com.melnoro.work.overtime.record.ui.work

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.kunminx.architecture.ui.page.BaseFragment
import binding.ViewModelBinding
import com.kunminx.architecture.ui.page.TopBarType
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.state.SharedViewModel
import app.util.DateFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import overtime.observer.WorkOvertimeRecordAddObserver
import org.joda.time.DateTime

class WorkOvertimeRecordAddFragment : BaseFragment(), ViewPager.OnPageChangeListener {
  lateinit var sm: SharedViewModel
  lateinit var vm: WorkOvertimeRecordAddViewModel

  override fun initViewModel() {
    sm = getApplicationScopeViewModel(
        SharedViewModel::class.java)
    vm = getFragmentScopeViewModel(
        WorkOvertimeRecordAddViewModel::class.java)
  }

  override fun createBindingConfig(): ViewModelBinding {
    return ViewModelBinding(R.layout.fragment_work_overtime_record_add,
        BR.vm,
        vm).addBinding(BR.click,
        ClickProxy())
        .addBinding(
        BR.sm,
        sm).addBinding(

        BR.fragment,
        this)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view,
        savedInstanceState)
    // Both parts format the same instant, falling back to the current time when the shared start
    // date is null, and a space joins the day and the weekday.
    vm.dateText.set(
        "${DateFormats.DateFormatsHolder.instance.dayFormat.format(sm.startDate.value ?: System.currentTimeMillis())} ${DateFormats
            .DateFormatsHolder.instance.weekdayFormat.format(sm.startDate.value ?: System.currentTimeMillis())}")
    // Joda treats a null instant as now, so the list gets a date even without a start date; if the
    // list itself is null, nothing is added.
    vm.dates.value?.add(DateTime(sm.startDate.value))
    vm.workRecord.value = WorkOvertimeRecordAddFragmentArgs.fromBundle(
        requireArguments()).workRecordVO
    // 如果工作时间为0，那么不是加班是请假，切换到假期页面
    if (vm.workRecord.value?.workShift == 0) {
      if (vm.workRecord.value?.leaveType != 0) {
        vm.tabIndex.value = 1
      }
    } else {
      vm.tabIndex.value = DEFAULT_TAB
    }
    // One observer class serves all five events; the number tells it which event fired (0 page
    // event, 1 leave type, 2 open text, 3 back, 4 dates).
    sm.messageEvent.observeInFragment(
        this, WorkOvertimeRecordAddObserver(this, 0))
    sm.leaveTypeEvent.observeInFragment(
        this, WorkOvertimeRecordAddObserver(this, 1))
    sm.openTextEvent.observeInFragment(
        this, WorkOvertimeRecordAddObserver(this, 2))
    sm.backEvent.observeInFragment(
        this, WorkOvertimeRecordAddObserver(this, 3))
    sm.dateList.observeInFragment(
        this, WorkOvertimeRecordAddObserver(this, 4))
  }

  override fun getTopBarType(): TopBarType {
    return TopBarType.None
  }

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {

  }

  override fun onPageSelected(position: Int) {
    // Keeps the view model's tab in step with swipes, so bound views follow the pager.
    vm.tabIndex.value = position
  }

  override fun onPageScrollStateChanged(state: Int) {

  }

  inner class ClickProxy {
    val fragment get() = this@WorkOvertimeRecordAddFragment

    fun onDel() {
      // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the fragment
      // is destroyed.
      lifecycleScope.launch(Dispatchers.IO) { WorkOvertimeRecordAddFragmentOnDel(fragment)() }
    }
  }


  companion object {

    const val DEFAULT_TAB = 0
  }
}
