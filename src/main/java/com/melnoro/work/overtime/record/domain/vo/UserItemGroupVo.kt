/*
 * Models an expandable group row with a name, a type and an amount, carrying a view model, and
 * maps these to an arrow icon, a money color and signed text.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melnoro.work.overtime.record.R
import java.math.BigDecimal
import java.math.RoundingMode
import viewmodel.AddItemViewModel

data class UserItemGroupVo(
  var name: String = "",
  var type: Int = 0,
  var show: Boolean = false,
  var money: BigDecimal = BigDecimal.ZERO,
  var vm: AddItemViewModel
) : MultiItemEntity {
  override fun getItemType() = 0

  fun showIcon() = if (show) R.drawable.ic_svg_bottom_arrow else R.drawable.ic_svg_right_arrow

  fun getMoneyColor() = if (type == 1) R.color.color_income else R.color.color_consume

  /**
   * Type 1 prints the amount unchanged, and any other type negates it, so 12.5 becomes -12.50.
   */
  fun getMoneyText(): String {
    return if (type == 1) {
      money.setScale(2, RoundingMode.HALF_UP).toString()
    } else {
      BigDecimal.ZERO.subtract(money).setScale(2, RoundingMode.HALF_UP).toString()
    }
  }
}
