/*
 * Holds one overtime and leave record for display in a list and turns its raw fields into text:
 * decimal-hour durations, money amounts, the multiplier and parts of the date. Every duration and
 * money string is recomputed on each call from the separate hour and minute fields, the rates and
 * the multiples. The stored totals workTotalMoney and leaveTotalMoney are not read for these
 * strings. toWorkRecordEntity maps the record back to the persistence entity.
 */
package com.melnoro.work.overtime.record.domain.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melnoro.work.overtime.record.domain.entity.WorkRecordEntity
import com.melnoro.work.overtime.record.domain.enums.LeaveSalaryType
import com.melnoro.work.overtime.record.domain.enums.LeaveType
import com.melnoro.work.overtime.record.domain.enums.OvertimeTypeEnums
import com.melnoro.work.overtime.record.domain.enums.ShiftType
import com.melnoro.work.overtime.record.domain.enums.WeekDaysEnums
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date
import org.joda.time.DateTime
import app.util.DateUtils

/**
 * workHours, workMinute, leaveHours, leaveMinute and leaveRemark have no defaults, so every caller
 * must supply them; leaveType and workShift are integer codes resolved through their enums.
 */
data class WorkRecordVO(
    /**
     * id
     */
    var id: Long = 0,

    /**
     * 数据所属用户
     */
    var userId: Long = 0,

    /**
     * 记录创建时间
     */
    var createAt: Long = System.currentTimeMillis(),

    /**
     * 加班日期（毫秒时间戳）
     */
    var recordDate: Long = 0,

    /**
     * 时薪 单位元
     */
    var hourWorkSalary: BigDecimal = BigDecimal.ZERO,

    var workTotalMoney: BigDecimal = BigDecimal.ZERO,

    /**
     * 班次 与ShiftType对应
     */
    var workShift: Int = 0,

    /**
     * 加班类型 与OvertimeTypeEnums对应
     */
    var overtimeType: String = OvertimeTypeEnums.NORMAL.name,

    /**
     * 加班时长小时
     */
    var workHours: Int,

    /**
     * 加班时长分钟
     */
    var workMinute: Int,

    var leaveHoursSalary: BigDecimal = BigDecimal.ZERO,

    /**
     * 请假工资
     */
    var leaveTotalMoney: BigDecimal = BigDecimal.ZERO,

    var workDataSelectType: Int = 0,

    /**
     * 加班记录备注
     */
    var workRemark: String = "",

    /**
     * 加班倍数
     */
    var workMultiple: BigDecimal = BigDecimal.ZERO,

    /**
     * 请假倍数
     */
    var leaveMultiple: BigDecimal = BigDecimal.ZERO,


    /**
     * 请假类型 与LeaveType对应
     */
    var leaveType: Int = 0,

    /**
     * 请假时间小时
     */
    var leaveHours: Int,

    /**
     * 请假时间分钟
     */
    var leaveMinute: Int,

    var leaveDataSelectType: Int = 0,

    /**
     * 是否带薪 与LeaveSalaryType对应
     */
    var leaveSalaryType: String = LeaveSalaryType.MULTIPLE_NONE.name,

    /**
     * 请假备注
     */
    var leaveRemark: String,

    /**
     * 加班冗余字段1
     */
    var status: Int = 1,

    /**
     * 加班冗余字段2
     */
    var remark: String = ""

) : Serializable, MultiItemEntity {

    /**
     * The integer workShift is resolved to its ShiftType through ShiftType.getShiftType.
     */
    fun geShiftType(): ShiftType {
        return ShiftType.getShiftType(workShift)
    }

    fun geShiftTypeText(): String {
        return ShiftType.getShiftType(workShift).zhName
    }

    /**
     * Minutes are turned into hours rounded half-up to two places, then whole hours are added; for
     * example 1 h 20 min gives 0.33 + 1.0 = "1.33".
     */
    val leaveDuration: String
        get() = BigDecimal.valueOf(leaveMinute.toDouble())
            .divide(BigDecimal.valueOf(60), 2, BigDecimal.ROUND_HALF_UP)
            .add(BigDecimal.valueOf(leaveHours.toDouble())).toString()

    /**
     * Computes the same value as leaveDuration, with the hour unit appended.
     */
    fun getLeaveDurationText(): String {
        return BigDecimal.valueOf(leaveMinute.toDouble())
            .divide(BigDecimal.valueOf(60), 2, BigDecimal.ROUND_HALF_UP)
            .add(BigDecimal.valueOf(leaveHours.toDouble())).toString() + "小时"
    }

    fun getLeaveTypeText(): String {
        return LeaveType.getLeaveType(
            leaveType
        ).zhName
    }

    /**
     * Uses the same minutes-to-hours rounding as leaveDuration; for example 2 h 30 min gives
     * "2.50".
     */
    val workDuration: String
        get() = BigDecimal.valueOf(workMinute.toDouble())
            .divide(BigDecimal.valueOf(60), 2, BigDecimal.ROUND_HALF_UP)
            .add(BigDecimal.valueOf(workHours.toDouble())).toString()

    fun getWorkDurationText(): String {
        return BigDecimal.valueOf(workMinute.toDouble())
            .divide(BigDecimal.valueOf(60), 2, BigDecimal.ROUND_HALF_UP)
            .add(BigDecimal.valueOf(workHours.toDouble())).toString() + "小时"
    }

    /**
     * The decimal leave hours are worked out first with the same rounding as leaveDuration.
     */
    fun leaveMoneyText(): String {
        val d = BigDecimal.valueOf(leaveMinute.toDouble())
            .divide(BigDecimal.valueOf(60), 2, BigDecimal.ROUND_HALF_UP)
            .add(BigDecimal.valueOf(leaveHours.toDouble()))
        // Subtracting from zero makes leave show as a deduction. For example, a rate of 20 ×
        // multiple 1 × 2.50 h is 50.00, shown as -50.00 with the currency unit.
        return BigDecimal.ZERO.subtract(
            leaveHoursSalary
                .multiply(leaveMultiple)
                .multiply(BigDecimal.valueOf(d.toDouble()))
                .setScale(2, BigDecimal.ROUND_HALF_UP)
        ).toString() + "元"
    }

    /**
     * Recomputes overtime pay from the hourly rate, workMultiple and the rounded decimal duration,
     * not from workTotalMoney.
     */
    fun moneyText(): String {
        val d = BigDecimal.valueOf(workMinute.toDouble())
            .divide(BigDecimal.valueOf(60), 2, BigDecimal.ROUND_HALF_UP)
            .add(BigDecimal.valueOf(workHours.toDouble()))
        // For example, 20 × 1.5 × 2.50 = 75.000, which is rounded half-up to 75.00 before the
        // currency unit is appended.
        return (hourWorkSalary
            .multiply(workMultiple)
            .multiply(BigDecimal.valueOf(d.toDouble()))
            .setScale(2, BigDecimal.ROUND_HALF_UP).toString()) + "元"
    }

    /**
     * The multiplier is always shown with two decimals, so 1.5 becomes 1.50.
     */
    fun multipleText(): String {
        return workMultiple.setScale(
            2, BigDecimal.ROUND_HALF_UP
        ).toString() + "倍"
    }

    fun recordDateText(): String {
        return DateUtils.formatDate(Date(recordDate))
    }

    /**
     * The day of the month is formatted with the shared day formatter from DateUtils.
     */
    fun recordDayText(): String {
        return DateUtils.sdfDayOfMonth.format(
            Date(recordDate)
        )
    }

    /**
     * A Joda DateTime in the default time zone gives a month from 1 to 12.
     */
    fun recordMonthText(): String {
        return DateTime(recordDate).monthOfYear.toString() + "月"
    }

    /**
     * Joda numbers the days of the week from 1 (Monday) to 7 (Sunday), and that number is mapped
     * through WeekDaysEnums.
     */
    fun recordWeekDayText(): String {
        return WeekDaysEnums.getWeekDaysEnums(DateTime(recordDate).dayOfWeek).zhName
    }

    /**
     * Every record reports item type 0, so a multi-type adapter lays them all out with one view
     * type.
     */
    override fun getItemType(): Int {
        return 0
    }


    /**
     * status and remark are not passed to the entity.
     */
    fun toWorkRecordEntity(): WorkRecordEntity {
        return WorkRecordEntity(
            id = id,
            userId = userId,
            createAt = createAt,
            recordDate = recordDate,
            workShift = workShift,
            overtimeType = overtimeType,
            hourWorkSalary = hourWorkSalary,
            workTotalMoney = workTotalMoney,
            workMultiple = workMultiple,
            leaveMultiple = leaveMultiple,
            workHours = workHours,
            workMinute = workMinute,
            workDataSelectType = workDataSelectType,
            workRemark = workRemark,
            leaveType = leaveType,
            leaveHoursSalary = leaveHoursSalary,
            leaveTotalMoney = leaveTotalMoney,
            leaveSalaryType = leaveSalaryType,
            leaveHours = leaveHours,
            leaveMinute = leaveMinute,
            leaveDataSelectType = leaveDataSelectType,
            leaveRemark = leaveRemark
        )
    }
}
