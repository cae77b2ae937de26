/*
 * Holds an overtime type, a base hourly value and a multiplier as a serializable list item, and
 * builds its label text.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melnoro.work.overtime.record.domain.enums.OvertimeTypeEnums
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

data class OvertimeTypeVo(
  var type: OvertimeTypeEnums = OvertimeTypeEnums.NORMAL,
  var value: BigDecimal = BigDecimal.ZERO,
  var multiple: BigDecimal = BigDecimal.ONE
) : MultiItemEntity, Serializable {
  override fun getItemType(): Int = 0

  /**
   * Prints the multiplier as stored and the product rounded half-up to two places, so 25 times 1.5
   * gives 37.50; itemContent adds the type name in front.
   */
  val multipleText get() = "${multiple}倍 (${value.multiply(multiple).setScale(2, RoundingMode.HALF_UP)}元/小时)"
  val itemContent get() = "${type.zhName}${multiple}倍 (${value.multiply(multiple).setScale(2, RoundingMode.HALF_UP)}元/小时)"
}
