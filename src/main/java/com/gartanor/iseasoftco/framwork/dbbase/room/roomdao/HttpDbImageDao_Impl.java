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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.HttpDbImageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_HttpDbImage table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class HttpDbImageDao_Impl implements HttpDbImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HttpDbImageBean> __insertionAdapterOfHttpDbImageBean;
  private final EntityDeletionOrUpdateAdapter<HttpDbImageBean> __updateAdapterOfHttpDbImageBean;
  private final SharedSQLiteStatement __preparedStmtOfDeleteForParentUuid;

  public HttpDbImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHttpDbImageBean = new EntityInsertionAdapter<HttpDbImageBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_HttpDbImage` (`uuid`,`parentUuid`,`waitUpImagesPath`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpDbImageBean value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getParentUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentUuid());
        }
        if (value.getWaitUpImagesPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWaitUpImagesPath());
        }
      }
    };
    this.__updateAdapterOfHttpDbImageBean = new EntityDeletionOrUpdateAdapter<HttpDbImageBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tsfa_HttpDbImage` SET `uuid` = ?,`parentUuid` = ?,`waitUpImagesPath` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HttpDbImageBean value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getParentUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentUuid());
        }
        if (value.getWaitUpImagesPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWaitUpImagesPath());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteForParentUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tsfa_HttpDbImage WHERE parentUuid = ?";
        return _query;
      }
    };
  }

  @Override
  public void add(final HttpDbImageBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHttpDbImageBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void UpdataBean(final HttpDbImageBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHttpDbImageBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HttpDbImageBean> selectForParentUuid(final String parentUuid) {
    final String _sql = "SELECT * FROM tsfa_HttpDbImage WHERE parentUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfparentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUuid");
      final int _cursorIndexOfwaitUpImagesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "waitUpImagesPath");
      final List<HttpDbImageBean> _result = new ArrayList<HttpDbImageBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HttpDbImageBean _item;
        _item = new HttpDbImageBean();
        _item.setUuid(_cursor.isNull(_cursorIndexOfuuid) ? null : _cursor.getString(_cursorIndexOfuuid));
        _item.setParentUuid(_cursor.isNull(_cursorIndexOfparentUuid) ? null : _cursor.getString(_cursorIndexOfparentUuid));
        _item.setWaitUpImagesPath(_cursor.isNull(_cursorIndexOfwaitUpImagesPath) ? null : _cursor.getString(_cursorIndexOfwaitUpImagesPath));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteForParentUuid(final String parentUuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForParentUuid.acquire();
    int _argIndex = 1;
    if (parentUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentUuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForParentUuid.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
