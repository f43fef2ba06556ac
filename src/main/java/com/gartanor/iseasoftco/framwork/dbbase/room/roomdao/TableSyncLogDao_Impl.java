package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.TableSyncLogBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_TableSyncLog table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class TableSyncLogDao_Impl implements TableSyncLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TableSyncLogBean> __insertionAdapterOfTableSyncLogBean;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TableSyncLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTableSyncLogBean = new EntityInsertionAdapter<TableSyncLogBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_TableSyncLog` (`tableName`,`syncTime`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableSyncLogBean value) {
        if (value.getTableName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTableName());
        }
        if (value.getSyncTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSyncTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tsfa_TableSyncLog";
        return _query;
      }
    };
  }

  @Override
  public void add(final TableSyncLogBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableSyncLogBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TableSyncLogBean selectData(final String tableName) {
    final String _sql = "SELECT * FROM tsfa_TableSyncLog WHERE tableName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tableName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tableName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOftableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfsyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final TableSyncLogBean _result;
      if(_cursor.moveToFirst()) {
        final TableSyncLogBean _item;
        _item = new TableSyncLogBean();
        _item.setTableName(_cursor.isNull(_cursorIndexOftableName) ? null : _cursor.getString(_cursorIndexOftableName));
        _item.setSyncTime(_cursor.isNull(_cursorIndexOfsyncTime) ? null : _cursor.getString(_cursorIndexOfsyncTime));
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
