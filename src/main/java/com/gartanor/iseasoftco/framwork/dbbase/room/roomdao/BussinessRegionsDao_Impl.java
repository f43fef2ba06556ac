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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.BussinessRegionsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_BussinessRegions table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class BussinessRegionsDao_Impl implements BussinessRegionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BussinessRegionsBean> __insertionAdapterOfBussinessRegionsBean;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BussinessRegionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBussinessRegionsBean = new EntityInsertionAdapter<BussinessRegionsBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_BussinessRegions` (`FRegionId`,`FRegionName`,`FParentRegionId`,`FDepth`,`FIsDel`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BussinessRegionsBean value) {
        if (value.getFRegionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFRegionId());
        }
        if (value.getFRegionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFRegionName());
        }
        if (value.getFParentRegionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFParentRegionId());
        }
        if (value.getFDepth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFDepth());
        }
        if (value.getFIsDel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFIsDel());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tsfa_BussinessRegions";
        return _query;
      }
    };
  }

  @Override
  public void addList(final List<BussinessRegionsBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBussinessRegionsBean.insert(list);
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
  public List<BussinessRegionsBean> selecCitiesDatas(final String FParentRegionId) {
    final String _sql = "SELECT * FROM tsfa_BussinessRegions WHERE FParentRegionId = ? AND (FIsDel IS NULL OR FIsDel != '1')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (FParentRegionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, FParentRegionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "FRegionId");
      final int _cursorIndexOfFRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "FRegionName");
      final int _cursorIndexOfFParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "FParentRegionId");
      final int _cursorIndexOfFDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "FDepth");
      final int _cursorIndexOfFIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "FIsDel");
      final List<BussinessRegionsBean> _result = new ArrayList<BussinessRegionsBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BussinessRegionsBean _item;
        _item = new BussinessRegionsBean();
        _item.setFRegionId(_cursor.isNull(_cursorIndexOfFRegionId) ? null : _cursor.getString(_cursorIndexOfFRegionId));
        _item.setFRegionName(_cursor.isNull(_cursorIndexOfFRegionName) ? null : _cursor.getString(_cursorIndexOfFRegionName));
        _item.setFParentRegionId(_cursor.isNull(_cursorIndexOfFParentRegionId) ? null : _cursor.getString(_cursorIndexOfFParentRegionId));
        _item.setFDepth(_cursor.isNull(_cursorIndexOfFDepth) ? null : _cursor.getString(_cursorIndexOfFDepth));
        _item.setFIsDel(_cursor.isNull(_cursorIndexOfFIsDel) ? null : _cursor.getString(_cursorIndexOfFIsDel));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selecChildCount(final String FRegionId) {
    final String _sql = "SELECT COUNT(*) FROM tsfa_BussinessRegions WHERE FParentRegionId = ? AND (FIsDel IS NULL OR FIsDel != '1')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (FRegionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, FRegionId);
    }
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
