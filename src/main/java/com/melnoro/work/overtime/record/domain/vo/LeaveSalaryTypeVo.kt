/*
 * Pairs a leave salary type with a base value and builds two labels from them. The rate is the
 * type's multiple times the value, rounded half-up to two places and shown in yuan per hour.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melnoro.work.overtime.record.domain.enums.LeaveSalaryType
import java.math.BigDecimal
import java.math.RoundingMode

data class LeaveSalaryTypeVo @JvmOverloads constructor(
    // 类型
    var type: LeaveSalaryType = LeaveSalaryType.MULTIPLE_NONE,
    var value: BigDecimal = BigDecimal.ZERO
) : MultiItemEntity {
    override fun getItemType(): Int = 0

    /**
     * Label for the chosen entry: MULTIPLE_NONE shows only its name, MULTIPLE_CUSTOM shows only
     * the rate, and any other type shows its name plus the rate; a multiple of 1.5 with value 20
     * gives 30.00元/小时.
     */
    fun leaveSalaryText(): String {
        return when (type) {
            LeaveSalaryType.MULTIPLE_NONE -> {
                type.zhName
            }
            LeaveSalaryType.MULTIPLE_CUSTOM -> {
                "${type.multiple.multiply(value).setScale(2, RoundingMode.HALF_UP)}元/小时"
            }
            else -> {
                "${type.zhName}(${
                    type.multiple.multiply(value).setScale(2, RoundingMode.HALF_UP)
                }元/小时)"
            }
        }
    }

    /**
     * Label for list rows: unlike leaveSalaryText, MULTIPLE_CUSTOM shows its name here, not a
     * computed rate.
     */
    fun leaveSalaryItemText(): String {
        return when (type) {
            LeaveSalaryType.MULTIPLE_NONE, LeaveSalaryType.MULTIPLE_CUSTOM -> {
                type.zhName
            }
            else -> {
                "${type.zhName}(${
                    type.multiple.multiply(value).setScale(2, RoundingMode.HALF_UP)
                }元/小时)"
            }
        }
    }
}
