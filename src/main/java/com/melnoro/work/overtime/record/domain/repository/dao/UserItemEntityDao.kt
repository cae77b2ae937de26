package com.melnoro.work.overtime.record.domain.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.melnoro.work.overtime.record.domain.entity.UserItemEntity
import com.melnoro.work.overtime.record.domain.vo.UserItemVo
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserItemEntityDao {
    /**
     * A period is matched by its exact startDate and endDate. The inner join drops rows whose
     * itemId has no item row. leaveTotalMoney is filled only for items with leaveType 1, summing
     * this user's leave records dated within the bounds. count is the number of this user's
     * records of the item's shift within the bounds, null for shifts with no records.
     */
    @Query(
        """select 
        ui.id as id,
        ui.startDate as startDate,
        ui.endDate as endDate,
        ui.userId as userId,
        ui.autoDay as autoDay,
        ui.workDay as workDay,
        i.id as itemId,
        i.shiftType as shiftType,
        i.leaveType as leaveType,
        l.leaveTotalMoney as leaveTotalMoney,
        ui.money as money,
        i.name as name,
        i.type as type,
        i.preset as preset,
        w.count as count 
        from user_item ui 
        join item i on i.id=ui.itemId 
        left join (select workShift as shiftType,count(workShift) as count from work_record where workShift!=0 and userId=:userId and recordDate>=:startDate and recordDate<=:endDate group by workShift) w on w.shiftType=i.shiftType 
        left join (select 1 as leaveType,sum(leaveTotalMoney) as leaveTotalMoney from work_record where leaveType!=0 and userId=:userId and recordDate>=:startDate and recordDate<=:endDate) l on i.leaveType=l.leaveType 
        where ui.userId=:userId and ((ui.startDate=:startDate and ui.endDate=:endDate))"""
    )
    abstract fun getUserItemList(
        userId: Long,
        startDate: Long,
        endDate: Long
    ): Flow<List<UserItemVo>>

    @Insert
    abstract fun insert(userItem: UserItemEntity): Long

    @Insert
    abstract fun insert(userItems: List<UserItemEntity>)

    /**
     * Adds the six preset items only when this exact period has no items. A period with any item
     * is left alone. Count and insert share one transaction, so two calls for one period add the
     * items once.
     */
    @Transaction
    open fun addDefaultUserItemList(userId: Long, startDate: Long, endDate: Long) {
        if (getUserItemCount(userId, startDate, endDate) == 0) {
            insert(
                listOf(
                    UserItemEntity(
                        itemId = 10,
                        userId = userId,
                        startDate = startDate,
                        endDate = endDate
                    ),

                    UserItemEntity(
                        itemId = 11,
                        userId = userId,
                        startDate = startDate,
                        endDate = endDate
                    ),

                    UserItemEntity(
                        itemId = 15,
                        userId = userId,
                        startDate = startDate,
                        endDate = endDate
                    ),
                    UserItemEntity(
                        itemId = 16,
                        userId = userId,
                        startDate = startDate,
                        endDate = endDate
                    ),
                    UserItemEntity(
                        itemId = 17,
                        userId = userId,
                        startDate = startDate,
                        endDate = endDate
                    ),
                    UserItemEntity(
                        itemId = 18,
                        userId = userId,
                        startDate = startDate,
                        endDate = endDate
                    )
                )
            )
        }
    }

    @Update
    abstract fun update(userItem: UserItemEntity): Int

    @Query("select count(id) from user_item where userId=:userId and startDate=:startDate and endDate=:endDate")
    abstract fun getUserItemCount(
        userId: Long,
        startDate: Long,
        endDate: Long
    ): Int

    /**
     * Delete and insert commit together or not at all. An empty list skips its statement.
     */
    @Transaction
    open fun handleSaveUserItem(delIds: List<Long>, items: List<UserItemEntity>) {
       if (delIds.isNotEmpty()) {
           deleteByIds(delIds)
       }
        if (items.isNotEmpty()) {
            insert(items)
        }
    }

    /**
     * Each id becomes its own bind parameter, so the list size is bounded by SQLite's variable
     * limit.
     */
    @Query("delete from user_item where id in (:list)")
    abstract fun deleteByIds(list: List<Long>)
}
