package com.melnoro.work.overtime.record.domain.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Update
import com.melnoro.work.overtime.record.domain.entity.SalarySettingEntity

@Dao
abstract class SalarySettingEntityDao {

    /**
     * Matches by primary key. With no such row nothing changes and no error is raised.
     */
    @Update
    abstract fun update(salarySettingEntity: SalarySettingEntity)

    @Insert
    abstract fun insert(salarySettingEntity: SalarySettingEntity)
}
