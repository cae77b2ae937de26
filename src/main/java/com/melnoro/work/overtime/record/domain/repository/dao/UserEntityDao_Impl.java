/*
 * Stores and reads `user` rows on a Room database and moves or deletes rows that belong to a user
 * in `work_record`, `weekdays`, `salary_setting` and `user_item`, matched by `userId`. Each
 * database method opens its own transaction on the shared `__db` and either commits it or lets
 * `endTransaction` roll it back. The insert, update and single-statement SQL are compiled
 * statements built once in the constructor; methods borrow them with `acquire` and hand them back
 * with `release`. `getUserDetails` pairs a user row with its salary setting through a second `IN`
 * query, and `migration` and `localAccountDestroy` run the superclass logic inside one
 * transaction.
 */
package com.melnoro.work.overtime.record.domain.repository.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.work.overtime.record.domain.entity.SalarySettingEntity;
import com.melnoro.work.overtime.record.domain.entity.UserEntity;
import com.melnoro.work.overtime.record.domain.repository.converter.BigDecimalConverter;
import com.melnoro.work.overtime.record.domain.vo.UserDetailsVo;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserEntityDao_Impl extends UserEntityDao {
  // Database that every transaction, compiled statement and query in this class goes through.
  private final RoomDatabase __db;

  // Insert adapter for all 18 `user` columns, created once and reused by `insert`.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Update adapter that rewrites every column of the row whose `id` matches the entity.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // Converts the doubles read from `salary_setting` into `BigDecimal` for the relationship lookup;
  // it is created here, so no converter has to be supplied from outside.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // Moves rows of one table from one `userId` to another; the other three migration statements
  // follow the same pattern for their tables.
  private final SharedSQLiteStatement __preparedStmtOfMigrationWorkRecord;

  private final SharedSQLiteStatement __preparedStmtOfMigrationWeekdays;

  private final SharedSQLiteStatement __preparedStmtOfMigrationSalarySetting;

  private final SharedSQLiteStatement __preparedStmtOfMigrationUserItem;

  // Deletes every row of one table for a `userId`; the next three fields do the same for the other
  // child tables.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWeekdays;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSalarySetting;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserItem;

  // Deletes the `user` row itself, matched by `id` rather than `userId`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public UserEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in the SQL fixes the bind positions in `bind`, so adding a column means
    // changing both in step.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so an entity that has not been saved yet does
        // not insert the literal id 0. `OR ABORT` makes a constraint conflict throw instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `user` (`id`,`remoteUserId`,`name`,`password`,`salt`,`wxOpenId`,`wxUserName`,`qqOpenId`,`qqUserName`,`phone`,`avatar`,`status`,`startMonthDay`,`webDavServerUrl`,`webDavAccount`,`webDavPassword`,`createAt`,`updateAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRemoteUserId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
        if (value.getSalt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSalt());
        }
        if (value.getWxOpenId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWxOpenId());
        }
        if (value.getWxUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWxUserName());
        }
        if (value.getQqOpenId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQqOpenId());
        }
        if (value.getQqUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQqUserName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvatar());
        }
        // `status` and `startMonthDay` are read back with `getInt`, so values wider than an int do
        // not survive a round trip.
        stmt.bindLong(12, value.getStatus());
        stmt.bindLong(13, value.getStartMonthDay());
        if (value.getWebDavServerUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWebDavServerUrl());
        }
        if (value.getWebDavAccount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWebDavAccount());
        }
        if (value.getWebDavPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWebDavPassword());
        }
        stmt.bindLong(17, value.getCreateAt());
        stmt.bindLong(18, value.getUpdateAt());
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // `id` appears both in SET and in WHERE, which gives the statement 19 parameters for 18
        // columns.
        return "UPDATE OR ABORT `user` SET `id` = ?,`remoteUserId` = ?,`name` = ?,`password` = ?,`salt` = ?,`wxOpenId` = ?,`wxUserName` = ?,`qqOpenId` = ?,`qqUserName` = ?,`phone` = ?,`avatar` = ?,`status` = ?,`startMonthDay` = ?,`webDavServerUrl` = ?,`webDavAccount` = ?,`webDavPassword` = ?,`createAt` = ?,`updateAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRemoteUserId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
        if (value.getSalt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSalt());
        }
        if (value.getWxOpenId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWxOpenId());
        }
        if (value.getWxUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWxUserName());
        }
        if (value.getQqOpenId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQqOpenId());
        }
        if (value.getQqUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQqUserName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvatar());
        }
        stmt.bindLong(12, value.getStatus());
        stmt.bindLong(13, value.getStartMonthDay());
        if (value.getWebDavServerUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWebDavServerUrl());
        }
        if (value.getWebDavAccount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWebDavAccount());
        }
        if (value.getWebDavPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWebDavPassword());
        }
        stmt.bindLong(17, value.getCreateAt());
        stmt.bindLong(18, value.getUpdateAt());
        // Position 19 is the WHERE key. For an entity with id 5 the statement sets `id` = 5 WHERE
        // `id` = 5, so the key never changes; an id with no row updates nothing.
        stmt.bindLong(19, value.getId());
      }
    };
    // The first `?` is the new owner and the second is the old owner, which is the order every
    // migration method binds them in.
    this.__preparedStmtOfMigrationWorkRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update work_record set userId=? where userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfMigrationWeekdays = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update weekdays set userId=? where userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfMigrationSalarySetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update salary_setting set userId=? where userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfMigrationUserItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update user_item set userId=? where userId=?";
        return _query;
      }
    };
    // No match deletes nothing and raises no error.
    this.__preparedStmtOfDeleteWorkRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from work_record where userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWeekdays = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from weekdays where userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSalarySetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from salary_setting where userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user_item where userId=?";
        return _query;
      }
    };
    // Child rows are not removed here; the `delete*` methods above do that per table.
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user where id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UserEntity userEntity) {
    // Room's guard that stops a blocking DAO call from running inside a suspending transaction,
    // where it could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned. On a conflict the call throws before
      // `setTransactionSuccessful`, so `endTransaction` rolls the insert back.
      long _result = __insertionAdapterOfUserEntity.insertAndReturnId(userEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserEntity userEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id is not in the table updates zero rows without an error, and the
      // returned count is discarded.
      __updateAdapterOfUserEntity.handle(userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void migrationWorkRecord(final long toUserId, final long fromUserId) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction opens; the borrowed statement is this method's
    // alone until `release`.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMigrationWorkRecord.acquire();
    int _argIndex = 1;
    // For `migrationWorkRecord(7, 3)` the statement becomes `update work_record set userId=7 where
    // userId=3`, so every row of user 3 moves to user 7. Equal ids leave the rows as they are.
    _stmt.bindLong(_argIndex, toUserId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fromUserId);
    __db.beginTransaction();
    try {
      // The number of rows changed is ignored; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in `finally` puts the statement back for reuse even when the update threw.
      __preparedStmtOfMigrationWorkRecord.release(_stmt);
    }
  }

  @Override
  public void migrationWeekdays(final long toUserId, final long fromUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMigrationWeekdays.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, toUserId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fromUserId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMigrationWeekdays.release(_stmt);
    }
  }

  @Override
  public void migrationSalarySetting(final long toUserId, final long fromUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMigrationSalarySetting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, toUserId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fromUserId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMigrationSalarySetting.release(_stmt);
    }
  }

  @Override
  public void migrationUserItem(final long toUserId, final long fromUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMigrationUserItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, toUserId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fromUserId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMigrationUserItem.release(_stmt);
    }
  }

  @Override
  public void deleteWorkRecord(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorkRecord.release(_stmt);
    }
  }

  @Override
  public void deleteWeekdays(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeekdays.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWeekdays.release(_stmt);
    }
  }

  @Override
  public void deleteSalarySetting(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSalarySetting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSalarySetting.release(_stmt);
    }
  }

  @Override
  public void deleteUserItem(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserItem.release(_stmt);
    }
  }

  @Override
  public int deleteUser(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The count is read before committing and is returned only if commit and release run without
      // throwing.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  /**
   * Reads the `user` columns of the cursor's current row; both user queries select `*`.
   */
  private UserEntity __readUserEntity(final Cursor _cursor) {
    // Columns are looked up by name on each call, so the order of columns in the `select *` result
    // does not matter; a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfRemoteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUserId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
    final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
    final int _cursorIndexOfWxOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "wxOpenId");
    final int _cursorIndexOfWxUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "wxUserName");
    final int _cursorIndexOfQqOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "qqOpenId");
    final int _cursorIndexOfQqUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "qqUserName");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfStartMonthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startMonthDay");
    final int _cursorIndexOfWebDavServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webDavServerUrl");
    final int _cursorIndexOfWebDavAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "webDavAccount");
    final int _cursorIndexOfWebDavPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "webDavPassword");
    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
    final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
    // Numeric columns are read without a NULL check, so a NULL there comes back as 0 under
    // SQLite's type conversion.
    final long _tmpId;
    _tmpId = _cursor.getLong(_cursorIndexOfId);
    final long _tmpRemoteUserId;
    _tmpRemoteUserId = _cursor.getLong(_cursorIndexOfRemoteUserId);
    final String _tmpName;
    // Each nullable text column is checked with `isNull` first, so SQL NULL maps to a null field
    // rather than a string.
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final String _tmpPassword;
    if (_cursor.isNull(_cursorIndexOfPassword)) {
      _tmpPassword = null;
    } else {
      _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
    }
    final String _tmpSalt;
    if (_cursor.isNull(_cursorIndexOfSalt)) {
      _tmpSalt = null;
    } else {
      _tmpSalt = _cursor.getString(_cursorIndexOfSalt);
    }
    final String _tmpWxOpenId;
    if (_cursor.isNull(_cursorIndexOfWxOpenId)) {
      _tmpWxOpenId = null;
    } else {
      _tmpWxOpenId = _cursor.getString(_cursorIndexOfWxOpenId);
    }
    final String _tmpWxUserName;
    if (_cursor.isNull(_cursorIndexOfWxUserName)) {
      _tmpWxUserName = null;
    } else {
      _tmpWxUserName = _cursor.getString(_cursorIndexOfWxUserName);
    }
    final String _tmpQqOpenId;
    if (_cursor.isNull(_cursorIndexOfQqOpenId)) {
      _tmpQqOpenId = null;
    } else {
      _tmpQqOpenId = _cursor.getString(_cursorIndexOfQqOpenId);
    }
    final String _tmpQqUserName;
    if (_cursor.isNull(_cursorIndexOfQqUserName)) {
      _tmpQqUserName = null;
    } else {
      _tmpQqUserName = _cursor.getString(_cursorIndexOfQqUserName);
    }
    final String _tmpPhone;
    if (_cursor.isNull(_cursorIndexOfPhone)) {
      _tmpPhone = null;
    } else {
      _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
    }
    final String _tmpAvatar;
    if (_cursor.isNull(_cursorIndexOfAvatar)) {
      _tmpAvatar = null;
    } else {
      _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
    }
    final int _tmpStatus;
    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
    final int _tmpStartMonthDay;
    _tmpStartMonthDay = _cursor.getInt(_cursorIndexOfStartMonthDay);
    final String _tmpWebDavServerUrl;
    if (_cursor.isNull(_cursorIndexOfWebDavServerUrl)) {
      _tmpWebDavServerUrl = null;
    } else {
      _tmpWebDavServerUrl = _cursor.getString(_cursorIndexOfWebDavServerUrl);
    }
    final String _tmpWebDavAccount;
    if (_cursor.isNull(_cursorIndexOfWebDavAccount)) {
      _tmpWebDavAccount = null;
    } else {
      _tmpWebDavAccount = _cursor.getString(_cursorIndexOfWebDavAccount);
    }
    final String _tmpWebDavPassword;
    if (_cursor.isNull(_cursorIndexOfWebDavPassword)) {
      _tmpWebDavPassword = null;
    } else {
      _tmpWebDavPassword = _cursor.getString(_cursorIndexOfWebDavPassword);
    }
    final long _tmpCreateAt;
    _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
    final long _tmpUpdateAt;
    _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
    // Argument order must match the `UserEntity` constructor, which is positional.
    return new UserEntity(_tmpId,_tmpRemoteUserId,_tmpName,_tmpPassword,_tmpSalt,_tmpWxOpenId,_tmpWxUserName,_tmpQqOpenId,_tmpQqUserName,_tmpPhone,_tmpAvatar,_tmpStatus,_tmpStartMonthDay,_tmpWebDavServerUrl,_tmpWebDavAccount,_tmpWebDavPassword,_tmpCreateAt,_tmpUpdateAt);
  }

  @Override
  public Flow<UserDetailsVo> getUserDetails(final long id) {
    // The statement is bound once here and kept by the flow, so every re-run of the query uses
    // this same id.
    final String _sql = "select * from user where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Re-emits when either the user row or a salary setting changes. Emits null when no user has
    // this id.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"salary_setting","user"}, new Callable<UserDetailsVo>() {
      // Runs again on each re-emission and builds a new `UserDetailsVo` each time.
      @Override
      public UserDetailsVo call() throws Exception {
        // One transaction covers both the user query and the `salary_setting` query, so the pair
        // comes from one consistent snapshot.
        __db.beginTransaction();
        try {
          // The `true` asks Room for a cursor it may copy in full, since the result is walked
          // twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Keyed by user id; the relationship query fills in the values.
            final LongSparseArray<SalarySettingEntity> _collectionSalarySetting = new LongSparseArray<SalarySettingEntity>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // Null values stand for "no salary setting yet"; keys that are never filled stay
              // null in the result.
              _collectionSalarySetting.put(_tmpKey, null);
            }
            // Rewinds the cursor after collecting the keys so the result can be read from the
            // first row again.
            _cursor.moveToPosition(-1);
            // An empty map, for example when no user has the id, makes the lookup return at once
            // without a query.
            __fetchRelationshipsalarySettingAscomMelnoroWorkOvertimeRecordDomainEntitySalarySettingEntity(_collectionSalarySetting);
            final UserDetailsVo _result;
            // Only the first row is used; with no rows the result is null.
            if(_cursor.moveToFirst()) {
              final UserEntity _tmpUser = __readUserEntity(_cursor);
              final SalarySettingEntity _tmpSalarySetting;
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Null when the user has no `salary_setting` row.
              _tmpSalarySetting = _collectionSalarySetting.get(_tmpKey_1);
              _result = new UserDetailsVo(_tmpUser,_tmpSalarySetting);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is garbage collected, because the flow
        // re-runs the same bound statement on each change.
        _statement.release();
      }
    });
  }

  @Override
  public UserEntity getUserDetailsByRemoteUserId(final long remoteUserId) {
    // Looks up by `remoteUserId` rather than the local key, and returns only the entity without
    // its salary setting.
    final String _sql = "select * from user where remoteUserId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteUserId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final UserEntity _result;
        // If several rows share the `remoteUserId`, the first row the query returns is used; with
        // none the result is null.
        if(_cursor.moveToFirst()) {
          _result = __readUserEntity(_cursor);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Here the statement is released right after its single use, unlike the flow query, which
        // keeps its statement.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void migration(final long toUserId, final long fromUserId) {
    // One outer transaction around the superclass method, so its statements commit or roll back as
    // a unit; the per-table methods open their own transactions, which nest inside it if they are
    // called from there.
    __db.beginTransaction();
    try {
      // Qualified `super` call, which runs the inherited body instead of this override.
      UserEntityDao_Impl.super.migration(toUserId, fromUserId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int localAccountDestroy(final long userId) {
    // Same wrapping as `migration`: the whole account removal succeeds or rolls back together.
    __db.beginTransaction();
    try {
      // Whatever count the superclass returns is passed on only after the transaction is marked
      // successful.
      int _result = UserEntityDao_Impl.super.localAccountDestroy(userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because the only converter this class uses is the `__bigDecimalConverter` field it
  // creates itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each user id key of the map with one salary_setting row of that user; a user without
   * a row keeps null. With several rows for one user the last one read wins.
   */
  private void __fetchRelationshipsalarySettingAscomMelnoroWorkOvertimeRecordDomainEntitySalarySettingEntity(
      final LongSparseArray<SalarySettingEntity> _map) {
    // Stops early so the SQL is never built with an empty `IN ()` list.
    if (_map.isEmpty()) {
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists columns explicitly, which is what lets the fixed indexes 0 to 6 below stand in for
    // name lookups.
    _stringBuilder.append("SELECT `id`,`userId`,`basicSalary`,`hourSalary`,`normalMultiple`,`weekendMultiple`,`holidaysMultiple` FROM `salary_setting` WHERE `userId` IN (");
    final int _inputSize = _map.size();
    // One `?` per key: for keys {3, 8} the SQL ends in `IN (?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // All parameters come from the key list; there are no other bound values.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's ascending key order, at positions 1, 2, and so on.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
      // If the result has no `userId` column the map is left unchanged, so every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT list, not a name lookup.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserId = 1;
      final int _cursorIndexOfBasicSalary = 2;
      final int _cursorIndexOfHourSalary = 3;
      final int _cursorIndexOfNormalMultiple = 4;
      final int _cursorIndexOfWeekendMultiple = 5;
      final int _cursorIndexOfHolidaysMultiple = 6;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips rows whose `userId` was not one of the requested keys.
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          // Each money or multiplier column is read as a double and turned into `BigDecimal` by
          // `revertDate`.
          final BigDecimal _tmpBasicSalary = __bigDecimalConverter.revertDate(_cursor.getDouble(_cursorIndexOfBasicSalary));
          final BigDecimal _tmpHourSalary = __bigDecimalConverter.revertDate(_cursor.getDouble(_cursorIndexOfHourSalary));
          final BigDecimal _tmpNormalMultiple = __bigDecimalConverter.revertDate(_cursor.getDouble(_cursorIndexOfNormalMultiple));
          final BigDecimal _tmpWeekendMultiple = __bigDecimalConverter.revertDate(_cursor.getDouble(_cursorIndexOfWeekendMultiple));
          final BigDecimal _tmpHolidaysMultiple = __bigDecimalConverter.revertDate(_cursor.getDouble(_cursorIndexOfHolidaysMultiple));
          final SalarySettingEntity _item_1 = new SalarySettingEntity(_tmpId,_tmpUserId,_tmpBasicSalary,_tmpHourSalary,_tmpNormalMultiple,_tmpWeekendMultiple,_tmpHolidaysMultiple);
          // `put` replaces any earlier value for the same key.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closing in `finally` frees the cursor even when the early return for a missing `userId`
      // column is taken.
      _cursor.close();
    }
  }
}
