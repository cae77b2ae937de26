/*
 * Reads and writes rows of the work_record table for one user at a time. The insert, delete and
 * update methods each wrap a shared, reusable statement adapter in a database transaction, so a
 * failure leaves the table as it was. Every read except loadLeaveStatisticsOverview binds a user
 * id, and usually an inclusive recordDate range, then returns a Flow from
 * CoroutinesRoom.createFlow that re-runs the query whenever work_record is invalidated, so
 * collectors see later writes without calling again. BigDecimal fields cross into and out of the
 * database as doubles through one shared BigDecimalConverter, using converterDate when binding and
 * revertDate when reading. Full-row reads find columns by name, while the aggregate reads use
 * column positions, so their SELECT lists and the value-object constructors must stay in the same
 * order.
 */
package com.melnoro.work.overtime.record.domain.repository.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.work.overtime.record.domain.entity.WorkRecordEntity;
import com.melnoro.work.overtime.record.domain.repository.converter.BigDecimalConverter;
import com.melnoro.work.overtime.record.domain.vo.LeaveOvertimeOverviewVo;
import com.melnoro.work.overtime.record.domain.vo.LeaveStatisticsVo;
import com.melnoro.work.overtime.record.domain.vo.WorkDateStatisticsVo;
import com.melnoro.work.overtime.record.domain.vo.WorkDurationStatisticsVo;
import com.melnoro.work.overtime.record.domain.vo.WorkOvertimeMultipleStatisticsVo;
import com.melnoro.work.overtime.record.domain.vo.WorkOvertimeOverviewVo;
import com.melnoro.work.overtime.record.domain.vo.WorkRecordVO;
import com.melnoro.work.overtime.record.domain.vo.WorkShiftStatisticsVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract WorkRecordEntityDao against a RoomDatabase. Each query method acquires
 * its own RoomSQLiteQuery, while the three entity adapters are built once in the constructor and
 * shared by every call of insert, delete and update.
 */
public final class WorkRecordEntityDao_Impl extends WorkRecordEntityDao {
  /**
   * One converter instance is shared by the insert and update binders and by every read that turns
   * a REAL column back into a BigDecimal. Each money or multiplier field passes through it in both
   * directions, so a change here changes every stored and read amount.
   */
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  /**
   * The database behind every statement and transaction in this class. The Flow queries also
   * register with it, so that writes to work_record cause them to run again.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 24 entity fields into a single INSERT statement that is reused across calls;
   * insert(entity) and insert(list) both go through it.
   */
  private final EntityInsertionAdapter<WorkRecordEntity> __insertionAdapterOfWorkRecordEntity;

  /**
   * Deletes by primary key only. The entity's other fields are never read by this adapter.
   */
  private final EntityDeletionOrUpdateAdapter<WorkRecordEntity> __deletionAdapterOfWorkRecordEntity;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<WorkRecordEntity> __updateAdapterOfWorkRecordEntity;

  /**
   * Builds the three adapters over the given database. They hold no statement until first used, so
   * constructing the DAO does no database work.
   */
  public WorkRecordEntityDao_Impl(RoomDatabase database) {
    this.__db = database;
    // Parameter positions in bind below must match the column list in createQuery one for one.
    // Adding a column means editing both, and the update adapter as well.
    this.__insertionAdapterOfWorkRecordEntity = new EntityInsertionAdapter<WorkRecordEntity>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that has not been saved yet gets a
        // key assigned by SQLite when id is an integer primary key, instead of storing 0. OR ABORT
        // makes a constraint violation throw, which the caller's transaction then rolls back.
        return "INSERT OR ABORT INTO `work_record` (`id`,`userId`,`createAt`,`recordDate`,`workShift`,`overtimeType`,`hourWorkSalary`,`workTotalMoney`,`workMultiple`,`leaveMultiple`,`workHours`,`workMinute`,`workDataSelectType`,`workRemark`,`leaveType`,`leaveHoursSalary`,`leaveTotalMoney`,`leaveSalaryType`,`leaveHours`,`leaveMinute`,`leaveDataSelectType`,`leaveRemark`,`status`,`remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkRecordEntity value) {
        // Position 1 feeds the nullif above, so a non-zero id is stored as given, while 0 means
        // "assign one".
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getCreateAt());
        stmt.bindLong(4, value.getRecordDate());
        stmt.bindLong(5, value.getWorkShift());
        // bindString does not accept null on Android, so each nullable text column is checked
        // first and bound with bindNull when the entity field is null.
        if (value.getOvertimeType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOvertimeType());
        }
        final double _tmp;
        // The converter's double result is stored as a REAL value, so amounts are only as exact as
        // a double can hold. A value such as 0.1 is stored as its nearest binary fraction, not
        // exactly.
        _tmp = __bigDecimalConverter.converterDate(value.getHourWorkSalary());
        stmt.bindDouble(7, _tmp);
        final double _tmp_1;
        _tmp_1 = __bigDecimalConverter.converterDate(value.getWorkTotalMoney());
        stmt.bindDouble(8, _tmp_1);
        final double _tmp_2;
        _tmp_2 = __bigDecimalConverter.converterDate(value.getWorkMultiple());
        stmt.bindDouble(9, _tmp_2);
        final double _tmp_3;
        _tmp_3 = __bigDecimalConverter.converterDate(value.getLeaveMultiple());
        stmt.bindDouble(10, _tmp_3);
        // Int fields are widened to long, because SupportSQLiteStatement binds integers only as
        // long.
        stmt.bindLong(11, value.getWorkHours());
        stmt.bindLong(12, value.getWorkMinute());
        stmt.bindLong(13, value.getWorkDataSelectType());
        if (value.getWorkRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWorkRemark());
        }
        // leaveType is bound as a plain integer; the leave queries further down treat 0 as "no
        // leave on this record" and filter it out with leaveType!=0.
        stmt.bindLong(15, value.getLeaveType());
        final double _tmp_4;
        _tmp_4 = __bigDecimalConverter.converterDate(value.getLeaveHoursSalary());
        stmt.bindDouble(16, _tmp_4);
        final double _tmp_5;
        _tmp_5 = __bigDecimalConverter.converterDate(value.getLeaveTotalMoney());
        stmt.bindDouble(17, _tmp_5);
        if (value.getLeaveSalaryType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLeaveSalaryType());
        }
        // Leave hours and minutes are stored as separate counts, just as work hours and minutes
        // are, and the statistics queries add up each column on its own.
        stmt.bindLong(19, value.getLeaveHours());
        stmt.bindLong(20, value.getLeaveMinute());
        stmt.bindLong(21, value.getLeaveDataSelectType());
        if (value.getLeaveRemark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLeaveRemark());
        }
        // status and remark close the column list; remark at position 24 is the last insert
        // parameter.
        stmt.bindLong(23, value.getStatus());
        if (value.getRemark() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRemark());
        }
      }
    };
    // handle() on this adapter binds only the id, so a caller can delete with an entity whose
    // other fields are stale or empty.
    this.__deletionAdapterOfWorkRecordEntity = new EntityDeletionOrUpdateAdapter<WorkRecordEntity>(database) {
      @Override
      public String createQuery() {
        // If no row has this id, the statement changes nothing and no error is raised.
        return "DELETE FROM `work_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkRecordEntity value) {
        // The id is bound as given. A not-yet-saved entity with id 0 matches only a row whose id
        // really is 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Used by update(). Positions 1 to 24 follow the same order as the insert binder; position 25
    // is the key in the WHERE clause.
    this.__updateAdapterOfWorkRecordEntity = new EntityDeletionOrUpdateAdapter<WorkRecordEntity>(database) {
      @Override
      public String createQuery() {
        // The id is both set and matched. Because both take the same value, the row keeps its key.
        // OR ABORT makes a uniqueness clash throw instead of being ignored.
        return "UPDATE OR ABORT `work_record` SET `id` = ?,`userId` = ?,`createAt` = ?,`recordDate` = ?,`workShift` = ?,`overtimeType` = ?,`hourWorkSalary` = ?,`workTotalMoney` = ?,`workMultiple` = ?,`leaveMultiple` = ?,`workHours` = ?,`workMinute` = ?,`workDataSelectType` = ?,`workRemark` = ?,`leaveType` = ?,`leaveHoursSalary` = ?,`leaveTotalMoney` = ?,`leaveSalaryType` = ?,`leaveHours` = ?,`leaveMinute` = ?,`leaveDataSelectType` = ?,`leaveRemark` = ?,`status` = ?,`remark` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkRecordEntity value) {
        // This id sets the id column. The same id bound again at position 25 selects the row, so
        // the two must stay equal for the update to hit the intended record.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getCreateAt());
        stmt.bindLong(4, value.getRecordDate());
        stmt.bindLong(5, value.getWorkShift());
        if (value.getOvertimeType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOvertimeType());
        }
        final double _tmp;
        // Same conversion as the insert path, so a row updated here stores amounts in the same
        // REAL form as a freshly inserted one.
        _tmp = __bigDecimalConverter.converterDate(value.getHourWorkSalary());
        stmt.bindDouble(7, _tmp);
        final double _tmp_1;
        _tmp_1 = __bigDecimalConverter.converterDate(value.getWorkTotalMoney());
        stmt.bindDouble(8, _tmp_1);
        final double _tmp_2;
        _tmp_2 = __bigDecimalConverter.converterDate(value.getWorkMultiple());
        stmt.bindDouble(9, _tmp_2);
        final double _tmp_3;
        _tmp_3 = __bigDecimalConverter.converterDate(value.getLeaveMultiple());
        stmt.bindDouble(10, _tmp_3);
        stmt.bindLong(11, value.getWorkHours());
        stmt.bindLong(12, value.getWorkMinute());
        stmt.bindLong(13, value.getWorkDataSelectType());
        if (value.getWorkRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWorkRemark());
        }
        stmt.bindLong(15, value.getLeaveType());
        final double _tmp_4;
        _tmp_4 = __bigDecimalConverter.converterDate(value.getLeaveHoursSalary());
        stmt.bindDouble(16, _tmp_4);
        final double _tmp_5;
        _tmp_5 = __bigDecimalConverter.converterDate(value.getLeaveTotalMoney());
        stmt.bindDouble(17, _tmp_5);
        if (value.getLeaveSalaryType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLeaveSalaryType());
        }
        stmt.bindLong(19, value.getLeaveHours());
        stmt.bindLong(20, value.getLeaveMinute());
        stmt.bindLong(21, value.getLeaveDataSelectType());
        if (value.getLeaveRemark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLeaveRemark());
        }
        stmt.bindLong(23, value.getStatus());
        if (value.getRemark() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRemark());
        }
        // Only this last parameter decides which row changes. An entity whose id is in no row
        // updates nothing, and no error is raised.
        stmt.bindLong(25, value.getId());
      }
    };
  }

  /**
   * Returns an empty list: this DAO needs no type converters supplied from outside, because its
   * single converter is created in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one entity inside its own transaction. Any exception from the adapter skips
   * setTransactionSuccessful, so endTransaction rolls the insert back and the exception reaches
   * the caller.
   */
  @Override
  public void insert(WorkRecordEntity entity) {
    // Throws if this thread is inside a suspending (coroutine) transaction, because a blocking
    // transaction started here cannot join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkRecordEntity.insert(entity);
      // Marks the transaction to commit. It is reached only when the insert returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed even on failure; without
      // setTransactionSuccessful this closes it with a rollback.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction. If any single row fails, for example on an id that
   * already exists under OR ABORT, none of the rows from this call remain. An empty list commits a
   * transaction that changed nothing.
   */
  @Override
  public void insert(List<WorkRecordEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement, rebinding it for each entity in list order.
      __insertionAdapterOfWorkRecordEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the entity's id, inside a transaction with the same
   * commit-or-rollback pattern as insert.
   */
  @Override
  public void delete(WorkRecordEntity _workRecordEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were affected, and this method discards that count, so
      // callers cannot tell whether a row was actually removed.
      __deletionAdapterOfWorkRecordEntity.handle(_workRecordEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the matching row with the entity's values, committing only when the
   * adapter returns normally.
   */
  @Override
  public void update(final WorkRecordEntity _workRecordEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like delete, the affected-row count is dropped. Updating an entity that has no stored row
      // is silently a no-op.
      __updateAdapterOfWorkRecordEntity.handle(_workRecordEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits every record of the user, newest recordDate first, and emits again after each change to
   * work_record.
   */
  @Override
  public Flow<List<WorkRecordVO>> getWorkRecordAll(long userId) {
    final String _sql = "select * from work_record where userId=? order by recordDate desc";
    // The second argument is the placeholder count. The query object comes from a shared pool and
    // is handed back in finalize below, not after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens once, up front; every re-run of the Callable reuses the same bound
    // statement.
    _statement.bindLong(_argIndex, userId);
    // false means the query is not wrapped in a transaction. The table array lists what the Flow
    // watches: any write to work_record, through this DAO or otherwise through the same database,
    // triggers call() again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"work_record"}, new Callable<List<WorkRecordVO>>() {
      @Override
      public List<WorkRecordVO> call() throws Exception {
        // The cursor is not copied into memory first (false), and no cancellation signal is passed
        // (null).
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // select * returns columns in table order, so indexes are looked up by name. A missing
          // column throws IllegalArgumentException here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
          final int _cursorIndexOfWorkShift = CursorUtil.getColumnIndexOrThrow(_cursor, "workShift");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtimeType");
          final int _cursorIndexOfHourWorkSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "hourWorkSalary");
          final int _cursorIndexOfWorkTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "workTotalMoney");
          final int _cursorIndexOfWorkMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "workMultiple");
          final int _cursorIndexOfLeaveMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveMultiple");
          final int _cursorIndexOfWorkHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workHours");
          final int _cursorIndexOfWorkMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "workMinute");
          final int _cursorIndexOfWorkDataSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "workDataSelectType");
          final int _cursorIndexOfWorkRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "workRemark");
          final int _cursorIndexOfLeaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveType");
          final int _cursorIndexOfLeaveHoursSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveHoursSalary");
          final int _cursorIndexOfLeaveTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveTotalMoney");
          final int _cursorIndexOfLeaveSalaryType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveSalaryType");
          final int _cursorIndexOfLeaveHours = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveHours");
          final int _cursorIndexOfLeaveMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveMinute");
          final int _cursorIndexOfLeaveDataSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveDataSelectType");
          final int _cursorIndexOfLeaveRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveRemark");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          // getCount sizes the list to the row count up front. With no matching rows the loop
          // never runs, and an empty list is emitted rather than null.
          final List<WorkRecordVO> _result = new ArrayList<WorkRecordVO>(_cursor.getCount());
          // moveToNext starts before the first row, so each pass maps exactly one row and the loop
          // ends after the last.
          while (_cursor.moveToNext()) {
            final WorkRecordVO _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            final long _tmpRecordDate;
            _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
            final int _tmpWorkShift;
            _tmpWorkShift = _cursor.getInt(_cursorIndexOfWorkShift);
            final String _tmpOvertimeType;
            // isNull is checked before getString, so SQL NULL in these text columns becomes a Java
            // null in the value object.
            if (_cursor.isNull(_cursorIndexOfOvertimeType)) {
              _tmpOvertimeType = null;
            } else {
              _tmpOvertimeType = _cursor.getString(_cursorIndexOfOvertimeType);
            }
            final BigDecimal _tmpHourWorkSalary;
            final double _tmp;
            _tmp = _cursor.getDouble(_cursorIndexOfHourWorkSalary);
            // revertDate rebuilds the BigDecimal from the stored double; this is the read-side
            // counterpart of converterDate in the binders.
            _tmpHourWorkSalary = __bigDecimalConverter.revertDate(_tmp);
            final BigDecimal _tmpWorkTotalMoney;
            final double _tmp_1;
            _tmp_1 = _cursor.getDouble(_cursorIndexOfWorkTotalMoney);
            _tmpWorkTotalMoney = __bigDecimalConverter.revertDate(_tmp_1);
            final BigDecimal _tmpWorkMultiple;
            final double _tmp_2;
            _tmp_2 = _cursor.getDouble(_cursorIndexOfWorkMultiple);
            _tmpWorkMultiple = __bigDecimalConverter.revertDate(_tmp_2);
            final BigDecimal _tmpLeaveMultiple;
            final double _tmp_3;
            _tmp_3 = _cursor.getDouble(_cursorIndexOfLeaveMultiple);
            _tmpLeaveMultiple = __bigDecimalConverter.revertDate(_tmp_3);
            final int _tmpWorkHours;
            _tmpWorkHours = _cursor.getInt(_cursorIndexOfWorkHours);
            final int _tmpWorkMinute;
            _tmpWorkMinute = _cursor.getInt(_cursorIndexOfWorkMinute);
            final int _tmpWorkDataSelectType;
            _tmpWorkDataSelectType = _cursor.getInt(_cursorIndexOfWorkDataSelectType);
            final String _tmpWorkRemark;
            if (_cursor.isNull(_cursorIndexOfWorkRemark)) {
              _tmpWorkRemark = null;
            } else {
              _tmpWorkRemark = _cursor.getString(_cursorIndexOfWorkRemark);
            }
            final int _tmpLeaveType;
            _tmpLeaveType = _cursor.getInt(_cursorIndexOfLeaveType);
            final BigDecimal _tmpLeaveHoursSalary;
            final double _tmp_4;
            _tmp_4 = _cursor.getDouble(_cursorIndexOfLeaveHoursSalary);
            _tmpLeaveHoursSalary = __bigDecimalConverter.revertDate(_tmp_4);
            final BigDecimal _tmpLeaveTotalMoney;
            final double _tmp_5;
            _tmp_5 = _cursor.getDouble(_cursorIndexOfLeaveTotalMoney);
            _tmpLeaveTotalMoney = __bigDecimalConverter.revertDate(_tmp_5);
            final String _tmpLeaveSalaryType;
            if (_cursor.isNull(_cursorIndexOfLeaveSalaryType)) {
              _tmpLeaveSalaryType = null;
            } else {
              _tmpLeaveSalaryType = _cursor.getString(_cursorIndexOfLeaveSalaryType);
            }
            final int _tmpLeaveHours;
            _tmpLeaveHours = _cursor.getInt(_cursorIndexOfLeaveHours);
            final int _tmpLeaveMinute;
            _tmpLeaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
            final int _tmpLeaveDataSelectType;
            _tmpLeaveDataSelectType = _cursor.getInt(_cursorIndexOfLeaveDataSelectType);
            final String _tmpLeaveRemark;
            if (_cursor.isNull(_cursorIndexOfLeaveRemark)) {
              _tmpLeaveRemark = null;
            } else {
              _tmpLeaveRemark = _cursor.getString(_cursorIndexOfLeaveRemark);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            // The constructor takes fields in a different order from the columns: the two work
            // money fields come before workShift, and the leave money fields before
            // workDataSelectType. Reordering WorkRecordVO's parameters means reordering this call
            // too.
            _item = new WorkRecordVO(_tmpId,_tmpUserId,_tmpCreateAt,_tmpRecordDate,_tmpHourWorkSalary,_tmpWorkTotalMoney,_tmpWorkShift,_tmpOvertimeType,_tmpWorkHours,_tmpWorkMinute,_tmpLeaveHoursSalary,_tmpLeaveTotalMoney,_tmpWorkDataSelectType,_tmpWorkRemark,_tmpWorkMultiple,_tmpLeaveMultiple,_tmpLeaveType,_tmpLeaveHours,_tmpLeaveMinute,_tmpLeaveDataSelectType,_tmpLeaveSalaryType,_tmpLeaveRemark,_tmpStatus,_tmpRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if mapping throws; the statement itself
          // stays alive for the next emission.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable object is finalized. That is when the
      // Flow can no longer re-run it, since every re-run needs the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the record with this id, then emits it again on every change to work_record, including
   * null once the row is gone.
   */
  @Override
  public Flow<WorkRecordVO> getWorkRecordById(int id) {
    final String _sql = "select * from work_record where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding, so ids above Integer.MAX_VALUE cannot be asked
    // for through this method.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"work_record"}, new Callable<WorkRecordVO>() {
      @Override
      public WorkRecordVO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
          final int _cursorIndexOfWorkShift = CursorUtil.getColumnIndexOrThrow(_cursor, "workShift");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtimeType");
          final int _cursorIndexOfHourWorkSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "hourWorkSalary");
          final int _cursorIndexOfWorkTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "workTotalMoney");
          final int _cursorIndexOfWorkMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "workMultiple");
          final int _cursorIndexOfLeaveMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveMultiple");
          final int _cursorIndexOfWorkHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workHours");
          final int _cursorIndexOfWorkMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "workMinute");
          final int _cursorIndexOfWorkDataSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "workDataSelectType");
          final int _cursorIndexOfWorkRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "workRemark");
          final int _cursorIndexOfLeaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveType");
          final int _cursorIndexOfLeaveHoursSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveHoursSalary");
          final int _cursorIndexOfLeaveTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveTotalMoney");
          final int _cursorIndexOfLeaveSalaryType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveSalaryType");
          final int _cursorIndexOfLeaveHours = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveHours");
          final int _cursorIndexOfLeaveMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveMinute");
          final int _cursorIndexOfLeaveDataSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveDataSelectType");
          final int _cursorIndexOfLeaveRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveRemark");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final WorkRecordVO _result;
          // Only the first row is mapped; any further rows the cursor holds are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            final long _tmpRecordDate;
            _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
            final int _tmpWorkShift;
            _tmpWorkShift = _cursor.getInt(_cursorIndexOfWorkShift);
            final String _tmpOvertimeType;
            if (_cursor.isNull(_cursorIndexOfOvertimeType)) {
              _tmpOvertimeType = null;
            } else {
              _tmpOvertimeType = _cursor.getString(_cursorIndexOfOvertimeType);
            }
            final BigDecimal _tmpHourWorkSalary;
            final double _tmp;
            _tmp = _cursor.getDouble(_cursorIndexOfHourWorkSalary);
            _tmpHourWorkSalary = __bigDecimalConverter.revertDate(_tmp);
            final BigDecimal _tmpWorkTotalMoney;
            final double _tmp_1;
            _tmp_1 = _cursor.getDouble(_cursorIndexOfWorkTotalMoney);
            _tmpWorkTotalMoney = __bigDecimalConverter.revertDate(_tmp_1);
            final BigDecimal _tmpWorkMultiple;
            final double _tmp_2;
            _tmp_2 = _cursor.getDouble(_cursorIndexOfWorkMultiple);
            _tmpWorkMultiple = __bigDecimalConverter.revertDate(_tmp_2);
            final BigDecimal _tmpLeaveMultiple;
            final double _tmp_3;
            _tmp_3 = _cursor.getDouble(_cursorIndexOfLeaveMultiple);
            _tmpLeaveMultiple = __bigDecimalConverter.revertDate(_tmp_3);
            final int _tmpWorkHours;
            _tmpWorkHours = _cursor.getInt(_cursorIndexOfWorkHours);
            final int _tmpWorkMinute;
            _tmpWorkMinute = _cursor.getInt(_cursorIndexOfWorkMinute);
            final int _tmpWorkDataSelectType;
            _tmpWorkDataSelectType = _cursor.getInt(_cursorIndexOfWorkDataSelectType);
            final String _tmpWorkRemark;
            if (_cursor.isNull(_cursorIndexOfWorkRemark)) {
              _tmpWorkRemark = null;
            } else {
              _tmpWorkRemark = _cursor.getString(_cursorIndexOfWorkRemark);
            }
            final int _tmpLeaveType;
            _tmpLeaveType = _cursor.getInt(_cursorIndexOfLeaveType);
            final BigDecimal _tmpLeaveHoursSalary;
            final double _tmp_4;
            _tmp_4 = _cursor.getDouble(_cursorIndexOfLeaveHoursSalary);
            _tmpLeaveHoursSalary = __bigDecimalConverter.revertDate(_tmp_4);
            final BigDecimal _tmpLeaveTotalMoney;
            final double _tmp_5;
            _tmp_5 = _cursor.getDouble(_cursorIndexOfLeaveTotalMoney);
            _tmpLeaveTotalMoney = __bigDecimalConverter.revertDate(_tmp_5);
            final String _tmpLeaveSalaryType;
            if (_cursor.isNull(_cursorIndexOfLeaveSalaryType)) {
              _tmpLeaveSalaryType = null;
            } else {
              _tmpLeaveSalaryType = _cursor.getString(_cursorIndexOfLeaveSalaryType);
            }
            final int _tmpLeaveHours;
            _tmpLeaveHours = _cursor.getInt(_cursorIndexOfLeaveHours);
            final int _tmpLeaveMinute;
            _tmpLeaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
            final int _tmpLeaveDataSelectType;
            _tmpLeaveDataSelectType = _cursor.getInt(_cursorIndexOfLeaveDataSelectType);
            final String _tmpLeaveRemark;
            if (_cursor.isNull(_cursorIndexOfLeaveRemark)) {
              _tmpLeaveRemark = null;
            } else {
              _tmpLeaveRemark = _cursor.getString(_cursorIndexOfLeaveRemark);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            // Same constructor order as in the list queries; the argument sequence must match
            // WorkRecordVO, not the column order.
            _result = new WorkRecordVO(_tmpId,_tmpUserId,_tmpCreateAt,_tmpRecordDate,_tmpHourWorkSalary,_tmpWorkTotalMoney,_tmpWorkShift,_tmpOvertimeType,_tmpWorkHours,_tmpWorkMinute,_tmpLeaveHoursSalary,_tmpLeaveTotalMoney,_tmpWorkDataSelectType,_tmpWorkRemark,_tmpWorkMultiple,_tmpLeaveMultiple,_tmpLeaveType,_tmpLeaveHours,_tmpLeaveMinute,_tmpLeaveDataSelectType,_tmpLeaveSalaryType,_tmpLeaveRemark,_tmpStatus,_tmpRemark);
          } else {
            // No matching row leads to a null emission, for example right after delete removes the
            // watched record, so collectors must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Totals work hours and minutes per overtimeType for one user within an inclusive recordDate
   * range.
   */
  @Override
  public Flow<List<WorkDurationStatisticsVo>> getWorkDurationStatistics(long userId,
      long startTime, long endTime) {
    // Hours and minutes are summed separately and not carried over. Records of 2 h 40 min and 1 h
    // 30 min in one group give hoursTotal 3 and minuteTotal 70, so callers must normalise the
    // minutes themselves. Rows whose overtimeType is NULL form their own group.
    final String _sql = "select overtimeType, sum(workHours) as hoursTotal,sum(workMinute) as minuteTotal from work_record where recordDate>=? and recordDate<=? and userId=? group by overtimeType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholder order here is startTime, endTime, userId, which is not the parameter order of
    // the method. The bind indexes follow the SQL text, not the signature.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"work_record"}, new Callable<List<WorkDurationStatisticsVo>>() {
      @Override
      public List<WorkDurationStatisticsVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A group exists only if at least one row matches, so an empty range yields an empty
          // list, never a row of zeros.
          final List<WorkDurationStatisticsVo> _result = new ArrayList<WorkDurationStatisticsVo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkDurationStatisticsVo _item;
            final String _tmpOvertimeType;
            // Aggregate columns are read by position: 0 is overtimeType, 1 hoursTotal, 2
            // minuteTotal. Reordering the SELECT list without changing these indexes silently
            // swaps the values.
            if (_cursor.isNull(0)) {
              _tmpOvertimeType = null;
            } else {
              _tmpOvertimeType = _cursor.getString(0);
            }
            final int _tmpHoursTotal;
            // The sums are read as int, so a total beyond int range would not be held correctly;
            // per-group sums of hour counts normally stay far below that.
            _tmpHoursTotal = _cursor.getInt(1);
            final int _tmpMinuteTotal;
            _tmpMinuteTotal = _cursor.getInt(2);
            // Arguments go in the same order as the columns: type, hours, minutes.
            _item = new WorkDurationStatisticsVo(_tmpOvertimeType,_tmpHoursTotal,_tmpMinuteTotal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Hour and minute totals per recordDate within the inclusive range. Emits an empty list when the
   * range holds no records for the user.
   */
  @Override
  public Flow<List<WorkDateStatisticsVo>> getWorkDateStatistics(long userId, long startTime, long endTime) {
    // As in the duration query, placeholders run start, end, user; the range includes both ends,
    // so a record dated exactly endTime is counted.
    final String _sql = "select recordDate, sum(workHours) as workHoursTotal,sum(workMinute) as workMinuteTotal from work_record where recordDate>=? and recordDate<=? and userId=? group by recordDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"work_record"}, new Callable<List<WorkDateStatisticsVo>>() {
      @Override
      public List<WorkDateStatisticsVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkDateStatisticsVo> _result = new ArrayList<WorkDateStatisticsVo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpRecordDate;
            // Column 0 is the group key recordDate; several records on the same date fold into one
            // entry whose hours and minutes are the separate sums.
            _tmpRecordDate = _cursor.getLong(0);
            final int _tmpWorkHoursTotal;
            _tmpWorkHoursTotal = _cursor.getInt(1);
            final int _tmpWorkMinuteTotal;
            _tmpWorkMinuteTotal = _cursor.getInt(2);
            // One entry per distinct recordDate. Minutes are again left unnormalised, so 45 + 30
            // min on one date arrives as 75.
            _result.add(new WorkDateStatisticsVo(_tmpRecordDate,_tmpWorkHoursTotal,_tmpWorkMinuteTotal));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts records per non-zero workShift value for one user in an inclusive recordDate range.
   */
  @Override
  public Flow<List<WorkShiftStatisticsVo>> getWorkShiftStatistics(long userId, long startTime,
      long endTime) {
    // workShift!=0 leaves out records whose shift is 0, the same filter used by the overtime list
    // and the overview. count(recordDate) counts records, not distinct days, so two records on one
    // date with shift 1 give count 2 for shift 1.
    final String _sql = "select workShift,count(recordDate) as count from work_record where recordDate>=? and recordDate<=? and userId=? and workShift!=0 group by workShift";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"work_record"}, new Callable<List<WorkShiftStatisticsVo>>() {
      @Override
      public List<WorkShiftStatisticsVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkShiftStatisticsVo> _result = new ArrayList<WorkShiftStatisticsVo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkShiftStatisticsVo _item;
            final int _tmpWorkShift;
            // Column 0 is the shift value and column 1 its count; both are positional and follow
            // the SELECT order.
            _tmpWorkShift = _cursor.getInt(0);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(1);
            _item = new WorkShiftStatisticsVo(_tmpWorkShift,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every record of the user in the inclusive recordDate range, newest first, unfiltered by
   * shift or leave type.
   */
  @Override
  public Flow<List<WorkRecordVO>> getWorkRecordList(long userId, long startTime, long endTime) {
    // Unlike the statistics queries, this one puts userId first, so the binding order below is
    // user, start, end.
    final String _sql = "select * from work_record where userId=? and recordDate>=? and recordDate<=? order by recordDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"work_record"}, new Callable<List<WorkRecordVO>>() {
      @Override
      public List<WorkRecordVO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are again looked up by name, so adding a table column does not shift these
          // indexes, although it does need a matching constructor argument.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
          final int _cursorIndexOfWorkShift = CursorUtil.getColumnIndexOrThrow(_cursor, "workShift");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtimeType");
          final int _cursorIndexOfHourWorkSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "hourWorkSalary");
          final int _cursorIndexOfWorkTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "workTotalMoney");
          final int _cursorIndexOfWorkMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "workMultiple");
          final int _cursorIndexOfLeaveMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveMultiple");
          final int _cursorIndexOfWorkHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workHours");
          final int _cursorIndexOfWorkMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "workMinute");
          final int _cursorIndexOfWorkDataSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "workDataSelectType");
          final int _cursorIndexOfWorkRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "workRemark");
          final int _cursorIndexOfLeaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveType");
          final int _cursorIndexOfLeaveHoursSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveHoursSalary");
          final int _cursorIndexOfLeaveTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveTotalMoney");
          final int _cursorIndexOfLeaveSalaryType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveSalaryType");
          final int _cursorIndexOfLeaveHours = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveHours");
          final int _cursorIndexOfLeaveMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveMinute");
          final int _cursorIndexOfLeaveDataSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveDataSelectType");
          final int _cursorIndexOfLeaveRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveRemark");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<WorkRecordVO> _result = new ArrayList<WorkRecordVO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkRecordVO _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            final long _tmpRecordDate;
            _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
            final int _tmpWorkShift;
            _tmpWorkShift = _cursor.getInt(_cursorIndexOfWorkShift);
            final String _tmpOvertimeType;
            if (_cursor.isNull(_cursorIndexOfOvertimeType)) {
              _tmpOvertimeType = null;
            } else {
              _tmpOvertimeType = _cursor.getString(_cursorIndexOfOvertimeType);
            }
            final BigDecimal _tmpHourWorkSalary;
            final double _tmp;
            _tmp = _cursor.getDouble(_cursorIndexOfHourWorkSalary);
            _tmpHourWorkSalary = __bigDecimalConverter.revertDate(_tmp);
            final BigDecimal _tmpWorkTotalMoney;
            final double _tmp_1;
            _tmp_1 = _cursor.getDouble(_cursorIndexOfWorkTotalMoney);
            _tmpWorkTotalMoney = __bigDecimalConverter.revertDate(_tmp_1);
            final BigDecimal _tmpWorkMultiple;
            final double _tmp_2;
            _tmp_2 = _cursor.getDouble(_cursorIndexOfWorkMultiple);
            _tmpWorkMultiple = __bigDecimalConverter.revertDate(_tmp_2);
            final BigDecimal _tmpLeaveMultiple;
            final double _tmp_3;
            _tmp_3 = _cursor.getDouble(_cursorIndexOfLeaveMultiple);
            _tmpLeaveMultiple = __bigDecimalConverter.revertDate(_tmp_3);
            final int _tmpWorkHours;
            _tmpWorkHours = _cursor.getInt(_cursorIndexOfWorkHours);
            final int _tmpWorkMinute;
            _tmpWorkMinute = _cursor.getInt(_cursorIndexOfWorkMinute);
            final int _tmpWorkDataSelectType;
            _tmpWorkDataSelectType = _cursor.getInt(_cursorIndexOfWorkDataSelectType);
            final String _tmpWorkRemark;
            if (_cursor.isNull(_cursorIndexOfWorkRemark)) {
              _tmpWorkRemark = null;
            } else {
              _tmpWorkRemark = _cursor.getString(_cursorIndexOfWorkRemark);
            }
            final int _tmpLeaveType;
            _tmpLeaveType = _cursor.getInt(_cursorIndexOfLeaveType);
            final BigDecimal _tmpLeaveHoursSalary;
            final double _tmp_4;
            _tmp_4 = _cursor.getDouble(_cursorIndexOfLeaveHoursSalary);
            _tmpLeaveHoursSalary = __bigDecimalConverter.revertDate(_tmp_4);
            final BigDecimal _tmpLeaveTotalMoney;
            final double _tmp_5;
            _tmp_5 = _cursor.getDouble(_cursorIndexOfLeaveTotalMoney);
            _tmpLeaveTotalMoney = __bigDecimalConverter.revertDate(_tmp_5);
            final String _tmpLeaveSalaryType;
            if (_cursor.isNull(_cursorIndexOfLeaveSalaryType)) {
              _tmpLeaveSalaryType = null;
            } else {
              _tmpLeaveSalaryType = _cursor.getString(_cursorIndexOfLeaveSalaryType);
            }
            final int _tmpLeaveHours;
            _tmpLeaveHours = _cursor.getInt(_cursorIndexOfLeaveHours);
            final int _tmpLeaveMinute;
            _tmpLeaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
            final int _tmpLeaveDataSelectType;
            _tmpLeaveDataSelectType = _cursor.getInt(_cursorIndexOfLeaveDataSelectType);
            final String _tmpLeaveRemark;
            if (_cursor.isNull(_cursorIndexOfLeaveRemark)) {
              _tmpLeaveRemark = null;
            } else {
              _tmpLeaveRemark = _cursor.getString(_cursorIndexOfLeaveRemark);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            // With startTime greater than endTime no row can satisfy both bounds, and an empty
            // list is emitted.
            _item = new WorkRecordVO(_tmpId,_tmpUserId,_tmpCreateAt,_tmpRecordDate,_tmpHourWorkSalary,_tmpWorkTotalMoney,_tmpWorkShift,_tmpOvertimeType,_tmpWorkHours,_tmpWorkMinute,_tmpLeaveHoursSalary,_tmpLeaveTotalMoney,_tmpWorkDataSelectType,_tmpWorkRemark,_tmpWorkMultiple,_tmpLeaveMultiple,_tmpLeaveType,_tmpLeaveHours,_tmpLeaveMinute,_tmpLeaveDataSelectType,_tmpLeaveSalaryType,_tmpLeaveRemark,_tmpStatus,_tmpRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as getWorkRecordList but limited to records with a non-zero workShift; the rows are
   * exactly those counted by getWorkRecordOverview over the same range.
   */
  @Override
  public Flow<List<WorkRecordVO>> getWorkOvertimeRecordList(long userId, long startTime,
      long endTime) {
    // workShift!=0 is the only difference from the plain range query; the ordering stays newest
    // recordDate first.
    final String _sql = "select * from work_record where userId=? and recordDate>=? and recordDate<=? and workShift!=0 order by recordDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"work_record"}, new Callable<List<WorkRecordVO>>() {
      @Override
      public List<WorkRecordVO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The full-row mapping is repeated for this query; a field added to WorkRecordVO must be
          // added to each copy of it.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
          final int _cursorIndexOfWorkShift = CursorUtil.getColumnIndexOrThrow(_cursor, "workShift");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtimeType");
          final int _cursorIndexOfHourWorkSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "hourWorkSalary");
          final int _cursorIndexOfWorkTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "workTotalMoney");
          final int _cursorIndexOfWorkMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "workMultiple");
          final int _cursorIndexOfLeaveMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveMultiple");
          final int _cursorIndexOfWorkHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workHours");
          final int _cursorIndexOfWorkMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "workMinute");
          final int _cursorIndexOfWorkDataSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "workDataSelectType");
          final int _cursorIndexOfWorkRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "workRemark");
          final int _cursorIndexOfLeaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveType");
          final int _cursorIndexOfLeaveHoursSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveHoursSalary");
          final int _cursorIndexOfLeaveTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveTotalMoney");
          final int _cursorIndexOfLeaveSalaryType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveSalaryType");
          final int _cursorIndexOfLeaveHours = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveHours");
          final int _cursorIndexOfLeaveMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveMinute");
          final int _cursorIndexOfLeaveDataSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveDataSelectType");
          final int _cursorIndexOfLeaveRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveRemark");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<WorkRecordVO> _result = new ArrayList<WorkRecordVO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkRecordVO _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            final long _tmpRecordDate;
            _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
            final int _tmpWorkShift;
            _tmpWorkShift = _cursor.getInt(_cursorIndexOfWorkShift);
            final String _tmpOvertimeType;
            if (_cursor.isNull(_cursorIndexOfOvertimeType)) {
              _tmpOvertimeType = null;
            } else {
              _tmpOvertimeType = _cursor.getString(_cursorIndexOfOvertimeType);
            }
            final BigDecimal _tmpHourWorkSalary;
            final double _tmp;
            _tmp = _cursor.getDouble(_cursorIndexOfHourWorkSalary);
            _tmpHourWorkSalary = __bigDecimalConverter.revertDate(_tmp);
            final BigDecimal _tmpWorkTotalMoney;
            final double _tmp_1;
            _tmp_1 = _cursor.getDouble(_cursorIndexOfWorkTotalMoney);
            _tmpWorkTotalMoney = __bigDecimalConverter.revertDate(_tmp_1);
            final BigDecimal _tmpWorkMultiple;
            final double _tmp_2;
            _tmp_2 = _cursor.getDouble(_cursorIndexOfWorkMultiple);
            _tmpWorkMultiple = __bigDecimalConverter.revertDate(_tmp_2);
            final BigDecimal _tmpLeaveMultiple;
            final double _tmp_3;
            _tmp_3 = _cursor.getDouble(_cursorIndexOfLeaveMultiple);
            _tmpLeaveMultiple = __bigDecimalConverter.revertDate(_tmp_3);
            final int _tmpWorkHours;
            _tmpWorkHours = _cursor.getInt(_cursorIndexOfWorkHours);
            final int _tmpWorkMinute;
            _tmpWorkMinute = _cursor.getInt(_cursorIndexOfWorkMinute);
            final int _tmpWorkDataSelectType;
            _tmpWorkDataSelectType = _cursor.getInt(_cursorIndexOfWorkDataSelectType);
            final String _tmpWorkRemark;
            if (_cursor.isNull(_cursorIndexOfWorkRemark)) {
              _tmpWorkRemark = null;
            } else {
              _tmpWorkRemark = _cursor.getString(_cursorIndexOfWorkRemark);
            }
            final int _tmpLeaveType;
            _tmpLeaveType = _cursor.getInt(_cursorIndexOfLeaveType);
            final BigDecimal _tmpLeaveHoursSalary;
            final double _tmp_4;
            _tmp_4 = _cursor.getDouble(_cursorIndexOfLeaveHoursSalary);
            _tmpLeaveHoursSalary = __bigDecimalConverter.revertDate(_tmp_4);
            final BigDecimal _tmpLeaveTotalMoney;
            final double _tmp_5;
            _tmp_5 = _cursor.getDouble(_cursorIndexOfLeaveTotalMoney);
            _tmpLeaveTotalMoney = __bigDecimalConverter.revertDate(_tmp_5);
            final String _tmpLeaveSalaryType;
            if (_cursor.isNull(_cursorIndexOfLeaveSalaryType)) {
              _tmpLeaveSalaryType = null;
            } else {
              _tmpLeaveSalaryType = _cursor.getString(_cursorIndexOfLeaveSalaryType);
            }
            final int _tmpLeaveHours;
            _tmpLeaveHours = _cursor.getInt(_cursorIndexOfLeaveHours);
            final int _tmpLeaveMinute;
            _tmpLeaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
            final int _tmpLeaveDataSelectType;
            _tmpLeaveDataSelectType = _cursor.getInt(_cursorIndexOfLeaveDataSelectType);
            final String _tmpLeaveRemark;
            if (_cursor.isNull(_cursorIndexOfLeaveRemark)) {
              _tmpLeaveRemark = null;
            } else {
              _tmpLeaveRemark = _cursor.getString(_cursorIndexOfLeaveRemark);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            _item = new WorkRecordVO(_tmpId,_tmpUserId,_tmpCreateAt,_tmpRecordDate,_tmpHourWorkSalary,_tmpWorkTotalMoney,_tmpWorkShift,_tmpOvertimeType,_tmpWorkHours,_tmpWorkMinute,_tmpLeaveHoursSalary,_tmpLeaveTotalMoney,_tmpWorkDataSelectType,_tmpWorkRemark,_tmpWorkMultiple,_tmpLeaveMultiple,_tmpLeaveType,_tmpLeaveHours,_tmpLeaveMinute,_tmpLeaveDataSelectType,_tmpLeaveSalaryType,_tmpLeaveRemark,_tmpStatus,_tmpRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as getWorkRecordList but limited to records whose leaveType is not 0, matching the filter
   * used by the leave statistics methods.
   */
  @Override
  public Flow<List<WorkRecordVO>> getLeaveRecordList(long userId, long startTime,
      long endTime) {
    // Binding order is user, start, end, as in the other list queries.
    final String _sql = "select * from work_record where userId=? and recordDate>=? and recordDate<=? and leaveType!=0 order by recordDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"work_record"}, new Callable<List<WorkRecordVO>>() {
      @Override
      public List<WorkRecordVO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // As in the other full-row readers, column indexes are resolved by name, once per run,
          // before the loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
          final int _cursorIndexOfWorkShift = CursorUtil.getColumnIndexOrThrow(_cursor, "workShift");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtimeType");
          final int _cursorIndexOfHourWorkSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "hourWorkSalary");
          final int _cursorIndexOfWorkTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "workTotalMoney");
          final int _cursorIndexOfWorkMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "workMultiple");
          final int _cursorIndexOfLeaveMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveMultiple");
          final int _cursorIndexOfWorkHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workHours");
          final int _cursorIndexOfWorkMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "workMinute");
          final int _cursorIndexOfWorkDataSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "workDataSelectType");
          final int _cursorIndexOfWorkRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "workRemark");
          final int _cursorIndexOfLeaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveType");
          final int _cursorIndexOfLeaveHoursSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveHoursSalary");
          final int _cursorIndexOfLeaveTotalMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveTotalMoney");
          final int _cursorIndexOfLeaveSalaryType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveSalaryType");
          final int _cursorIndexOfLeaveHours = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveHours");
          final int _cursorIndexOfLeaveMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveMinute");
          final int _cursorIndexOfLeaveDataSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveDataSelectType");
          final int _cursorIndexOfLeaveRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveRemark");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<WorkRecordVO> _result = new ArrayList<WorkRecordVO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkRecordVO _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            final long _tmpRecordDate;
            _tmpRecordDate = _cursor.getLong(_cursorIndexOfRecordDate);
            final int _tmpWorkShift;
            _tmpWorkShift = _cursor.getInt(_cursorIndexOfWorkShift);
            final String _tmpOvertimeType;
            if (_cursor.isNull(_cursorIndexOfOvertimeType)) {
              _tmpOvertimeType = null;
            } else {
              _tmpOvertimeType = _cursor.getString(_cursorIndexOfOvertimeType);
            }
            final BigDecimal _tmpHourWorkSalary;
            final double _tmp;
            _tmp = _cursor.getDouble(_cursorIndexOfHourWorkSalary);
            _tmpHourWorkSalary = __bigDecimalConverter.revertDate(_tmp);
            final BigDecimal _tmpWorkTotalMoney;
            final double _tmp_1;
            _tmp_1 = _cursor.getDouble(_cursorIndexOfWorkTotalMoney);
            _tmpWorkTotalMoney = __bigDecimalConverter.revertDate(_tmp_1);
            final BigDecimal _tmpWorkMultiple;
            final double _tmp_2;
            _tmp_2 = _cursor.getDouble(_cursorIndexOfWorkMultiple);
            _tmpWorkMultiple = __bigDecimalConverter.revertDate(_tmp_2);
            final BigDecimal _tmpLeaveMultiple;
            final double _tmp_3;
            _tmp_3 = _cursor.getDouble(_cursorIndexOfLeaveMultiple);
            _tmpLeaveMultiple = __bigDecimalConverter.revertDate(_tmp_3);
            final int _tmpWorkHours;
            _tmpWorkHours = _cursor.getInt(_cursorIndexOfWorkHours);
            final int _tmpWorkMinute;
            _tmpWorkMinute = _cursor.getInt(_cursorIndexOfWorkMinute);
            final int _tmpWorkDataSelectType;
            _tmpWorkDataSelectType = _cursor.getInt(_cursorIndexOfWorkDataSelectType);
            final String _tmpWorkRemark;
            if (_cursor.isNull(_cursorIndexOfWorkRemark)) {
              _tmpWorkRemark = null;
            } else {
              _tmpWorkRemark = _cursor.getString(_cursorIndexOfWorkRemark);
            }
            final int _tmpLeaveType;
            _tmpLeaveType = _cursor.getInt(_cursorIndexOfLeaveType);
            final BigDecimal _tmpLeaveHoursSalary;
            final double _tmp_4;
            _tmp_4 = _cursor.getDouble(_cursorIndexOfLeaveHoursSalary);
            _tmpLeaveHoursSalary = __bigDecimalConverter.revertDate(_tmp_4);
            final BigDecimal _tmpLeaveTotalMoney;
            final double _tmp_5;
            _tmp_5 = _cursor.getDouble(_cursorIndexOfLeaveTotalMoney);
            _tmpLeaveTotalMoney = __bigDecimalConverter.revertDate(_tmp_5);
            final String _tmpLeaveSalaryType;
            if (_cursor.isNull(_cursorIndexOfLeaveSalaryType)) {
              _tmpLeaveSalaryType = null;
            } else {
              _tmpLeaveSalaryType = _cursor.getString(_cursorIndexOfLeaveSalaryType);
            }
            final int _tmpLeaveHours;
            _tmpLeaveHours = _cursor.getInt(_cursorIndexOfLeaveHours);
            final int _tmpLeaveMinute;
            _tmpLeaveMinute = _cursor.getInt(_cursorIndexOfLeaveMinute);
            final int _tmpLeaveDataSelectType;
            _tmpLeaveDataSelectType = _cursor.getInt(_cursorIndexOfLeaveDataSelectType);
            final String _tmpLeaveRemark;
            if (_cursor.isNull(_cursorIndexOfLeaveRemark)) {
              _tmpLeaveRemark = null;
            } else {
              _tmpLeaveRemark = _cursor.getString(_cursorIndexOfLeaveRemark);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            // Records that carry both a non-zero workShift and a non-zero leaveType appear both
            // here and in getWorkOvertimeRecordList.
            _item = new WorkRecordVO(_tmpId,_tmpUserId,_tmpCreateAt,_tmpRecordDate,_tmpHourWorkSalary,_tmpWorkTotalMoney,_tmpWorkShift,_tmpOvertimeType,_tmpWorkHours,_tmpWorkMinute,_tmpLeaveHoursSalary,_tmpLeaveTotalMoney,_tmpWorkDataSelectType,_tmpWorkRemark,_tmpWorkMultiple,_tmpLeaveMultiple,_tmpLeaveType,_tmpLeaveHours,_tmpLeaveMinute,_tmpLeaveDataSelectType,_tmpLeaveSalaryType,_tmpLeaveRemark,_tmpStatus,_tmpRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Totals hours, minutes and work money per distinct workMultiple for one user's records in an
   * inclusive recordDate range.
   */
  @Override
  public Flow<List<WorkOvertimeMultipleStatisticsVo>> getWorkMultipleStatistics(long userId,
      long startTime, long endTime) {
    // Records with multiplier 1.5 and 2 form two groups; two 1.5 records of 2 h 0 min and 3 h 30
    // min give hoursTotal 5 and minuteTotal 30. overtimeType is not aggregated, so SQLite takes it
    // from one row of each group. workMultiple!=0 also drops rows whose multiplier was stored as
    // 0.0.
    final String _sql = "select workMultiple as multiple,sum(workHours) as hoursTotal,sum(workMinute) as minuteTotal,overtimeType,sum(workTotalMoney) as total from work_record where userId=? and recordDate>=? and recordDate<=? and workMultiple!=0 group by workMultiple";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // This query binds user, start, end, unlike the duration and date statistics, which bind
    // start, end, user.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"work_record"}, new Callable<List<WorkOvertimeMultipleStatisticsVo>>() {
      @Override
      public List<WorkOvertimeMultipleStatisticsVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkOvertimeMultipleStatisticsVo> _result = new ArrayList<WorkOvertimeMultipleStatisticsVo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkOvertimeMultipleStatisticsVo _item;
            final BigDecimal _tmpMultiple;
            final double _tmp;
            _tmp = _cursor.getDouble(0);
            // The group key comes back as the stored double and is rebuilt through revertDate, the
            // same as the row fields.
            _tmpMultiple = __bigDecimalConverter.revertDate(_tmp);
            final int _tmpHoursTotal;
            _tmpHoursTotal = _cursor.getInt(1);
            final int _tmpMinuteTotal;
            _tmpMinuteTotal = _cursor.getInt(2);
            final String _tmpOvertimeType;
            // overtimeType sits at position 3 in the SELECT list, after the two sums, and may be
            // NULL.
            if (_cursor.isNull(3)) {
              _tmpOvertimeType = null;
            } else {
              _tmpOvertimeType = _cursor.getString(3);
            }
            final BigDecimal _tmpTotal;
            final double _tmp_1;
            // Column 4 is the summed workTotalMoney; the sum of REAL values is a double, converted
            // like any other amount.
            _tmp_1 = _cursor.getDouble(4);
            _tmpTotal = __bigDecimalConverter.revertDate(_tmp_1);
            // The constructor order (multiple, type, total, hours, minutes) differs from the
            // column order (multiple, hours, minutes, type, total).
            _item = new WorkOvertimeMultipleStatisticsVo(_tmpMultiple,_tmpOvertimeType,_tmpTotal,_tmpHoursTotal,_tmpMinuteTotal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits one overview of the user's records with a non-zero workShift in the inclusive range:
   * money total, record count, hours and minutes.
   */
  @Override
  public Flow<WorkOvertimeOverviewVo> getWorkRecordOverview(long userId, long startTime,
      long endTime) {
    // Without GROUP BY this aggregate always yields exactly one row. With no matching records,
    // count gives 0 while the sums are SQL NULL. dayTotal counts records, not distinct dates.
    final String _sql = "select sum(workTotalMoney) as total,count(recordDate) as dayTotal,sum(workHours) as hoursTotal, sum(workMinute) as minuteTotal from work_record where userId=? and recordDate>=? and recordDate<=? and workShift!=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"work_record"}, new Callable<WorkOvertimeOverviewVo>() {
      @Override
      public WorkOvertimeOverviewVo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final WorkOvertimeOverviewVo _result;
          // Because the aggregate always returns one row, moveToFirst succeeds, and the null
          // branch below is taken only if the cursor holds no rows at all.
          if (_cursor.moveToFirst()) {
            final BigDecimal _tmpTotal;
            final double _tmp;
            // Column 0 is the money sum, which is NULL when nothing matched; the other three
            // follow in SELECT order.
            _tmp = _cursor.getDouble(0);
            _tmpTotal = __bigDecimalConverter.revertDate(_tmp);
            final int _tmpDayTotal;
            _tmpDayTotal = _cursor.getInt(1);
            final int _tmpHoursTotal;
            _tmpHoursTotal = _cursor.getInt(2);
            final int _tmpMinuteTotal;
            _tmpMinuteTotal = _cursor.getInt(3);
            // Argument order matches the SELECT list here: total, dayTotal, hours, minutes.
            _result = new WorkOvertimeOverviewVo(_tmpTotal,_tmpDayTotal,_tmpHoursTotal,_tmpMinuteTotal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Totals leave money, record count, hours and minutes per non-zero leaveType for one user in an
   * inclusive recordDate range.
   */
  @Override
  public Flow<List<LeaveStatisticsVo>> getLeaveStatisticsList(long userId, long startTime,
      long endTime) {
    // Records with leaveType 0 are excluded. A range holding three type-1 records and one type-2
    // record yields two entries, with dayTotal 3 and 1.
    final String _sql = "select sum(leaveTotalMoney) as total,count(recordDate) as dayTotal,sum(leaveHours) as hoursTotal, sum(leaveMinute) as minuteTotal,leaveType from work_record where userId=? and recordDate>=? and recordDate<=? and leaveType!=0 group by leaveType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"work_record"}, new Callable<List<LeaveStatisticsVo>>() {
      @Override
      public List<LeaveStatisticsVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Grouped aggregates produce a row only for types that occur, so the list is empty when
          // no leave was recorded in the range.
          final List<LeaveStatisticsVo> _result = new ArrayList<LeaveStatisticsVo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LeaveStatisticsVo _item;
            final BigDecimal _tmpTotal;
            final double _tmp;
            _tmp = _cursor.getDouble(0);
            _tmpTotal = __bigDecimalConverter.revertDate(_tmp);
            final int _tmpDayTotal;
            _tmpDayTotal = _cursor.getInt(1);
            final int _tmpHoursTotal;
            _tmpHoursTotal = _cursor.getInt(2);
            final int _tmpMinuteTotal;
            _tmpMinuteTotal = _cursor.getInt(3);
            final int _tmpLeaveType;
            // leaveType is the last column, position 4, and is read as a plain int.
            _tmpLeaveType = _cursor.getInt(4);
            // The constructor takes leaveType second, right after total, although the query
            // returns it last.
            _item = new LeaveStatisticsVo(_tmpTotal,_tmpLeaveType,_tmpDayTotal,_tmpHoursTotal,_tmpMinuteTotal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits one overall leave summary for the range, using the same filter as getLeaveStatisticsList
   * but without grouping by type.
   */
  @Override
  public Flow<LeaveOvertimeOverviewVo> getLeaveStatisticsOverview(long userId, long startTime,
      long endTime) {
    // The SQL text is identical to loadLeaveStatisticsOverview; the two methods differ only in how
    // the result is delivered. Summing dayTotal over getLeaveStatisticsList for the same range
    // gives this dayTotal.
    final String _sql = "select sum(leaveTotalMoney) as total,count(recordDate) as dayTotal,sum(leaveHours) as hoursTotal, sum(leaveMinute) as minuteTotal from work_record where userId=? and recordDate>=? and recordDate<=? and leaveType!=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"work_record"}, new Callable<LeaveOvertimeOverviewVo>() {
      @Override
      public LeaveOvertimeOverviewVo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LeaveOvertimeOverviewVo _result;
          // The ungrouped aggregate always returns one row, so an empty range still produces an
          // object rather than null.
          if (_cursor.moveToFirst()) {
            final BigDecimal _tmpTotal;
            final double _tmp;
            _tmp = _cursor.getDouble(0);
            _tmpTotal = __bigDecimalConverter.revertDate(_tmp);
            final int _tmpDayTotal;
            _tmpDayTotal = _cursor.getInt(1);
            final int _tmpHoursTotal;
            _tmpHoursTotal = _cursor.getInt(2);
            final int _tmpMinuteTotal;
            _tmpMinuteTotal = _cursor.getInt(3);
            // Each Flow emission builds a fresh value object from the re-run query.
            _result = new LeaveOvertimeOverviewVo(_tmpTotal,_tmpDayTotal,_tmpHoursTotal,_tmpMinuteTotal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking variant of getLeaveStatisticsOverview: runs the query once on the calling thread and
   * returns the result directly, with no later updates.
   */
  @Override
  public LeaveOvertimeOverviewVo loadLeaveStatisticsOverview(long userId, long startTime,
      long endTime) {
    final String _sql = "select sum(leaveTotalMoney) as total,count(recordDate) as dayTotal,sum(leaveHours) as hoursTotal, sum(leaveMinute) as minuteTotal from work_record where userId=? and recordDate>=? and recordDate<=? and leaveType!=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    // Checked before querying, so calling this from inside a suspending transaction on this thread
    // throws instead of running.
    __db.assertNotSuspendingTransaction();
    // The query is not wrapped in a transaction; it reads the table as it stands at this moment.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LeaveOvertimeOverviewVo _result;
      // Reads the single aggregate row by position: total, dayTotal, hoursTotal, minuteTotal.
      if (_cursor.moveToFirst()) {
        final BigDecimal _tmpTotal;
        final double _tmp;
        _tmp = _cursor.getDouble(0);
        _tmpTotal = __bigDecimalConverter.revertDate(_tmp);
        final int _tmpDayTotal;
        _tmpDayTotal = _cursor.getInt(1);
        final int _tmpHoursTotal;
        _tmpHoursTotal = _cursor.getInt(2);
        final int _tmpMinuteTotal;
        _tmpMinuteTotal = _cursor.getInt(3);
        _result = new LeaveOvertimeOverviewVo(_tmpTotal,_tmpDayTotal,_tmpHoursTotal,_tmpMinuteTotal);
      } else {
        _result = null;
      }
      // The returned object is a snapshot; later writes to work_record do not change it.
      return _result;
    } finally {
      _cursor.close();
      // A one-shot query is released as soon as it has been read, unlike the Flow versions, which
      // keep their statement until finalize because they may run it again.
      _statement.release();
    }
  }
}
