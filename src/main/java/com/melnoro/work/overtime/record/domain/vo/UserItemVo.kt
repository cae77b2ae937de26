/*
 * Holds one user's income or deduction item and derives a display colour and a signed, two-decimal
 * amount string from its type and fields.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.melnoro.work.overtime.record.R
import java.io.Serializable
import java.math.BigDecimal

data class UserItemVo(
    var id: Long = 0,
    var itemId: Long,
    var money: BigDecimal = BigDecimal.ZERO,
    var leaveTotalMoney: BigDecimal = BigDecimal.ZERO,
    var name: String = "",
    var type: Int = 0,
    var userId: Long = 0,
    var autoDay: Boolean = true,
    var workDay: Int = 0,
    var startDate: Long = 0,
    var endDate: Long = 0,
    var count: Int = 0,
    var preset: Int = 0,
    var leaveType: Int = 0,
    var shiftType: Int = 0,
) : Serializable {
    /**
     * Only type 1 gets the income colour; every other type, including the default 0, uses the
     * consume colour.
     */
    val moneyColor: Int
        get() = if (type == 1) R.color.color_income else R.color.color_consume

    val moneyText: String
        get() = when (type) {
            1 -> {
                // With a nonzero shiftType, money is a per-day rate multiplied by count when
                // autoDay is set, otherwise by workDay; for example, money 100 and count 3 give
                // 300.00.
                if (shiftType != 0) {
                    if (autoDay) {
                        money.multiply(BigDecimal(count)).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .toString()
                    } else {
                        money.multiply(BigDecimal(workDay)).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .toString()
                    }
                } else {
                    money.setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                }
            }
            // Type 2 and every type other than 1 show a negated amount, so money 12.345 gives
            // -12.35; type 2 with leaveType 1 negates leaveTotalMoney instead.
            2 -> {
                if (leaveType == 1) {
                    BigDecimal.ZERO.subtract(leaveTotalMoney).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toString()
                } else {
                    BigDecimal.ZERO.subtract(money).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                }
            }
            else -> {
                BigDecimal.ZERO.subtract(money).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            }
        }
}
