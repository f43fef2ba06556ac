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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CheckLogBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_CheckLog table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class CheckLogDao_Impl implements CheckLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CheckLogBean> __insertionAdapterOfCheckLogBean;

  public CheckLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckLogBean = new EntityInsertionAdapter<CheckLogBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_CheckLog` (`id`,`checkTime`,`checkType`,`checkAddress`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckLogBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getCheckTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCheckTime());
        }
        if (value.getCheckType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckType());
        }
        if (value.getCheckAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckAddress());
        }
      }
    };
  }

  @Override
  public void add(final CheckLogBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckLogBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CheckLogBean> queryAll() {
    final String _sql = "SELECT * FROM tsfa_CheckLog ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfcheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTime");
      final int _cursorIndexOfcheckType = CursorUtil.getColumnIndexOrThrow(_cursor, "checkType");
      final int _cursorIndexOfcheckAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "checkAddress");
      final List<CheckLogBean> _result = new ArrayList<CheckLogBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckLogBean _item;
        _item = new CheckLogBean();
        _item.setId(_cursor.getInt(_cursorIndexOfid));
        _item.setCheckTime(_cursor.isNull(_cursorIndexOfcheckTime) ? null : _cursor.getString(_cursorIndexOfcheckTime));
        _item.setCheckType(_cursor.isNull(_cursorIndexOfcheckType) ? null : _cursor.getString(_cursorIndexOfcheckType));
        _item.setCheckAddress(_cursor.isNull(_cursorIndexOfcheckAddress) ? null : _cursor.getString(_cursorIndexOfcheckAddress));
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
