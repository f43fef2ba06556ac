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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.SellReportTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_SellReportTime table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class SellReportTimeBeanDao_Impl implements SellReportTimeBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SellReportTime> __insertionAdapterOfSellReportTime;
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public SellReportTimeBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSellReportTime = new EntityInsertionAdapter<SellReportTime>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_SellReportTime` (`custId`,`reportDate`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SellReportTime value) {
        stmt.bindLong(1, value.getCustId());
        if (value.getReportDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReportDate());
        }
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tsfa_SellReportTime WHERE custId = ?";
        return _query;
      }
    };
  }

  @Override
  public void add(final SellReportTime bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSellReportTime.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SellReportTime queryBean(final int custId) {
    final String _sql = "SELECT * FROM tsfa_SellReportTime WHERE custId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfcustId = CursorUtil.getColumnIndexOrThrow(_cursor, "custId");
      final int _cursorIndexOfreportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reportDate");
      final SellReportTime _result;
      if(_cursor.moveToFirst()) {
        final SellReportTime _item;
        _item = new SellReportTime();
        _item.setCustId(_cursor.getInt(_cursorIndexOfcustId));
        _item.setReportDate(_cursor.isNull(_cursorIndexOfreportDate) ? null : _cursor.getString(_cursorIndexOfreportDate));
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
  public void deleteData(final int custId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, custId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
