/*
 * Holds the edit screen's state: the record being edited, plus money, autoDay and workDay as
 * bindable fields. Money and workDay are kept as text and parsed by the fragment on save.
 */
package com.melnoro.work.overtime.record.ui.item

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnoro.work.overtime.record.domain.vo.UserItemVo

class UserItemEditViewModel : ViewModel() {
    /**
     * 用户记录参数
     */
    @JvmField val userItem = MutableLiveData<UserItemVo>()

    /**
     * 调节金额
     */
    @JvmField val money = ObservableField("")

    /**
     * 自动按工作天数计算
     */
    @JvmField val autoDay = ObservableField(false)

    /**
     * 工作天数
     */
    @JvmField val workDay = ObservableField("0")
}
