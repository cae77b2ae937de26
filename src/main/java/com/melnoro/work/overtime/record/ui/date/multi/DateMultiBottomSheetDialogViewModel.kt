/*
 * Holds the sheet's state: recorded days keyed by the calendar's string form, the dates passed in,
 * and a bill start day.
 */
package com.melnoro.work.overtime.record.ui.date.multi

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableField
import androidx.databinding.ObservableMap
import androidx.lifecycle.ViewModel
import com.haibin.calendarview.Calendar
import com.tencent.mmkv.MMKV
import org.joda.time.DateTime

/**
 * 多选日期按钮面板页的ViewModel
 */
class DateMultiBottomSheetDialogViewModel : ViewModel() {

    var selectedDays: ObservableMap<String, Calendar> = ObservableArrayMap()

    /**
     * Read from MMKV once, when the ViewModel is created. It defaults to 1 when the key is absent.
     */
    var startBillDay = ObservableField(MMKV.defaultMMKV().getInt("START_BILL_DAY", 1))

    var selectedDates = ObservableField<ArrayList<DateTime>>(ArrayList())

}
