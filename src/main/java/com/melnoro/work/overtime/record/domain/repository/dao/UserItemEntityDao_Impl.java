/*
 * Reads and writes rows of the user_item table through Room. The insert and update adapters bind
 * an entity's ten fields in column order, storing autoDay as 1 or 0 and converting money through
 * BigDecimalConverter to a double. Every write runs inside a database transaction that commits
 * only if setTransactionSuccessful is reached before endTransaction. getUserItemList joins
 * user_item with item and two work_record aggregates, and returns a Flow that re-runs the query
 * whenever any of those three tables changes. Two inherited methods are wrapped so that all the
 * work they do shares one transaction.
 */
package com.melnoro.work.overtime.record.domain.repository.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.work.overtime.record.domain.entity.UserItemEntity;
import com.melnoro.work.overtime.record.domain.repository.converter.BigDecimalConverter;
import com.melnoro.work.overtime.record.domain.vo.UserItemVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserItemEntityDao_Impl extends UserItemEntityDao {
  // Shared database handle: every statement, query and transaction in this class goes through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserItemEntity> __insertionAdapterOfUserItemEntity;

  // One converter instance serves both write adapters and the list query, mapping BigDecimal money
  // to a double column and back.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  private final EntityDeletionOrUpdateAdapter<UserItemEntity> __updateAdapterOfUserItemEntity;

  public UserItemEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserItemEntity = new EntityInsertionAdapter<UserItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid. For example, an
        // entity with id 0 gets the next rowid, while id 7 is stored as 7 and the insert aborts if
        // row 7 already exists.
        return "INSERT OR ABORT INTO `user_item` (`id`,`itemId`,`userId`,`preset`,`autoDay`,`workDay`,`money`,`startDate`,`endDate`,`createAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserItemEntity value) {
        // Bind indexes 1 to 10 must follow the column list in createQuery exactly.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getItemId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getPreset());
        final int _tmp;
        // SQLite has no boolean type, so autoDay is stored as 1 for true and 0 for false; reads
        // treat any nonzero value as true.
        _tmp = value.getAutoDay() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getWorkDay());
        stmt.bindDouble(7, __bigDecimalConverter.converterDate(value.getMoney()));
        stmt.bindLong(8, value.getStartDate());
        stmt.bindLong(9, value.getEndDate());
        stmt.bindLong(10, value.getCreateAt());
      }
    };
    this.__updateAdapterOfUserItemEntity = new EntityDeletionOrUpdateAdapter<UserItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The same id is written in SET and matched in WHERE, so this update can change every
        // column except the row's identity. An entity whose id matches no row updates nothing.
        return "UPDATE OR ABORT `user_item` SET `id` = ?,`itemId` = ?,`userId` = ?,`preset` = ?,`autoDay` = ?,`workDay` = ?,`money` = ?,`startDate` = ?,`endDate` = ?,`createAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserItemEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getItemId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getPreset());
        final int _tmp;
        _tmp = value.getAutoDay() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getWorkDay());
        stmt.bindDouble(7, __bigDecimalConverter.converterDate(value.getMoney()));
        stmt.bindLong(8, value.getStartDate());
        stmt.bindLong(9, value.getEndDate());
        stmt.bindLong(10, value.getCreateAt());
        // The eleventh placeholder is the id in the WHERE clause.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    // Rejects a call made inside a coroutine-based transaction, because this method blocks.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from user_item where id in (");
    final int _inputSize = ids.size();
    // One ? is appended per id, so a list of three ids yields in (?,?,?). The statement is built
    // on each call because its length depends on the list size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds SQL NULL, which never satisfies an in comparison, so it deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs inside a transaction: if executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getUserItemCount(final long userId, final long startDate, final long endDate) {
    // Counts only rows whose start and end dates equal the arguments exactly, not rows that merely
    // overlap the range.
    final String _sql = "select count(id) from user_item where userId=? and startDate=? and endDate=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count always yields one row, so the 0 fallback only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<UserItemVo>> getUserItemList(final long userId, final long startDate,
      final long endDate) {
    // Placeholders are bound in the order they appear. The first three filter the shift count
    // and the next three the leave sum by user and recordDate range. The last three filter
    // user_item by user and exact start and end dates. The leave subquery reports leaveType 1,
    // so only items with leaveType 1 join a sum.
    final String _sql = "select ui.id as id,ui.startDate as startDate,ui.endDate as endDate,ui.userId as userId,ui.autoDay as autoDay,ui.workDay as workDay, i.id as itemId,i.shiftType as shiftType,i.leaveType as leaveType,l.leaveTotalMoney as leaveTotalMoney,ui.money as money,i.name as name,i.type as type,i.preset as preset,w.count as count from user_item ui join item i on i.id=ui.itemId left join (select workShift as shiftType,count(workShift) as count from work_record where workShift!=0 and userId=? and recordDate>=? and recordDate<=? group by workShift) w on w.shiftType=i.shiftType left join (select 1 as leaveType,sum(leaveTotalMoney) as leaveTotalMoney from work_record where leaveType!=0 and userId=? and recordDate>=? and recordDate<=?) l on i.leaveType=l.leaveType where ui.userId=? and ((ui.startDate=? and ui.endDate=?))";
    // This pooled query stays bound for the whole life of the Flow, because every re-run reuses
    // the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 6;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 7;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 9;
    _statement.bindLong(_argIndex, endDate);
    // The Flow re-runs call whenever user_item, item or work_record changes, so new work records
    // update counts and leave sums without a new call. The false argument means each run is not
    // wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_item","item","work_record"}, new Callable<List<UserItemVo>>() {
      @Override
      public List<UserItemVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position 0 to 14, matching the order of the select list.
          // Reordering the select without changing these indexes would put values into the wrong
          // fields.
          final List<UserItemVo> _result = new ArrayList<UserItemVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserItemVo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(1);
            final long _tmpEndDate;
            _tmpEndDate = _cursor.getLong(2);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(3);
            final boolean _tmpAutoDay;
            final int _tmp;
            _tmp = _cursor.getInt(4);
            _tmpAutoDay = _tmp != 0;
            final int _tmpWorkDay;
            _tmpWorkDay = _cursor.getInt(5);
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(6);
            final int _tmpShiftType;
            _tmpShiftType = _cursor.getInt(7);
            final int _tmpLeaveType;
            _tmpLeaveType = _cursor.getInt(8);
            final BigDecimal _tmpLeaveTotalMoney;
            final double _tmp_1;
            _tmp_1 = _cursor.getDouble(9);
            _tmpLeaveTotalMoney = __bigDecimalConverter.revertDate(_tmp_1);
            final BigDecimal _tmpMoney;
            final double _tmp_2;
            _tmp_2 = _cursor.getDouble(10);
            _tmpMoney = __bigDecimalConverter.revertDate(_tmp_2);
            final String _tmpName;
            // name is the only column checked for NULL; every other value is read directly as a
            // number.
            if (_cursor.isNull(11)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(11);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(12);
            final int _tmpPreset;
            _tmpPreset = _cursor.getInt(13);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(14);
            // The constructor takes its values in its own order (id, itemId, money,
            // leaveTotalMoney and so on), not in select order, so adding a column means changing
            // both places.
            _item = new UserItemVo(_tmpId,_tmpItemId,_tmpMoney,_tmpLeaveTotalMoney,_tmpName,_tmpType,_tmpUserId,_tmpAutoDay,_tmpWorkDay,_tmpStartDate,_tmpEndDate,_tmpCount,_tmpPreset,_tmpLeaveType,_tmpShiftType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is finalized, since every Flow
        // re-run needs it still bound.
        _statement.release();
      }
    });
  }

  @Override
  public void addDefaultUserItemList(final long userId, final long startDate,
      final long endDate) {
    // Wraps the inherited implementation in one transaction, so all of its statements commit
    // together or are all rolled back if it throws.
    __db.beginTransaction();
    try {
      super.addDefaultUserItemList(userId, startDate, endDate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void handleSaveUserItem(final List<Long> ids, final List<UserItemEntity> items) {
    // Wrapped the same way as addDefaultUserItemList: whatever the inherited method does with ids
    // and items commits as a unit.
    __db.beginTransaction();
    try {
      super.handleSaveUserItem(ids, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final UserItemEntity userItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned, which is the given id when that id was nonzero.
      final long _result = __insertionAdapterOfUserItemEntity.insertAndReturnId(userItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserItemEntity userItem) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the update changed.
      _total +=__updateAdapterOfUserItemEntity.handle(userItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<UserItemEntity> userItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction, so if any insert aborts, none of the list is
      // kept.
      __insertionAdapterOfUserItemEntity.insert(userItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
