/*
 * Turns one named pay total into a named, colored chart value. Type 1 gets the basic salary color,
 * and every other type gets the work salary color.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.kunminx.architecture.utils.Utils
import com.melnoro.work.overtime.record.R
import java.math.BigDecimal
import java.math.RoundingMode
import model.NamedColorValue

data class MonthlyPayStatisticsVo(
  var zhName: String,
  var total: BigDecimal = BigDecimal.ZERO,
  var type: Int = 0
) : NamedColorValue {
  override fun getColor(): Int {
    if (type == 1) return Utils.getApp().getColor(R.color.basic_salary_color)
    return Utils.getApp().getColor(R.color.work_salary_color)
  }

  override fun getName(): String = zhName
  /**
   * Rounds half-up to two places before converting, so 12.345 becomes 12.35 as a float.
   */
  override fun getValue(): Float = total.setScale(2, RoundingMode.HALF_UP).toFloat()
}
