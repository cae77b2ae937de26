/*
 * Stores and reads per-user rows of the weekdays table, each holding a status for one weekNo.
 * Writes go through an insertion adapter or a shared delete statement, each inside its own
 * transaction. Reads return Flows that re-query whenever the weekdays table changes.
 * updateWeekdays wraps the inherited implementation in a transaction so that it applies as a
 * whole.
 */
package com.melnoro.work.overtime.record.domain.repository.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.work.overtime.record.domain.entity.WeekdaysEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeekdaysEntityDao_Impl extends WeekdaysEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeekdaysEntity> __insertionAdapterOfWeekdaysEntity;

  // A single compiled delete statement reused across calls; acquire and release must be paired
  // around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public WeekdaysEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeekdaysEntity = new EntityInsertionAdapter<WeekdaysEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite assigns a new id. A nonzero id is
        // inserted as given, and the insert aborts if that id already exists.
        return "INSERT OR ABORT INTO `weekdays` (`id`,`userId`,`status`,`weekNo`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekdaysEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getWeekNo());
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every weekdays row for the user in one statement.
        final String _query = "delete from weekdays where userId=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByUserId(final long userId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, which is released in finally so later calls can
    // reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public Flow<List<WeekdaysEntity>> getWeekdays(final long userId) {
    // select * means the columns are found by name below rather than by position.
    final String _sql = "select * from weekdays where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"weekdays"}, new Callable<List<WeekdaysEntity>>() {
      @Override
      public List<WeekdaysEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the result lacks a column, instead of reading from a
          // wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfWeekNo = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNo");
          final List<WeekdaysEntity> _result = new ArrayList<WeekdaysEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WeekdaysEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpWeekNo;
            _tmpWeekNo = _cursor.getInt(_cursorIndexOfWeekNo);
            _item = new WeekdaysEntity(_tmpId,_tmpUserId,_tmpStatus,_tmpWeekNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<WeekdaysEntity> getWeekdaysOne(final long userId, final int weekNo) {
    // limit 1 returns only the first matching row, so if several rows share a userId and weekNo,
    // the others are ignored.
    final String _sql = "select * from weekdays where userId=? and weekNo=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, weekNo);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"weekdays"}, new Callable<WeekdaysEntity>() {
      @Override
      public WeekdaysEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfWeekNo = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNo");
          final WeekdaysEntity _result;
          // With no matching row the Flow emits null, so callers must handle a missing weekday.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpWeekNo;
            _tmpWeekNo = _cursor.getInt(_cursorIndexOfWeekNo);
            _result = new WeekdaysEntity(_tmpId,_tmpUserId,_tmpStatus,_tmpWeekNo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on finalize because the Flow re-runs the bound query on each change to
        // weekdays.
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final WeekdaysEntity weekdays) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single insert commits on its own; a duplicate nonzero id aborts it and rolls it back.
      __insertionAdapterOfWeekdaysEntity.insert(weekdays);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<WeekdaysEntity> weekdays) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so one aborted row discards all of them.
      __insertionAdapterOfWeekdaysEntity.insert(weekdays);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWeekdays(final long userId, final List<WeekdaysEntity> weekdays) {
    // Wraps the inherited implementation so that everything it writes for userId commits or rolls
    // back together.
    __db.beginTransaction();
    try {
      super.updateWeekdays(userId, weekdays);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
