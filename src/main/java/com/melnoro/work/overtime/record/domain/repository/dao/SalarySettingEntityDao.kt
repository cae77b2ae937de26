package com.melnoro.work.overtime.record.domain.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.melnoro.work.overtime.record.domain.entity.SalarySettingEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SalarySettingEntityDao {

    /**
     * Matches by primary key. With no such row nothing changes and no error is raised.
     */
    @Update
    abstract fun update(salarySettingEntity: SalarySettingEntity)

    @Insert
    abstract fun insert(salarySettingEntity: SalarySettingEntity)

    /**
     * The salary setting of a user, by default the current one (MMKV "userId", 1 when unset).
     * Every user gets a row (first-run data, login), so the flow is declared non-null.
     */
    @Query("select * from salary_setting where userId=:userId limit 1")
    abstract fun getSalarySetting(
        userId: Long = MMKV.defaultMMKV().getLong("userId", 1)
    ): Flow<SalarySettingEntity>
}
