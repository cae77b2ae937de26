/*
 * Room entity for the "weekdays" table, storing a user's status for one weekday number.
 */
package com.melnoro.work.overtime.record.domain.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melnoro.work.overtime.record.domain.enums.WeekDaysEnums
import java.io.Serializable

@Entity(tableName = "weekdays")
data class WeekdaysEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    var userId: Long = 0,

    var status: Int = 0,

    var weekNo: Int = 0,

    ) : Serializable,
    MultiItemEntity {
    /**
     * Has no backing field, so it is looked up from weekNo through WeekDaysEnums on every read.
     */
    val weekDayText: String
        get() = WeekDaysEnums.getWeekDaysEnums(weekNo).zhName

    /**
     * Every row reports item type 0, so a multi-item adapter gives all weekdays one layout.
     */
    override fun getItemType(): Int = 0
}
