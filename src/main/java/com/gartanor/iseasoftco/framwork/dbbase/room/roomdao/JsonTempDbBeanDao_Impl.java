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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.JsonTempDbBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_JsonTemp table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class JsonTempDbBeanDao_Impl implements JsonTempDbBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<JsonTempDbBean> __insertionAdapterOfJsonTempDbBean;
  private final SharedSQLiteStatement __preparedStmtOfDeleteForGuid;

  public JsonTempDbBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJsonTempDbBean = new EntityInsertionAdapter<JsonTempDbBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_JsonTemp` (`guid`,`jsonContent`,`saveDate`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JsonTempDbBean value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        if (value.getJsonContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJsonContent());
        }
        if (value.getSaveDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSaveDate());
        }
        stmt.bindLong(4, value.getType());
      }
    };
    this.__preparedStmtOfDeleteForGuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tsfa_JsonTemp WHERE guid = ?";
        return _query;
      }
    };
  }

  @Override
  public void add(final JsonTempDbBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJsonTempDbBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteForGuid(final String guid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForGuid.acquire();
    int _argIndex = 1;
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForGuid.release(_stmt);
    }
  }

  @Override
  public JsonTempDbBean queryForTypeAndGuid(final int type, final String guid) {
    final String _sql = "SELECT * FROM tsfa_JsonTemp WHERE type = ? AND guid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfguid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfjsonContent = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonContent");
      final int _cursorIndexOfsaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
      final int _cursorIndexOftype = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final JsonTempDbBean _result;
      if(_cursor.moveToFirst()) {
        final JsonTempDbBean _item;
        _item = new JsonTempDbBean();
        _item.setGuid(_cursor.isNull(_cursorIndexOfguid) ? null : _cursor.getString(_cursorIndexOfguid));
        _item.setJsonContent(_cursor.isNull(_cursorIndexOfjsonContent) ? null : _cursor.getString(_cursorIndexOfjsonContent));
        _item.setSaveDate(_cursor.isNull(_cursorIndexOfsaveDate) ? null : _cursor.getString(_cursorIndexOfsaveDate));
        _item.setType(_cursor.getInt(_cursorIndexOftype));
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
  public List<JsonTempDbBean> queryForType(final int type) {
    final String _sql = "SELECT * FROM tsfa_JsonTemp WHERE type = ? ORDER BY saveDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfguid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfjsonContent = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonContent");
      final int _cursorIndexOfsaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
      final int _cursorIndexOftype = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<JsonTempDbBean> _result = new ArrayList<JsonTempDbBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JsonTempDbBean _item;
        _item = new JsonTempDbBean();
        _item.setGuid(_cursor.isNull(_cursorIndexOfguid) ? null : _cursor.getString(_cursorIndexOfguid));
        _item.setJsonContent(_cursor.isNull(_cursorIndexOfjsonContent) ? null : _cursor.getString(_cursorIndexOfjsonContent));
        _item.setSaveDate(_cursor.isNull(_cursorIndexOfsaveDate) ? null : _cursor.getString(_cursorIndexOfsaveDate));
        _item.setType(_cursor.getInt(_cursorIndexOftype));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryForTypeCount(final int type) {
    final String _sql = "SELECT COUNT(*) FROM tsfa_JsonTemp WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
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
