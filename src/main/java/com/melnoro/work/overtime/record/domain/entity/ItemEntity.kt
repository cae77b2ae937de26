/*
 * Room row for the item table that also serves as a multi-type list adapter item; selected is
 * ignored by Room, so it lives only in memory and is never saved.
 */
package com.melnoro.work.overtime.record.domain.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

@Entity(tableName = "item")
data class ItemEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,

    var name: String = "",

    var type: Int = 0,
    var shiftType: Int = 0,
    var leaveType: Int = 0,

    var preset: Int = 0,

    /**
     * 创建时间
     */
    var createAt: Long = System.currentTimeMillis(),

    // 选择
    @Ignore
    var selected: Boolean = false,

    ) : MultiItemEntity, Serializable {

    /**
     * Always returns 0, so the adapter shows every item with one layout.
     */
    override fun getItemType(): Int {
        // 纯粹起获取作用,不需要设置值
        return 0
    }
}
