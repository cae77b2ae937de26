/*
 * Holds app-wide state and one-shot events that pages share: one page sets a value on a field and
 * any page observing that field reacts. Pages get the same instance through
 * getApplicationScopeViewModel. UnPeekLiveData fields carry events that are not replayed to
 * observers that attach later, while the MutableLiveData fields keep a current value that new
 * observers receive at once. User details are kept in the SavedStateHandle so they are restored
 * after the process is recreated.
 */
package com.melnoro.work.overtime.record.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.util.DateUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melnoro.work.overtime.record.domain.enums.LeaveType
import com.melnoro.work.overtime.record.domain.event.BackEvent
import com.melnoro.work.overtime.record.domain.event.DateSelectEvent
import com.melnoro.work.overtime.record.domain.event.LeaveTypeEvent
import com.melnoro.work.overtime.record.domain.event.OnSelectDavDataEvent
import com.melnoro.work.overtime.record.domain.event.OpenTextEvent
import com.melnoro.work.overtime.record.domain.event.OptMoreEvent
import com.melnoro.work.overtime.record.domain.event.TextEvent
import com.melnoro.work.overtime.record.domain.event.WorkOvertimeAddEvent
import com.melnoro.work.overtime.record.domain.event.WorkOvertimeRecordEvent
import com.melnoro.work.overtime.record.domain.vo.FileVo
import com.melnoro.work.overtime.record.domain.vo.LeaveSalaryTypeVo
import com.melnoro.work.overtime.record.domain.vo.OvertimeTypeVo
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import com.melnoro.work.overtime.record.helper.KeyboardHelper
import com.melnoro.work.overtime.record.ui.webdav.config.wdsyncer.model.DavData
import org.joda.time.DateTime

class SharedViewModel(val stateHandle: SavedStateHandle) : ViewModel() {

    var messageEvent = UnPeekLiveData<String>()
    var recordEvent = UnPeekLiveData<WorkOvertimeRecordEvent>()
    val leaveTypeEvent = UnPeekLiveData<LeaveTypeEvent>()
    var loading = MutableLiveData<Boolean>()
    var textEvent = UnPeekLiveData<TextEvent>()
    val openTextEvent = UnPeekLiveData<OpenTextEvent>()
    /**
     * Wrapped in lazy, so the event LiveData is built only on the first read of backEvent and the
     * same instance is returned after that.
     */
    private val backEventLazy = lazy { UnPeekLiveData<BackEvent>() }
    var leaveType = UnPeekLiveData<LeaveType>()
    val overtimeType = UnPeekLiveData<OvertimeTypeVo>()
    val addEvent = UnPeekLiveData<WorkOvertimeAddEvent>()
    val leaveSalaryType = UnPeekLiveData<LeaveSalaryTypeVo>()
    val date: UnPeekLiveData<DateTime> = UnPeekLiveData<DateTime>()
    var optMoreEvent = UnPeekLiveData<OptMoreEvent>()
    var dateList = UnPeekLiveData<List<DateTime>>()
    /**
     * Both bounds are epoch milliseconds: startDate starts as DateUtils.startOfDayMillis of the
     * current time and endDate as the current time itself, each taken once when the model is
     * built.
     */
    var startDate = MutableLiveData(DateUtils.startOfDayMillis(System.currentTimeMillis()))
    var endDate = MutableLiveData(System.currentTimeMillis())
    var booleanEvent = UnPeekLiveData<Boolean>()
    var davData = UnPeekLiveData<DavData>()
    var fileVo = UnPeekLiveData<FileVo>()

    init {
        // an extra instance is created here and not kept
        UnPeekLiveData<Any>()
    }

    var selectDavDataEvent = UnPeekLiveData<OnSelectDavDataEvent>()
    var confirmEvent = UnPeekLiveData<Boolean>()
    val dismissEvent = UnPeekLiveData<Boolean>()

    /**
     * The time the current user last changed; it holds the start time from the beginning, so
     * MainActivity loads the user once at start and again after each login, logout or removal.
     */
    val userChangedTime = UnPeekLiveData(System.currentTimeMillis())
    val isShowUserAgreement = MutableLiveData<Boolean>()
    /**
     * true asks MainActivity to finish.
     */
    val activityUnPeekEvent = UnPeekLiveData<Boolean>()
    val selectTabEvent = UnPeekLiveData<Int>()
    val refreshTabEvent = UnPeekLiveData<Boolean>()
    val currentDate = MutableLiveData<DateTime>()
    val dateSelectEvent = UnPeekLiveData<DateSelectEvent>()
    val localFileEvent = UnPeekLiveData<Boolean>()
    /**
     * True while a text-input page is open, so the input page's binding shows the keyboard.
     */
    val showKeyboard: MutableLiveData<Boolean> = KeyboardHelper.instance.hasOwners
    val shiftChangeEvent = UnPeekLiveData<Int>()
    val timeChangeEvent = UnPeekLiveData<Pair<Int, Int>>()

    val backEvent: UnPeekLiveData<BackEvent>
        get() {
            return backEventLazy.value
        }


    /**
     * Asks the handle for the LiveData under the key USER_DETAILS; the handle gives back the same
     * LiveData for that key on every call, and a value set on it is saved with the handle, so
     * UserDetailsVo must be a type a Bundle can hold. Before anything is set, its value is null.
     */
    fun getUserDetails(): MutableLiveData<UserDetailsVo> {
        return stateHandle.getLiveData("USER_DETAILS")
    }
}
