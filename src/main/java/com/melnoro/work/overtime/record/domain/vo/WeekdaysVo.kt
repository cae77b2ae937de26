/*
 * Wraps a weekday with its workday or weekend status and salary setting as list-adapter item type
 * 0, and formats its hourly rate, multiple and day name for display.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melnoro.work.overtime.record.domain.entity.SalarySettingEntity
import com.melnoro.work.overtime.record.domain.enums.WeekDaysEnums
import java.io.Serializable
import java.math.BigDecimal

data class WeekdaysVo(
    var id: Long = 0,
    var userId: Long = 0,
    var status: Int = 0,// 0 周末，1 工作日
    var salarySetting: SalarySettingEntity,
    var week: WeekDaysEnums = WeekDaysEnums.VALUE_1
) : MultiItemEntity, Serializable {

    override fun getItemType(): Int = 0

    val moneyText: String
        get() =
            if (status == 1)
                /**
                 * The hourly rate is the applicable multiple times hourSalary, rounded to two
                 * places; for example, multiple 1.5 and salary 20 give 30.00元/小时.
                 */
                salarySetting.normalMultiple.multiply(salarySetting.hourSalary)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "元/小时"
            else
                salarySetting.weekendMultiple.multiply(salarySetting.hourSalary)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "元/小时"

    val multipleText: String
        get() =
            if (status == 1)
                /**
                 * The multiple is printed unrounded, exactly as BigDecimal.toString gives it.
                 */
                salarySetting.normalMultiple.toString() + "倍"
            else
                salarySetting.weekendMultiple.toString() + "倍"

    val weekDayText: String
        get() = "${week.zhName}"

}
