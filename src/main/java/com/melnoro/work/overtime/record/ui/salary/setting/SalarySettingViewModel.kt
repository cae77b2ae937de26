/*
 * Holds the salary settings page's state. The stored entity sits in LiveData, and each input and
 * derived pay is an observable string that starts empty and that the fragment's callbacks parse
 * with BigDecimal.
 */
package com.melnoro.work.overtime.record.ui.salary.setting

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnoro.work.overtime.record.domain.entity.SalarySettingEntity

class SalarySettingViewModel : ViewModel() {
    @JvmField
    val salarySetting = MutableLiveData<SalarySettingEntity>()

    @JvmField
    val basicSalary = ObservableField("")
    @JvmField
    val hourSalary = ObservableField("")
    @JvmField
    val normalMultiple = ObservableField("")
    @JvmField
    val weekendMultiple = ObservableField("")
    @JvmField
    val holidaysMultiple = ObservableField("")

    @JvmField
    val normalPay = ObservableField("")
    @JvmField
    val weekendPay = ObservableField("")
    @JvmField
    val holidayPay = ObservableField("")


}
