package com.melnoro.work.overtime.record.ui.salary.setting

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnoro.work.overtime.record.domain.entity.SalarySettingEntity

/**
 * The five input fields hold user text as strings. The fragment recomputes the three pay fields
 * from them.
 */
class SalarySettingViewModel : ViewModel() {
    /**
     * Entity that receives the parsed inputs on save. Its multiples feed the hourly-wage
     * recomputation.
     */
    val salarySetting = MutableLiveData<SalarySettingEntity>()

    val basicSalary = ObservableField("")
    val hourSalary = ObservableField("")
    val normalMultiple = ObservableField("")
    val weekendMultiple = ObservableField("")
    val holidaysMultiple = ObservableField("")

    val normalPay = ObservableField("")
    val weekendPay = ObservableField("")
    val holidayPay = ObservableField("")


}
