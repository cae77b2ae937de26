/*
 * Room row in the user_item table linking a user id to an item id, with preset, work-day count,
 * money and a date range.
 */
package com.melnoro.work.overtime.record.domain.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal

/**
 * Room has no built-in BigDecimal column, so money needs a registered converter.
 */
@Entity(tableName = "user_item")
data class UserItemEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var itemId: Long = 0, // 项目id
    var userId: Long = 0, // 用户id
    var preset: Int = 0,  // 预设
    var autoDay: Boolean = true,
    var workDay: Int = 0,
    var money: BigDecimal = BigDecimal.ZERO,
    var startDate: Long = 0, // 起始日期
    var endDate: Long = 0, // 结束日期
    var createAt: Long = System.currentTimeMillis()
)
