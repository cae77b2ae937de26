/*
 * Room data access for the item table: three statement adapters built once in the constructor turn
 * an ItemEntity into insert, delete-by-id and update-by-id statements, and each write method runs
 * one adapter inside its own transaction. getItemListByType instead returns a coroutine Flow whose
 * callable re-runs the select and maps every cursor row to a new ItemEntity whenever the item
 * table changes. Each write method first asserts it is not inside a suspending transaction.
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

import com.melnoro.work.overtime.record.domain.entity.ItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemEntityDao_Impl extends ItemEntityDao {
  // Shared by every adapter and query; transactions and table change tracking all go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemEntity> __insertionAdapterOfItemEntity;

  private final EntityDeletionOrUpdateAdapter<ItemEntity> __deletionAdapterOfItemEntity;

  private final EntityDeletionOrUpdateAdapter<ItemEntity> __updateAdapterOfItemEntity;

  public ItemEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemEntity = new EntityInsertionAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL so the database can generate the key; OR ABORT
        // makes a constraint clash throw, which leaves the surrounding transaction unmarked and
        // rolled back.
        return "INSERT OR ABORT INTO `item` (`id`,`name`,`type`,`shiftType`,`leaveType`,`preset`,`createAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL rather than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getShiftType());
        stmt.bindLong(5, value.getLeaveType());
        stmt.bindLong(6, value.getPreset());
        stmt.bindLong(7, value.getCreateAt());
      }
    };

    this.__deletionAdapterOfItemEntity = new EntityDeletionOrUpdateAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the entity passed to delete play no part;
        // an id with no row matches nothing.
        return "DELETE FROM `item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfItemEntity = new EntityDeletionOrUpdateAdapter<ItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set (parameter 1) and matched (parameter 8), so an update rewrites every
        // column of the row with that id.
        return "UPDATE OR ABORT `item` SET `id` = ?,`name` = ?,`type` = ?,`shiftType` = ?,`leaveType` = ?,`preset` = ?,`createAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getShiftType());
        stmt.bindLong(5, value.getLeaveType());
        stmt.bindLong(6, value.getPreset());
        stmt.bindLong(7, value.getCreateAt());
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public long insert(final ItemEntity data) {
    // Each write keeps the same order: assert, begin, run the adapter, mark successful, end in
    // finally, so an exception skips setTransactionSuccessful and endTransaction rolls the write
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the id of the newly inserted row.
      long _result = __insertionAdapterOfItemEntity.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ItemEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfItemEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ItemEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfItemEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ItemEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any row, such as an id clash under OR
      // ABORT, undoes the rows already inserted from this list.
      __insertionAdapterOfItemEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ItemEntity>> getItemListByType(final int type) {
    final String _sql = "select * from item where type=?";
    // args count
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, type);
    // The statement is bound once above and reused on every re-run; the flow watches the item
    // table, so each write through the methods above triggers a fresh query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"item"}, new Callable<List<ItemEntity>>() {
      @Override
      public List<ItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db,_statement,false,null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftType");
          final int _cursorIndexOfLeaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveType");
          final int _cursorIndexOfPreset = CursorUtil.getColumnIndexOrThrow(_cursor, "preset");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          // Columns are looked up by name, so select * still maps correctly if column order
          // changes, while a missing column throws; no matching rows gives an empty list, not
          // null.
          final List<ItemEntity> _result = new ArrayList<ItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemEntity _item;
            _item = new ItemEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            // Only the name gets a null check; the other columns are read directly with getInt or
            // getLong.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);

            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);

            final int _tmpShiftType;
            _tmpShiftType = _cursor.getInt(_cursorIndexOfShiftType);
            _item.setShiftType(_tmpShiftType);

            final int _tmpLeaveType;
            _tmpLeaveType = _cursor.getInt(_cursorIndexOfLeaveType);
            _item.setLeaveType(_tmpLeaveType);

            final int _tmpPreset;
            _tmpPreset = _cursor.getInt(_cursorIndexOfPreset);
            _item.setPreset(_tmpPreset);

            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            _item.setCreateAt(_tmpCreateAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      // releases the query statement once the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: this DAO names no required type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
