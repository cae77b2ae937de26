/*
 * Stores per-user weekday rows, read as Flows and replaced as a whole set.
 */
package com.melnoro.work.overtime.record.domain.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.melnoro.work.overtime.record.domain.entity.WeekdaysEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class WeekdaysEntityDao {

    @Query("select * from weekdays where userId=:userId")
    abstract fun getWeekdays(userId: Long): Flow<List<WeekdaysEntity>>

    @Query("select * from weekdays where userId=:userId and weekNo=:weekNo limit 1")
    abstract fun getWeekdaysOne(
        userId: Long,
        weekNo: Int
    ): Flow<WeekdaysEntity?>

    /**
     * Delete and insert share one transaction, so observers of getWeekdays see a single change and
     * never the empty set in between; items are inserted as given, and their userId is not checked
     * against userId.
     */
    @Transaction
    open fun updateWeekdays(userId: Long, items: List<WeekdaysEntity>) {
        deleteByUserId(userId)
        insertList(items)
    }

    @Insert
    abstract fun insertList(items: List<WeekdaysEntity>)

    @Insert
    abstract fun insert(weekdays: WeekdaysEntity)

    @Query("delete from weekdays where userId=:userId")
    abstract fun deleteByUserId(userId: Long)
}
