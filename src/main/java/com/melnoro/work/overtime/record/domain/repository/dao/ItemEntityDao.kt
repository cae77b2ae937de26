/*
 * Room DAO for the item table: the query is a Flow that Room re-runs whenever the item table
 * changes, while inserts, delete and update are blocking calls that must run off the main thread.
 */
package com.melnoro.work.overtime.record.domain.repository.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.melnoro.work.overtime.record.domain.entity.ItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ItemEntityDao {

    @Query("select * from item where type=:type")
    abstract fun getItemListByType(type: Int): Flow<List<ItemEntity>>

    @Insert
    abstract fun insert(items: List<ItemEntity>)

    @Insert
    abstract fun insert(item: ItemEntity): Long

    @Delete
    abstract fun delete(item: ItemEntity)

    /**
     * Matches by primary key, e.g. to rename an item.
     */
    @Update
    abstract fun update(item: ItemEntity)
}
