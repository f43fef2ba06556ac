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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CostProjectBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_CostProject table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class CostProjectDao_Impl implements CostProjectDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CostProjectBean> __insertionAdapterOfCostProjectBean;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CostProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCostProjectBean = new EntityInsertionAdapter<CostProjectBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_CostProject` (`FId`,`FName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CostProjectBean value) {
        if (value.getFId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFId());
        }
        if (value.getFName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tsfa_CostProject";
        return _query;
      }
    };
  }

  @Override
  public void addList(final List<CostProjectBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCostProjectBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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

  @Override
  public List<CostProjectBean> selectDatas() {
    final String _sql = "SELECT * FROM tsfa_CostProject";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFId = CursorUtil.getColumnIndexOrThrow(_cursor, "FId");
      final int _cursorIndexOfFName = CursorUtil.getColumnIndexOrThrow(_cursor, "FName");
      final List<CostProjectBean> _result = new ArrayList<CostProjectBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CostProjectBean _item;
        _item = new CostProjectBean();
        _item.setFId(_cursor.isNull(_cursorIndexOfFId) ? null : _cursor.getString(_cursorIndexOfFId));
        _item.setFName(_cursor.isNull(_cursorIndexOfFName) ? null : _cursor.getString(_cursorIndexOfFName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
