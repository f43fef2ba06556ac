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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.LinkMenuBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_LinkMenu table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class LinkMenuBeanDao_Impl implements LinkMenuBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LinkMenuBean> __insertionAdapterOfLinkMenuBean;
  private final SharedSQLiteStatement __preparedStmtOfDeleteForType;

  public LinkMenuBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLinkMenuBean = new EntityInsertionAdapter<LinkMenuBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_LinkMenu` (`FMenuID`,`type`,`FIndex`,`FStatus`,`FMenuName`,`FName`,`FUrl`,`FMenuIndex`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkMenuBean value) {
        stmt.bindLong(1, value.getFMenuID());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getFIndex());
        stmt.bindLong(4, value.getFStatus());
        if (value.getFMenuName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFMenuName());
        }
        if (value.getFName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFName());
        }
        if (value.getFUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFUrl());
        }
        if (value.getFMenuIndex() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFMenuIndex());
        }
      }
    };
    this.__preparedStmtOfDeleteForType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tsfa_LinkMenu WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public void addList(final List<LinkMenuBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLinkMenuBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteForType(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForType.release(_stmt);
    }
  }

  @Override
  public List<LinkMenuBean> queryForType(final int type) {
    final String _sql = "SELECT * FROM tsfa_LinkMenu WHERE type = ? ORDER BY FIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFMenuID = CursorUtil.getColumnIndexOrThrow(_cursor, "FMenuID");
      final int _cursorIndexOftype = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "FIndex");
      final int _cursorIndexOfFStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "FStatus");
      final int _cursorIndexOfFMenuName = CursorUtil.getColumnIndexOrThrow(_cursor, "FMenuName");
      final int _cursorIndexOfFName = CursorUtil.getColumnIndexOrThrow(_cursor, "FName");
      final int _cursorIndexOfFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FUrl");
      final int _cursorIndexOfFMenuIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "FMenuIndex");
      final List<LinkMenuBean> _result = new ArrayList<LinkMenuBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LinkMenuBean _item;
        _item = new LinkMenuBean();
        _item.setFMenuID(_cursor.getInt(_cursorIndexOfFMenuID));
        _item.setType(_cursor.getInt(_cursorIndexOftype));
        _item.setFIndex(_cursor.getInt(_cursorIndexOfFIndex));
        _item.setFStatus(_cursor.getInt(_cursorIndexOfFStatus));
        _item.setFMenuName(_cursor.isNull(_cursorIndexOfFMenuName) ? null : _cursor.getString(_cursorIndexOfFMenuName));
        _item.setFName(_cursor.isNull(_cursorIndexOfFName) ? null : _cursor.getString(_cursorIndexOfFName));
        _item.setFUrl(_cursor.isNull(_cursorIndexOfFUrl) ? null : _cursor.getString(_cursorIndexOfFUrl));
        _item.setFMenuIndex(_cursor.isNull(_cursorIndexOfFMenuIndex) ? null : _cursor.getString(_cursorIndexOfFMenuIndex));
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
