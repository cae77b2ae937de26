/*
 * Room row for the salary_setting table holding one user's pay values as BigDecimal, with
 * multiples defaulting to 1, 2 and 3.
 */
package com.melnoro.work.overtime.record.domain.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.math.BigDecimal

/**
 * userId has no default, so each row must name its user, and an id of 0 lets Room generate the key
 * on insert.
 */
@Entity(tableName = "salary_setting")
data class SalarySettingEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var userId: Long,
    var basicSalary: BigDecimal = BigDecimal.ZERO,
    var hourSalary: BigDecimal = BigDecimal.ZERO,
    var normalMultiple: BigDecimal = BigDecimal.ONE,
    var weekendMultiple: BigDecimal = BigDecimal.valueOf(2),
    var holidaysMultiple: BigDecimal = BigDecimal.valueOf(3)
) : Serializable
