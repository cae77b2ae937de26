/*
 * Holds the monthly pay screen state: the basic, overtime and total pay amounts, a list of monthly
 * pay entries, the selected user and date, and an add-item event. It also describes the list for
 * the base binding ViewModel: one footer bound to this whole ViewModel, rows of type 0 and a 10dp
 * line between rows. The amounts start at BigDecimal zero, so bound views show zero until values
 * are set. The class computes none of the amounts itself.
 */
package com.melnoro.work.overtime.record.ui.dashboard

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import ui.recycler.BindingItem
import com.peldetro.brvahbinding.decoration.NormalLineDecoration
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melnoro.work.overtime.record.BR
import com.melnoro.work.overtime.record.R
import com.melnoro.work.overtime.record.base.BaseBindingViewModel
import com.melnoro.work.overtime.record.domain.event.AddItemEvent
import com.melnoro.work.overtime.record.domain.vo.MonthlyPayStatisticsVo
import com.melnoro.work.overtime.record.domain.vo.UserItemVo
import app.util.DimensionUtils
import org.joda.time.DateTime
import java.math.BigDecimal

class MonthlyPayStatisticsViewModel : BaseBindingViewModel<MultiItemEntity>() {

    var addItemEvent = UnPeekLiveData<AddItemEvent>()

    // 选择的用户
    var userItemSelected = UnPeekLiveData<UserItemVo>()

    // 当月统计信息
    @JvmField var monthlyPayList: ObservableArrayList<MonthlyPayStatisticsVo> = ObservableArrayList()

    // 基本工资
    @JvmField var basicPay = ObservableField(BigDecimal.ZERO)

    // 加班总工资金额
    @JvmField var overtimePay = ObservableField(BigDecimal.ZERO)

    // 加班和基本总工资
    @JvmField var totalPay = ObservableField(BigDecimal.ZERO)

    // 当前日期
    var currentDateTime = MutableLiveData(DateTime.now())

    // 概览数据
    override fun getFooterItems(): ArrayList<BindingItem> {
        // Only the footer list is overridden here, and its one entry binds this ViewModel as data
        // so the overview layout can read the pay fields.
        return arrayListOf(
            BindingItem(
                BR.data,
                R.layout.layout_head_monthly_pay_overview,
                this
            ),
        )
    }

    override fun createItemTypes(): Map<Int, BindingItem> {
        // Only item type 0 is mapped, to the group layout, and any other type has no layout here.
        return mapOf(
            Pair(
                0,
                BindingItem(
                    BR.data,
                    R.layout.item_monthly_pay_item_group
                )
            ),
        )
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // Uses the same 10dp line decoration as the leave statistics list.
        return NormalLineDecoration(DimensionUtils.dpToPx(10f), true)
    }
}
