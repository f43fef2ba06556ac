package com.gartanor.iseasoftco.framwork.dbbase.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.AccountBeanDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.AccountBeanDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation of RoomUserTempUtil, written in the form the Room compiler generates: it creates
 * the tables and hands out the DAO implementations.
 */
@SuppressWarnings("unchecked")
public final class RoomUserTempUtil_Impl extends RoomUserTempUtil {
  private static final String IDENTITY_HASH = "3b7e9a1c5d2f4e6081b3c5d7e9f1a204";

  /**
   * One statement per table, run when the database file is first created.
   */
  private static final String[] CREATE_TABLES = {
    "CREATE TABLE IF NOT EXISTS `tsfa_Account` (`keyName` TEXT NOT NULL, `account` TEXT, `pw` TEXT, `name` TEXT, `imageUrl` TEXT, `companyCode` TEXT, `serverIp` TEXT, `realName` TEXT, `currLoginAccount` INTEGER NOT NULL, PRIMARY KEY(`keyName`))"
  };

  private static final String[] TABLE_NAMES = {"tsfa_Account"};

  private volatile AccountBeanDao _accountBeanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        for (String _sql : CREATE_TABLES) {
          _db.execSQL(_sql);
        }
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String _table : TABLE_NAMES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLE_NAMES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String _table : TABLE_NAMES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }


  @Override
  protected String[] getTableNames() {
    return TABLE_NAMES;
  }


  @Override
  public AccountBeanDao getAccountBeanDao() {
    if (_accountBeanDao != null) {
      return _accountBeanDao;
    } else {
      synchronized(this) {
        if(_accountBeanDao == null) {
          _accountBeanDao = new AccountBeanDao_Impl(this);
        }
        return _accountBeanDao;
      }
    }
  }
}
