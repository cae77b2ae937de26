package com.melnoro.work.overtime.record.domain.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.work.overtime.record.domain.entity.SalarySettingEntity;
import com.melnoro.work.overtime.record.domain.repository.converter.BigDecimalConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SalarySettingEntityDao_Impl extends SalarySettingEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SalarySettingEntity> __insertionAdapterOfSalarySettingEntity;

  private final EntityDeletionOrUpdateAdapter<SalarySettingEntity> __updateAdapterOfSalarySettingEntity;

  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  public SalarySettingEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalarySettingEntity = new EntityInsertionAdapter<SalarySettingEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL so the database assigns the key. A clash on an
        // existing key aborts the insert.
        return "INSERT OR ABORT INTO `salary_setting` (`id`,`userId`,`basicSalary`,`hourSalary`,`normalMultiple`,`weekendMultiple`,`holidaysMultiple`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalarySettingEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // Each BigDecimal goes through converterDate and is bound as a double, in the same column
        // order as the INSERT.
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
        // id is both set and matched. Parameters 1 and 8 get the same id, so the row key never
        // changes. An entity whose id matches no row updates nothing.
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
        // Parameter 8 is the WHERE key and must equal the id bound at parameter 1.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void insert(final SalarySettingEntity settingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No id is returned. Callers that need the assigned key must read it back separately.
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
      // handle returns the affected row count, which is ignored here, so a missing row does not
      // surface.
      __updateAdapterOfSalarySettingEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
