/*
 * Room data access for the salary_setting table: adapters built in the constructor insert and
 * update a SalarySettingEntity, and getSalarySetting returns a Flow of the first setting row for a
 * user. The five BigDecimal amounts never reach SQL directly; one BigDecimalConverter turns each
 * into a double when binding and back into a BigDecimal when reading a row. Both writes run their
 * adapter inside a transaction that is rolled back if the statement throws.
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

import com.melnoro.work.overtime.record.domain.entity.SalarySettingEntity;
import com.melnoro.work.overtime.record.domain.repository.converter.BigDecimalConverter;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SalarySettingEntityDao_Impl extends SalarySettingEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SalarySettingEntity> __insertionAdapterOfSalarySettingEntity;

  private final EntityDeletionOrUpdateAdapter<SalarySettingEntity> __updateAdapterOfSalarySettingEntity;

  // One converter instance serves both adapters and the query callable; converterDate is used on
  // the way in and revertDate on the way out.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  public SalarySettingEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalarySettingEntity = new EntityInsertionAdapter<SalarySettingEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets an id of 0 be stored as NULL so the database can create the key; OR
        // ABORT turns a constraint clash into an exception, which the finally block answers with a
        // rollback.
        return "INSERT OR ABORT INTO `salary_setting` (`id`,`userId`,`basicSalary`,`hourSalary`,`normalMultiple`,`weekendMultiple`,`holidaysMultiple`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalarySettingEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // Each amount is bound as the double the converter produces, in the column order of the
        // statement.
        stmt.bindDouble(3, __bigDecimalConverter.converterDate(value.getBasicSalary()));
        stmt.bindDouble(4, __bigDecimalConverter.converterDate(value.getHourSalary()));
        stmt.bindDouble(5, __bigDecimalConverter.converterDate(value.getNormalMultiple()));
        stmt.bindDouble(6, __bigDecimalConverter.converterDate(value.getWeekendMultiple()));
        stmt.bindDouble(7, __bigDecimalConverter.converterDate(value.getHolidaysMultiple()));
      }
    };
    this.__updateAdapterOfSalarySettingEntity = new EntityDeletionOrUpdateAdapter<SalarySettingEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: parameter 1 writes it back unchanged and parameter 8 picks the
        // row, so every column of that row is replaced.
        return "UPDATE OR ABORT `salary_setting` SET `id` = ?,`userId` = ?,`basicSalary` = ?,`hourSalary` = ?,`normalMultiple` = ?,`weekendMultiple` = ?,`holidaysMultiple` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalarySettingEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindDouble(3, __bigDecimalConverter.converterDate(value.getBasicSalary()));
        stmt.bindDouble(4, __bigDecimalConverter.converterDate(value.getHourSalary()));
        stmt.bindDouble(5, __bigDecimalConverter.converterDate(value.getNormalMultiple()));
        stmt.bindDouble(6, __bigDecimalConverter.converterDate(value.getWeekendMultiple()));
        stmt.bindDouble(7, __bigDecimalConverter.converterDate(value.getHolidaysMultiple()));
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void insert(final SalarySettingEntity settingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the item DAO, this insert does not return the new row id to the caller.
      __insertionAdapterOfSalarySettingEntity.insert(settingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SalarySettingEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSalarySettingEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<SalarySettingEntity> getSalarySetting(final long userId) {
    // limit 1 with moveToFirst means a user with several settings yields whichever matching row
    // the database returns first.
    final String _sql = "select * from salary_setting where userId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The Flow re-runs this callable whenever salary_setting changes, so an insert or update
    // pushes a new entity to collectors.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"salary_setting"}, new Callable<SalarySettingEntity>() {
      @Override
      public SalarySettingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBasicSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "basicSalary");
          final int _cursorIndexOfHourSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "hourSalary");
          final int _cursorIndexOfNormalMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "normalMultiple");
          final int _cursorIndexOfWeekendMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "weekendMultiple");
          final int _cursorIndexOfHolidaysMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "holidaysMultiple");
          final SalarySettingEntity _result;
          // No row for the user yields null rather than an exception, so collectors receive a null
          // emission.
          if(_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            // Each double column is turned back into a BigDecimal by revertDate before the entity
            // is built through its full constructor.
            final BigDecimal _tmpBasicSalary = __bigDecimalConverter.revertDate(_cursor.getDouble(_cursorIndexOfBasicSalary));
            final BigDecimal _tmpHourSalary = __bigDecimalConverter.revertDate(_cursor.getDouble(_cursorIndexOfHourSalary));
            final BigDecimal _tmpNormalMultiple = __bigDecimalConverter.revertDate(_cursor.getDouble(_cursorIndexOfNormalMultiple));
            final BigDecimal _tmpWeekendMultiple = __bigDecimalConverter.revertDate(_cursor.getDouble(_cursorIndexOfWeekendMultiple));
            final BigDecimal _tmpHolidaysMultiple = __bigDecimalConverter.revertDate(_cursor.getDouble(_cursorIndexOfHolidaysMultiple));
            _result = new SalarySettingEntity(_tmpId,_tmpUserId,_tmpBasicSalary,_tmpHourSalary,_tmpNormalMultiple,_tmpWeekendMultiple,_tmpHolidaysMultiple);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so a failed read still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only here, once the callable is finalized, since every
        // query run reuses it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
