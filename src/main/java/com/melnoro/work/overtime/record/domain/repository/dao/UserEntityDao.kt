/*
 * Manages user rows and two whole-account operations, each inside one transaction so that a
 * failure leaves nothing half done: moving every salary, item, weekday and work record from one
 * user id to another, and deleting a user together with those rows.
 */
package com.melnoro.work.overtime.record.domain.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.melnoro.work.overtime.record.domain.entity.UserEntity
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserEntityDao {
    @Insert
    abstract fun insert(userEntity: UserEntity): Long

    @Update
    abstract fun update(userEntity: UserEntity)

    @Query("select * from user where id=:id")
    @Transaction
    abstract fun getUserDetails(id: Long): Flow<UserDetailsVo?>

    /**
     * Returns null when no user has this remoteUserId; if several do, Room returns the first row
     * read.
     */
    @Query("select * from user where remoteUserId=:remoteUserId")
    @Transaction
    abstract fun getUserDetailsByRemoteUserId(remoteUserId: Long): UserEntity?

    @Query("update work_record set userId=:toUserId where userId=:fromUserId")
    abstract fun migrationWorkRecord(toUserId: Long, fromUserId: Long)

    @Query("update weekdays set userId=:toUserId where userId=:fromUserId")
    abstract fun migrationWeekdays(toUserId: Long, fromUserId: Long)

    @Query("update salary_setting set userId=:toUserId where userId=:fromUserId")
    abstract fun migrationSalarySetting(toUserId: Long, fromUserId: Long)

    @Query("update user_item set userId=:toUserId where userId=:fromUserId")
    abstract fun migrationUserItem(toUserId: Long, fromUserId: Long)

    // 用户迁移，将 fromUserId 用户的所有数据迁移到 toUserId 用户身上
    @Transaction
    open fun migration(toUserId: Long, fromUserId: Long) {
        // All four updates commit or roll back together; the fromUserId user row itself stays and
        // is neither moved nor deleted.
        migrationSalarySetting(toUserId, fromUserId)
        migrationUserItem(toUserId, fromUserId)
        migrationWeekdays(toUserId, fromUserId)
        migrationWorkRecord(toUserId, fromUserId)
    }

    @Query("delete from work_record where userId=:userId")
    abstract fun deleteWorkRecord(userId: Long)

    @Query("delete from weekdays where userId=:userId")
    abstract fun deleteWeekdays(userId: Long)

    @Query("delete from salary_setting where userId=:userId")
    abstract fun deleteSalarySetting(userId: Long)

    @Query("delete from user_item where userId=:userId")
    abstract fun deleteUserItem(userId: Long)

    @Query("delete from user where id=:userId")
    abstract fun deleteUser(userId: Long): Int

    /**
     * Child rows are removed before the user row; the result is deleteUser's row count, 0 when no
     * user has this id, and the item table is left untouched.
     */
    @Transaction
    open fun localAccountDestroy(userId: Long): Int {
        deleteSalarySetting(userId)
        deleteUserItem(userId)
        deleteWeekdays(userId)
        deleteWorkRecord(userId)
        return deleteUser(userId)
    }
}
