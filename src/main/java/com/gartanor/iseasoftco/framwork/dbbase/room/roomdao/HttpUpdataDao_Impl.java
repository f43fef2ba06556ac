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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.HttpUpdataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_HttpUpdata table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class HttpUpdataDao_Impl implements HttpUpdataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HttpUpdataBean> __insertionAdapterOfHttpUpdataBean;
  private final EntityDeletionOrUpdateAdapter<HttpUpdataBean> __deletionAdapterOfHttpUpdataBean;

  public HttpUpdataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHttpUpdataBean = new EntityInsertionAdapter<HttpUpdataBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_HttpUpdata` (`uuid`,`tablename`,`tableNameChangeId`,`data`,`orderPrice`,`commitSuccess`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpUpdataBean value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getTablename() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTablename());
        }
        if (value.getTableNameChangeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTableNameChangeId());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
        if (value.getOrderPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderPrice());
        }
        stmt.bindLong(6, value.isCommitSuccess() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfHttpUpdataBean = new EntityDeletionOrUpdateAdapter<HttpUpdataBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tsfa_HttpUpdata` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpUpdataBean value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
  }

  @Override
  public void add(final HttpUpdataBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHttpUpdataBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public HttpUpdataBean selectForUuid(final String uuid) {
    final String _sql = "SELECT * FROM tsfa_HttpUpdata WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOftablename = CursorUtil.getColumnIndexOrThrow(_cursor, "tablename");
      final int _cursorIndexOftableNameChangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableNameChangeId");
      final int _cursorIndexOfdata = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOforderPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPrice");
      final int _cursorIndexOfcommitSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "commitSuccess");
      final HttpUpdataBean _result;
      if(_cursor.moveToFirst()) {
        final HttpUpdataBean _item;
        _item = new HttpUpdataBean();
        _item.setUuid(_cursor.isNull(_cursorIndexOfuuid) ? null : _cursor.getString(_cursorIndexOfuuid));
        _item.setTablename(_cursor.isNull(_cursorIndexOftablename) ? null : _cursor.getString(_cursorIndexOftablename));
        _item.setTableNameChangeId(_cursor.isNull(_cursorIndexOftableNameChangeId) ? null : _cursor.getString(_cursorIndexOftableNameChangeId));
        _item.setData(_cursor.isNull(_cursorIndexOfdata) ? null : _cursor.getString(_cursorIndexOfdata));
        _item.setOrderPrice(_cursor.isNull(_cursorIndexOforderPrice) ? null : _cursor.getString(_cursorIndexOforderPrice));
        _item.setCommitSuccess(_cursor.getInt(_cursorIndexOfcommitSuccess) != 0);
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
  public List<HttpUpdataBean> selectWaitDatas() {
    final String _sql = "SELECT * FROM tsfa_HttpUpdata WHERE commitSuccess = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOftablename = CursorUtil.getColumnIndexOrThrow(_cursor, "tablename");
      final int _cursorIndexOftableNameChangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableNameChangeId");
      final int _cursorIndexOfdata = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOforderPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPrice");
      final int _cursorIndexOfcommitSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "commitSuccess");
      final List<HttpUpdataBean> _result = new ArrayList<HttpUpdataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HttpUpdataBean _item;
        _item = new HttpUpdataBean();
        _item.setUuid(_cursor.isNull(_cursorIndexOfuuid) ? null : _cursor.getString(_cursorIndexOfuuid));
        _item.setTablename(_cursor.isNull(_cursorIndexOftablename) ? null : _cursor.getString(_cursorIndexOftablename));
        _item.setTableNameChangeId(_cursor.isNull(_cursorIndexOftableNameChangeId) ? null : _cursor.getString(_cursorIndexOftableNameChangeId));
        _item.setData(_cursor.isNull(_cursorIndexOfdata) ? null : _cursor.getString(_cursorIndexOfdata));
        _item.setOrderPrice(_cursor.isNull(_cursorIndexOforderPrice) ? null : _cursor.getString(_cursorIndexOforderPrice));
        _item.setCommitSuccess(_cursor.getInt(_cursorIndexOfcommitSuccess) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final HttpUpdataBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHttpUpdataBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
