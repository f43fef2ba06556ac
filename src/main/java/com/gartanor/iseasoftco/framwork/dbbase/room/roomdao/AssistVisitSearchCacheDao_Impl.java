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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.AssistVisitSearchCacheBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_AssistVisitSearchCache table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class AssistVisitSearchCacheDao_Impl implements AssistVisitSearchCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AssistVisitSearchCacheBean> __insertionAdapterOfAssistVisitSearchCacheBean;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssistVisitSearchCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssistVisitSearchCacheBean = new EntityInsertionAdapter<AssistVisitSearchCacheBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_AssistVisitSearchCache` (`FUserId`,`FDistance`,`FAddress`,`FContactMan`,`FGradeId`,`FGradeName`,`FGuid`,`FLat`,`FLng`,`FRealName`,`FTelPhone`,`FUserCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssistVisitSearchCacheBean value) {
        stmt.bindLong(1, value.getFUserId());
        stmt.bindDouble(2, value.getFDistance());
        if (value.getFAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFAddress());
        }
        if (value.getFContactMan() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFContactMan());
        }
        if (value.getFGradeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFGradeId());
        }
        if (value.getFGradeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFGradeName());
        }
        if (value.getFGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFGuid());
        }
        if (value.getFLat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFLat());
        }
        if (value.getFLng() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFLng());
        }
        if (value.getFRealName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFRealName());
        }
        if (value.getFTelPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFTelPhone());
        }
        if (value.getFUserCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFUserCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tsfa_AssistVisitSearchCache";
        return _query;
      }
    };
  }

  @Override
  public void addList(final List<AssistVisitSearchCacheBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssistVisitSearchCacheBean.insert(list);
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
  public List<AssistVisitSearchCacheBean> selectDatas() {
    final String _sql = "SELECT * FROM tsfa_AssistVisitSearchCache ORDER BY FDistance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "FUserId");
      final int _cursorIndexOfFDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "FDistance");
      final int _cursorIndexOfFAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "FAddress");
      final int _cursorIndexOfFContactMan = CursorUtil.getColumnIndexOrThrow(_cursor, "FContactMan");
      final int _cursorIndexOfFGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "FGradeId");
      final int _cursorIndexOfFGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "FGradeName");
      final int _cursorIndexOfFGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "FGuid");
      final int _cursorIndexOfFLat = CursorUtil.getColumnIndexOrThrow(_cursor, "FLat");
      final int _cursorIndexOfFLng = CursorUtil.getColumnIndexOrThrow(_cursor, "FLng");
      final int _cursorIndexOfFRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "FRealName");
      final int _cursorIndexOfFTelPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "FTelPhone");
      final int _cursorIndexOfFUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "FUserCode");
      final List<AssistVisitSearchCacheBean> _result = new ArrayList<AssistVisitSearchCacheBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssistVisitSearchCacheBean _item;
        _item = new AssistVisitSearchCacheBean();
        _item.setFUserId(_cursor.getInt(_cursorIndexOfFUserId));
        _item.setFDistance(_cursor.getFloat(_cursorIndexOfFDistance));
        _item.setFAddress(_cursor.isNull(_cursorIndexOfFAddress) ? null : _cursor.getString(_cursorIndexOfFAddress));
        _item.setFContactMan(_cursor.isNull(_cursorIndexOfFContactMan) ? null : _cursor.getString(_cursorIndexOfFContactMan));
        _item.setFGradeId(_cursor.isNull(_cursorIndexOfFGradeId) ? null : _cursor.getString(_cursorIndexOfFGradeId));
        _item.setFGradeName(_cursor.isNull(_cursorIndexOfFGradeName) ? null : _cursor.getString(_cursorIndexOfFGradeName));
        _item.setFGuid(_cursor.isNull(_cursorIndexOfFGuid) ? null : _cursor.getString(_cursorIndexOfFGuid));
        _item.setFLat(_cursor.isNull(_cursorIndexOfFLat) ? null : _cursor.getString(_cursorIndexOfFLat));
        _item.setFLng(_cursor.isNull(_cursorIndexOfFLng) ? null : _cursor.getString(_cursorIndexOfFLng));
        _item.setFRealName(_cursor.isNull(_cursorIndexOfFRealName) ? null : _cursor.getString(_cursorIndexOfFRealName));
        _item.setFTelPhone(_cursor.isNull(_cursorIndexOfFTelPhone) ? null : _cursor.getString(_cursorIndexOfFTelPhone));
        _item.setFUserCode(_cursor.isNull(_cursorIndexOfFUserCode) ? null : _cursor.getString(_cursorIndexOfFUserCode));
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
