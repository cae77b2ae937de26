package com.melnoro.work.overtime.record.domain.repository

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.blankj.utilcode.util.Utils
import com.melnoro.work.overtime.record.domain.entity.ItemEntity
import com.melnoro.work.overtime.record.domain.entity.SalarySettingEntity
import com.melnoro.work.overtime.record.domain.entity.UserEntity
import com.melnoro.work.overtime.record.domain.entity.UserItemEntity
import com.melnoro.work.overtime.record.domain.entity.WeekdaysEntity
import com.melnoro.work.overtime.record.domain.entity.WorkRecordEntity
import com.melnoro.work.overtime.record.domain.repository.converter.BigDecimalConverter
import com.melnoro.work.overtime.record.domain.repository.dao.ItemEntityDao
import com.melnoro.work.overtime.record.domain.repository.dao.SalarySettingEntityDao
import com.melnoro.work.overtime.record.domain.repository.dao.UserEntityDao
import com.melnoro.work.overtime.record.domain.repository.dao.UserItemEntityDao
import com.melnoro.work.overtime.record.domain.repository.dao.WeekdaysEntityDao
import com.melnoro.work.overtime.record.domain.repository.dao.WorkRecordEntityDao

/**
 * Room schema of six tables. Raising version without a matching Migration makes
 * fallbackToDestructiveMigration drop and recreate every table, losing all stored records.
 */
@Database(
    entities = [
        UserEntity::class,
        WorkRecordEntity::class,
        WeekdaysEntity::class,
        SalarySettingEntity::class,
        ItemEntity::class,
        UserItemEntity::class
    ], version = 1
)
/**
 * Registered at database level, so every BigDecimal field in these entities is stored as a REAL
 * column.
 */
@TypeConverters(BigDecimalConverter::class)
abstract class DatabaseManager : RoomDatabase() {

    abstract fun getWorkRecordEntityDao(): WorkRecordEntityDao
    abstract fun getSalarySettingEntityDao(): SalarySettingEntityDao
    abstract fun getItemEntityDao(): ItemEntityDao
    abstract fun getWeekdaysEntityDao(): WeekdaysEntityDao
    abstract fun getUserItemEntityDao(): UserItemEntityDao
    abstract fun getUserEntityDaoDao(): UserEntityDao

    companion object {
        private const val DB_NAME = "work_overtime.db"
        var dataBase: DatabaseManager

        /**
         * Runs on first access of the companion and builds the single shared instance, so Utils
         * must already hold the Application by then. allowMainThreadQueries is not set, so
         * non-Flow DAO calls on the main thread throw.
         */
        init {
            dataBase = Room.databaseBuilder(
                Utils.getApp(),
                DatabaseManager::class.java, DB_NAME
            )
                .setJournalMode(JournalMode.TRUNCATE)
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                    }
                })
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
