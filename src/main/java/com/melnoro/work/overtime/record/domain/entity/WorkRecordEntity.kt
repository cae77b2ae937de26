/*
 * Room entity for one row of the "work_record" table, holding a day's work time, overtime pay and
 * leave deductions for a user. Each work field has a leave counterpart: hours and minutes, a
 * multiple, an hourly salary, a total and a remark.
 */
package com.melnoro.work.overtime.record.domain.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melnoro.work.overtime.record.domain.enums.LeaveSalaryType
import com.melnoro.work.overtime.record.domain.enums.OvertimeTypeEnums
import java.io.Serializable
import java.math.BigDecimal

/**
 * With autoGenerate, an id of 0 lets Room assign a new key on insert. createAt is set when the
 * object is built, not when it is saved. overtimeType and leaveSalaryType store enum constant
 * names, so renaming a constant leaves older rows holding names that no longer match.
 */
@Entity(tableName = "work_record")
data class WorkRecordEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var userId: Long = 0,
    var createAt: Long = System.currentTimeMillis(),
    var recordDate: Long = 0,
    var workShift: Int = 0,
    var overtimeType: String = OvertimeTypeEnums.NORMAL.name,
    var hourWorkSalary: BigDecimal = BigDecimal.ZERO,
    var workTotalMoney: BigDecimal = BigDecimal.ZERO,
    var workMultiple: BigDecimal = BigDecimal.ZERO,
    var leaveMultiple: BigDecimal = BigDecimal.ZERO,
    var workHours: Int = 0,
    var workMinute: Int = 0,
    var workDataSelectType: Int = 0,
    var workRemark: String = "",
    var leaveType: Int = 0,
    var leaveHoursSalary: BigDecimal = BigDecimal.ZERO,
    var leaveTotalMoney: BigDecimal = BigDecimal.ZERO,
    var leaveSalaryType: String = LeaveSalaryType.MULTIPLE_NONE.name,
    var leaveHours: Int = 0,
    var leaveMinute: Int = 0,
    var leaveDataSelectType: Int = 0,
    var leaveRemark: String = "",
    var status: Int = 1,
    var remark: String = "",
) : Serializable {
}
