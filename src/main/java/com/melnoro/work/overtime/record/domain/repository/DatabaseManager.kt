/*
 * Declares the app's Room database over six tables and builds one shared instance in the
 * companion's init block from the application context, so the first access to the companion
 * creates it without any separate setup call. The builder only configures; the file is opened on
 * the first query, and if it does not exist yet the onCreate callback seeds it with raw SQL before
 * any DAO runs. A version change with no matching migration wipes the tables instead of failing.
 */
package com.melnoro.work.overtime.record.domain.repository

import android.content.Context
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
import java.math.BigDecimal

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
 * Applies BigDecimalConverter to every entity and DAO, so BigDecimal columns are stored as
 * doubles.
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

        init {
            dataBase = build(Utils.getApp())
        }

        fun build(context: Context): DatabaseManager {
            return Room.databaseBuilder(
                context,
                DatabaseManager::class.java, DB_NAME
            )
                .setJournalMode(JournalMode.TRUNCATE)
                .addCallback(object : Callback() {
                    // Runs only when the database file is first created; DAOs can't be used here
                    // because the database is still being opened, so seeding goes through the raw
                    // db handle.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        insertFirstRunData(db)
                    }
                })
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * 首次创建数据库：本地用户 1、其工资设置、工作日（周一至周五）和预设项目（id 10–18，
         * UserItemEntityDao.addDefaultUserItemList 与登录时引用）。
         */
        private fun insertFirstRunData(db: SupportSQLiteDatabase) {
            val now = System.currentTimeMillis()
            val user = UserEntity(id = 1, name = "本地用户")
            // Room's type converters don't apply to raw execSQL, so the bind array must follow the
            // column list's order exactly, 18 names to 18 values.
            db.execSQL(
                "insert into user (id,remoteUserId,name,password,salt,wxOpenId,wxUserName,qqOpenId," +
                        "qqUserName,phone,avatar,status,startMonthDay,webDavServerUrl,webDavAccount," +
                        "webDavPassword,createAt,updateAt) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                arrayOf<Any>(
                    user.id, user.remoteUserId, user.name, user.password, user.salt, user.wxOpenId,
                    user.wxUserName, user.qqOpenId, user.qqUserName, user.phone, user.avatar,
                    user.status, user.startMonthDay, user.webDavServerUrl, user.webDavAccount,
                    user.webDavPassword, user.createAt, user.updateAt
                )
            )
            val salary = SalarySettingEntity(
                userId = 1L,
                basicSalary = BigDecimal.valueOf(3000),
                hourSalary = BigDecimal.valueOf(17.24)
            )
            db.execSQL(
                "insert into salary_setting (userId,basicSalary,hourSalary,normalMultiple," +
                        "weekendMultiple,holidaysMultiple) values (?,?,?,?,?,?)",
                arrayOf<Any>(
                    salary.userId, salary.basicSalary.toDouble(), salary.hourSalary.toDouble(),
                    salary.normalMultiple.toDouble(), salary.weekendMultiple.toDouble(),
                    salary.holidaysMultiple.toDouble()
                )
            )
            // Only weekNo 1 to 5 get rows, each with status 1 for user 1; weekNo 6 and 7 get no
            // row.
            for (weekNo in 1..5) {
                db.execSQL(
                    "insert into weekdays (userId,status,weekNo) values (?,?,?)",
                    arrayOf<Any>(1L, 1, weekNo)
                )
            }
            // id, 名称, 类型 (ItemType.no), 班次 (ShiftType.no), 请假 (1 = 请假扣款)
            val items = listOf(
                arrayOf<Any>(10L, "基本补贴", 1, 0, 0),
                arrayOf<Any>(11L, "夜班补贴", 1, 2, 0),
                arrayOf<Any>(12L, "餐费补贴", 1, 0, 0),
                arrayOf<Any>(13L, "交通补贴", 1, 0, 0),
                arrayOf<Any>(14L, "全勤奖", 1, 0, 0),
                arrayOf<Any>(15L, "请假扣款", 2, 0, 1),
                arrayOf<Any>(16L, "社保", 2, 0, 0),
                arrayOf<Any>(17L, "公积金", 2, 0, 0),
                arrayOf<Any>(18L, "个人所得税", 3, 0, 0)
            )
            // arrayOf(*item, 1, now) appends preset = 1 and createAt = now to each five-value
            // tuple, giving seven binds for the seven columns; the explicit ids let the hard-coded
            // itemIds in addDefaultUserItemList resolve to these rows.
            for (item in items) {
                db.execSQL(
                    "insert into item (id,name,type,shiftType,leaveType,preset,createAt) " +
                            "values (?,?,?,?,?,?,?)",
                    arrayOf(*item, 1, now)
                )
            }
        }
    }
}
