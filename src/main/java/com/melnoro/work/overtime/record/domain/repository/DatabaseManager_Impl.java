/*
 * Opens, checks and maintains the app's SQLite database through Room, and hands out one instance
 * of each of its six DAOs. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create
 * the six tables at version 1, drop them on destructive migration, validate each table's columns
 * against the expected layout and, on open, start the invalidation tracker. The same table names
 * and column lists recur in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a schema change has to be made in all of them
 * together, along with the identity hash. DAO getters build their implementation lazily under a
 * lock on this instance.
 */
package com.melnoro.work.overtime.record.domain.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melnoro.work.overtime.record.domain.repository.dao.WorkRecordEntityDao;
import com.melnoro.work.overtime.record.domain.repository.dao.WorkRecordEntityDao_Impl;
import com.melnoro.work.overtime.record.domain.repository.dao.SalarySettingEntityDao;
import com.melnoro.work.overtime.record.domain.repository.dao.SalarySettingEntityDao_Impl;
import com.melnoro.work.overtime.record.domain.repository.dao.ItemEntityDao;
import com.melnoro.work.overtime.record.domain.repository.dao.ItemEntityDao_Impl;
import com.melnoro.work.overtime.record.domain.repository.dao.WeekdaysEntityDao;
import com.melnoro.work.overtime.record.domain.repository.dao.WeekdaysEntityDao_Impl;
import com.melnoro.work.overtime.record.domain.repository.dao.UserItemEntityDao;
import com.melnoro.work.overtime.record.domain.repository.dao.UserItemEntityDao_Impl;
import com.melnoro.work.overtime.record.domain.repository.dao.UserEntityDao;
import com.melnoro.work.overtime.record.domain.repository.dao.UserEntityDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO field starts null and is filled at most once by its getter; volatile lets the unlocked
 * first check see a DAO fully built by another thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // Holds the WorkRecordEntityDao_Impl once its getter has built it; the five fields below follow
  // the same pattern for their DAOs.
  private volatile WorkRecordEntityDao _workRecordEntityDao;

  private volatile SalarySettingEntityDao _salarySettingEntityDao;

  private volatile ItemEntityDao _itemEntityDao;

  private volatile WeekdaysEntityDao _weekdaysEntityDao;

  private volatile UserItemEntityDao _userItemEntityDao;

  private volatile UserEntityDao _userEntityDao;

  // Called by Room once per database instance; the returned helper is what getOpenHelper hands
  // back later, and clearAllTables writes through it.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; when the file's stored version differs,
    // RoomOpenHelper looks for a migration from the builder and, without one, either rebuilds
    // through dropAllTables and createAllTables when the builder allows destructive migration, or
    // fails the open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a new file and after a destructive drop. IF NOT EXISTS leaves an existing table
        // as it is. Every column is NOT NULL and every id is an AUTOINCREMENT rowid, so deleted
        // ids are not handed out again. Column names and SQL types here must stay identical to the
        // TableInfo entries in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteUserId` INTEGER NOT NULL, `name` TEXT NOT NULL, `password` TEXT NOT NULL, `salt` TEXT NOT NULL, `wxOpenId` TEXT NOT NULL, `wxUserName` TEXT NOT NULL, `qqOpenId` TEXT NOT NULL, `qqUserName` TEXT NOT NULL, `phone` TEXT NOT NULL, `avatar` TEXT NOT NULL, `status` INTEGER NOT NULL, `startMonthDay` INTEGER NOT NULL, `webDavServerUrl` TEXT NOT NULL, `webDavAccount` TEXT NOT NULL, `webDavPassword` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `updateAt` INTEGER NOT NULL)");
        // Durations are split into INTEGER hour and minute columns for work and leave separately,
        // while salaries, totals and multiples are REAL floating-point columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `recordDate` INTEGER NOT NULL, `workShift` INTEGER NOT NULL, `overtimeType` TEXT NOT NULL, `hourWorkSalary` REAL NOT NULL, `workTotalMoney` REAL NOT NULL, `workMultiple` REAL NOT NULL, `leaveMultiple` REAL NOT NULL, `workHours` INTEGER NOT NULL, `workMinute` INTEGER NOT NULL, `workDataSelectType` INTEGER NOT NULL, `workRemark` TEXT NOT NULL, `leaveType` INTEGER NOT NULL, `leaveHoursSalary` REAL NOT NULL, `leaveTotalMoney` REAL NOT NULL, `leaveSalaryType` TEXT NOT NULL, `leaveHours` INTEGER NOT NULL, `leaveMinute` INTEGER NOT NULL, `leaveDataSelectType` INTEGER NOT NULL, `leaveRemark` TEXT NOT NULL, `status` INTEGER NOT NULL, `remark` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weekdays` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `weekNo` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `basicSalary` REAL NOT NULL, `hourSalary` REAL NOT NULL, `normalMultiple` REAL NOT NULL, `weekendMultiple` REAL NOT NULL, `holidaysMultiple` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `shiftType` INTEGER NOT NULL, `leaveType` INTEGER NOT NULL, `preset` INTEGER NOT NULL, `createAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `preset` INTEGER NOT NULL, `autoDay` INTEGER NOT NULL, `workDay` INTEGER NOT NULL, `money` REAL NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `createAt` INTEGER NOT NULL)");
        // room_master_table is Room's own bookkeeping table; it is not validated, tracked or
        // cleared with the six entity tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in a single fixed row; on later opens RoomOpenHelper
        // compares it with the hash passed to its constructor and fails the open when they differ,
        // so a schema edit without a version change is caught. INSERT OR REPLACE keeps exactly one
        // row even after a destructive rebuild.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b93e21f6c94befde103da879da807f8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used only on destructive paths: the six entity tables and all their rows are dropped,
        // but not room_master_table, whose row createAllTables then rewrites.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `work_record`");
        _db.execSQL("DROP TABLE IF EXISTS `weekdays`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `item`");
        _db.execSQL("DROP TABLE IF EXISTS `user_item`");
        // Builder callbacks hear of the drop only after every table is gone, in the order they
        // were added to the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs the builder's callbacks once, right after createAllTables on a new database file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the connection first is what lets RoomDatabase report itself open; the tracker
        // then sets up change tracking on this same connection before any builder callback runs,
        // so those callbacks can already rely on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops the triggers Room uses to keep FTS tables in sync before migrations run; this
        // schema declares no FTS tables, which is also why onPostMigrate has nothing to recreate.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo of each table and compares it with the one read from the
      // file. The first mismatch returns false with both layouts in the message, RoomOpenHelper
      // then fails the open with an IllegalStateException, and later tables are not checked. Room
      // calls this after migrations and when it opens a file that has no room_master_table.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the table's column count: 18 here, then 24, 4, 7, 7 and 10
        // for the maps below.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(18);
        // Arguments are name, SQL type, NOT NULL flag and position in the primary key (1 for id, 0
        // for every column outside it), with no default value expected.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("remoteUserId", new TableInfo.Column("remoteUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("salt", new TableInfo.Column("salt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("wxOpenId", new TableInfo.Column("wxOpenId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("wxUserName", new TableInfo.Column("wxUserName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("qqOpenId", new TableInfo.Column("qqOpenId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("qqUserName", new TableInfo.Column("qqUserName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("startMonthDay", new TableInfo.Column("startMonthDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("webDavServerUrl", new TableInfo.Column("webDavServerUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("webDavAccount", new TableInfo.Column("webDavAccount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("webDavPassword", new TableInfo.Column("webDavPassword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // Each expected column must match by name, type affinity, NOT NULL flag and primary-key
        // position; an extra or missing column in the file also counts as a mismatch.
        if (! _infoUser.equals(_existingUser)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "user(com.melnoro.work.overtime.record.domain.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Reached only when user matched; work_record must have all 24 columns exactly as
        // createAllTables declares them.
        final HashMap<String, TableInfo.Column> _columnsWorkRecord = new HashMap<String, TableInfo.Column>(24);
        _columnsWorkRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("recordDate", new TableInfo.Column("recordDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("workShift", new TableInfo.Column("workShift", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("overtimeType", new TableInfo.Column("overtimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("hourWorkSalary", new TableInfo.Column("hourWorkSalary", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("workTotalMoney", new TableInfo.Column("workTotalMoney", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("workMultiple", new TableInfo.Column("workMultiple", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("leaveMultiple", new TableInfo.Column("leaveMultiple", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("workHours", new TableInfo.Column("workHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("workMinute", new TableInfo.Column("workMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("workDataSelectType", new TableInfo.Column("workDataSelectType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("workRemark", new TableInfo.Column("workRemark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("leaveType", new TableInfo.Column("leaveType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("leaveHoursSalary", new TableInfo.Column("leaveHoursSalary", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("leaveTotalMoney", new TableInfo.Column("leaveTotalMoney", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("leaveSalaryType", new TableInfo.Column("leaveSalaryType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("leaveHours", new TableInfo.Column("leaveHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("leaveMinute", new TableInfo.Column("leaveMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("leaveDataSelectType", new TableInfo.Column("leaveDataSelectType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("leaveRemark", new TableInfo.Column("leaveRemark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkRecord.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkRecord = new TableInfo("work_record", _columnsWorkRecord, _foreignKeysWorkRecord, _indicesWorkRecord);
        final TableInfo _existingWorkRecord = TableInfo.read(_db, "work_record");
        if (! _infoWorkRecord.equals(_existingWorkRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "work_record(com.melnoro.work.overtime.record.domain.entity.WorkRecordEntity).\n"
                  + " Expected:\n" + _infoWorkRecord + "\n"
                  + " Found:\n" + _existingWorkRecord);
        }
        // weekdays is checked next, with its four columns.
        final HashMap<String, TableInfo.Column> _columnsWeekdays = new HashMap<String, TableInfo.Column>(4);
        _columnsWeekdays.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekdays.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekdays.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekdays.put("weekNo", new TableInfo.Column("weekNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeekdays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeekdays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeekdays = new TableInfo("weekdays", _columnsWeekdays, _foreignKeysWeekdays, _indicesWeekdays);
        final TableInfo _existingWeekdays = TableInfo.read(_db, "weekdays");
        if (! _infoWeekdays.equals(_existingWeekdays)) {
          return new RoomOpenHelper.ValidationResult(false, "weekdays(com.melnoro.work.overtime.record.domain.entity.WeekdaysEntity).\n"
                  + " Expected:\n" + _infoWeekdays + "\n"
                  + " Found:\n" + _existingWeekdays);
        }
        // salary_setting: id, userId, and five REAL amounts and multiples.
        final HashMap<String, TableInfo.Column> _columnsSalarySetting = new HashMap<String, TableInfo.Column>(7);
        _columnsSalarySetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySetting.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySetting.put("basicSalary", new TableInfo.Column("basicSalary", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySetting.put("hourSalary", new TableInfo.Column("hourSalary", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySetting.put("normalMultiple", new TableInfo.Column("normalMultiple", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySetting.put("weekendMultiple", new TableInfo.Column("weekendMultiple", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySetting.put("holidaysMultiple", new TableInfo.Column("holidaysMultiple", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalarySetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalarySetting = new TableInfo("salary_setting", _columnsSalarySetting, _foreignKeysSalarySetting, _indicesSalarySetting);
        final TableInfo _existingSalarySetting = TableInfo.read(_db, "salary_setting");
        if (! _infoSalarySetting.equals(_existingSalarySetting)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_setting(com.melnoro.work.overtime.record.domain.entity.SalarySettingEntity).\n"
                  + " Expected:\n" + _infoSalarySetting + "\n"
                  + " Found:\n" + _existingSalarySetting);
        }
        // item: seven columns, checked only after the four tables above matched.
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(7);
        _columnsItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("shiftType", new TableInfo.Column("shiftType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("leaveType", new TableInfo.Column("leaveType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("preset", new TableInfo.Column("preset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItem = new TableInfo("item", _columnsItem, _foreignKeysItem, _indicesItem);
        final TableInfo _existingItem = TableInfo.read(_db, "item");
        if (! _infoItem.equals(_existingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "item(com.melnoro.work.overtime.record.domain.entity.ItemEntity).\n"
                  + " Expected:\n" + _infoItem + "\n"
                  + " Found:\n" + _existingItem);
        }
        // user_item is the last table checked; its ten columns include REAL money and INTEGER
        // start and end dates.
        final HashMap<String, TableInfo.Column> _columnsUserItem = new HashMap<String, TableInfo.Column>(10);
        _columnsUserItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserItem.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserItem.put("preset", new TableInfo.Column("preset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserItem.put("autoDay", new TableInfo.Column("autoDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserItem.put("workDay", new TableInfo.Column("workDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserItem.put("money", new TableInfo.Column("money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserItem.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserItem.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserItem.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserItem = new TableInfo("user_item", _columnsUserItem, _foreignKeysUserItem, _indicesUserItem);
        final TableInfo _existingUserItem = TableInfo.read(_db, "user_item");
        if (! _infoUserItem.equals(_existingUserItem)) {
          return new RoomOpenHelper.ValidationResult(false, "user_item(com.melnoro.work.overtime.record.domain.entity.UserItemEntity).\n"
                  + " Expected:\n" + _infoUserItem + "\n"
                  + " Found:\n" + _existingUserItem);
        }
        // Reached only when all six tables matched, so there is no message to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0b93e21f6c94befde103da879da807f8", "0b93e21f6c94befde103da879da807f8");
    // Passes the builder's database name and the RoomOpenHelper callback to the SQLite helper;
    // with a null name the helper keeps the database in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder, so the actual SQLite implementation is chosen
    // outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the six tables whose writes make Room re-run observing queries such as LiveData results;
  // a table left out here would change without its observers being told. The shadow-table and view
  // maps are empty because the schema has no FTS tables or views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","work_record","weekdays","salary_setting","item","user_item");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since deleting
    // every row and vacuuming can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction: if any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      // No table has foreign keys, so the delete order does not matter. DELETE keeps the
      // AUTOINCREMENT counters in sqlite_sequence, so a table whose last id was 57 gives its next
      // insert id 58.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `work_record`");
      _db.execSQL("DELETE FROM `weekdays`");
      _db.execSQL("DELETE FROM `salary_setting`");
      _db.execSQL("DELETE FROM `item`");
      _db.execSQL("DELETE FROM `user_item`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so a failed delete still releases the transaction before the cleanup
      // below.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file; the cursor is
      // closed at once because only this side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; when clearAllTables is called within an outer
      // transaction, endTransaction leaves that one open and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation requires; Room checks
  // these against the converters supplied to the builder when the database is initialised and
  // fails if one is missing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WorkRecordEntityDao.class, WorkRecordEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SalarySettingEntityDao.class, SalarySettingEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemEntityDao.class, ItemEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeekdaysEntityDao.class, WeekdaysEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserItemEntityDao.class, UserItemEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserEntityDao.class, UserEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty, and getAutoMigrations below returns no migrations, so any version change relies on
  // migrations registered on the builder or on destructive fallback.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Returns the cached DAO without locking once it exists.
  @Override
  public WorkRecordEntityDao getWorkRecordEntityDao() {
    if (_workRecordEntityDao != null) {
      return _workRecordEntityDao;
    } else {
      // Second check under the lock: two threads racing past the first check still create only one
      // WorkRecordEntityDao_Impl, and both return it.
      synchronized(this) {
        if(_workRecordEntityDao == null) {
          _workRecordEntityDao = new WorkRecordEntityDao_Impl(this);
        }
        return _workRecordEntityDao;
      }
    }
  }

  // Same double-checked creation as getWorkRecordEntityDao, for the salary setting DAO.
  @Override
  public SalarySettingEntityDao getSalarySettingEntityDao() {
    if (_salarySettingEntityDao != null) {
      return _salarySettingEntityDao;
    } else {
      // All six getters lock this same database instance, so first-time creation of different DAOs
      // is serialised.
      synchronized(this) {
        if(_salarySettingEntityDao == null) {
          _salarySettingEntityDao = new SalarySettingEntityDao_Impl(this);
        }
        return _salarySettingEntityDao;
      }
    }
  }

  // Same lazy, single creation for ItemEntityDao_Impl.
  @Override
  public ItemEntityDao getItemEntityDao() {
    if (_itemEntityDao != null) {
      return _itemEntityDao;
    } else {
      synchronized(this) {
        if(_itemEntityDao == null) {
          _itemEntityDao = new ItemEntityDao_Impl(this);
        }
        return _itemEntityDao;
      }
    }
  }

  // Same lazy, single creation for WeekdaysEntityDao_Impl.
  @Override
  public WeekdaysEntityDao getWeekdaysEntityDao() {
    if (_weekdaysEntityDao != null) {
      return _weekdaysEntityDao;
    } else {
      synchronized(this) {
        if(_weekdaysEntityDao == null) {
          _weekdaysEntityDao = new WeekdaysEntityDao_Impl(this);
        }
        return _weekdaysEntityDao;
      }
    }
  }

  // Same lazy, single creation for UserItemEntityDao_Impl.
  @Override
  public UserItemEntityDao getUserItemEntityDao() {
    if (_userItemEntityDao != null) {
      return _userItemEntityDao;
    } else {
      synchronized(this) {
        if(_userItemEntityDao == null) {
          _userItemEntityDao = new UserItemEntityDao_Impl(this);
        }
        return _userItemEntityDao;
      }
    }
  }

  // Same lazy, single creation for UserEntityDao_Impl; the method name must match
  // DatabaseManager's declaration, since this overrides it.
  @Override
  public UserEntityDao getUserEntityDaoDao() {
    if (_userEntityDao != null) {
      return _userEntityDao;
    } else {
      synchronized(this) {
        if(_userEntityDao == null) {
          _userEntityDao = new UserEntityDao_Impl(this);
        }
        return _userEntityDao;
      }
    }
  }
}
