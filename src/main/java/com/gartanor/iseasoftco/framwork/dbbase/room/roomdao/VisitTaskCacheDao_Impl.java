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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitTaskCacheBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_VisitTaskCache table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class VisitTaskCacheDao_Impl implements VisitTaskCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VisitTaskCacheBean> __insertionAdapterOfVisitTaskCacheBean;
  private final EntityDeletionOrUpdateAdapter<VisitTaskCacheBean> __deletionAdapterOfVisitTaskCacheBean;

  public VisitTaskCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitTaskCacheBean = new EntityInsertionAdapter<VisitTaskCacheBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_VisitTaskCache` (`FUserId`,`date`,`arriveTime`,`FInLocationType`,`FInPosition`,`httpUpdataBeanList`,`imageBeanList`,`statusCache`,`summary`,`orderList`,`reportStoreList`,`FInLat`,`FInLng`,`FInOffset`,`FPositionStatus`,`isGet`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitTaskCacheBean value) {
        if (value.getFUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFUserId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getArriveTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArriveTime());
        }
        if (value.getFInLocationType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFInLocationType());
        }
        if (value.getFInPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFInPosition());
        }
        if (value.getHttpUpdataBeanList() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHttpUpdataBeanList());
        }
        if (value.getImageBeanList() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageBeanList());
        }
        if (value.getStatusCache() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatusCache());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSummary());
        }
        if (value.getOrderList() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderList());
        }
        if (value.getReportStoreList() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReportStoreList());
        }
        stmt.bindDouble(12, value.getFInLat());
        stmt.bindDouble(13, value.getFInLng());
        stmt.bindDouble(14, value.getFInOffset());
        stmt.bindLong(15, value.getFPositionStatus());
        stmt.bindLong(16, value.getIsGet() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfVisitTaskCacheBean = new EntityDeletionOrUpdateAdapter<VisitTaskCacheBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tsfa_VisitTaskCache` WHERE `FUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitTaskCacheBean value) {
        if (value.getFUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFUserId());
        }
      }
    };
  }

  @Override
  public void addData(final VisitTaskCacheBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitTaskCacheBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOne(final VisitTaskCacheBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVisitTaskCacheBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public VisitTaskCacheBean selectDatas(final String FUserId, final String date) {
    final String _sql = "SELECT * FROM tsfa_VisitTaskCache WHERE FUserId = ? AND date = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (FUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, FUserId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "FUserId");
      final int _cursorIndexOfdate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfarriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfFInLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "FInLocationType");
      final int _cursorIndexOfFInPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "FInPosition");
      final int _cursorIndexOfhttpUpdataBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUpdataBeanList");
      final int _cursorIndexOfimageBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBeanList");
      final int _cursorIndexOfstatusCache = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCache");
      final int _cursorIndexOfsummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOforderList = CursorUtil.getColumnIndexOrThrow(_cursor, "orderList");
      final int _cursorIndexOfreportStoreList = CursorUtil.getColumnIndexOrThrow(_cursor, "reportStoreList");
      final int _cursorIndexOfFInLat = CursorUtil.getColumnIndexOrThrow(_cursor, "FInLat");
      final int _cursorIndexOfFInLng = CursorUtil.getColumnIndexOrThrow(_cursor, "FInLng");
      final int _cursorIndexOfFInOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "FInOffset");
      final int _cursorIndexOfFPositionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "FPositionStatus");
      final int _cursorIndexOfisGet = CursorUtil.getColumnIndexOrThrow(_cursor, "isGet");
      final VisitTaskCacheBean _result;
      if(_cursor.moveToFirst()) {
        final VisitTaskCacheBean _item;
        _item = new VisitTaskCacheBean();
        _item.setFUserId(_cursor.isNull(_cursorIndexOfFUserId) ? null : _cursor.getString(_cursorIndexOfFUserId));
        _item.setDate(_cursor.isNull(_cursorIndexOfdate) ? null : _cursor.getString(_cursorIndexOfdate));
        _item.setArriveTime(_cursor.isNull(_cursorIndexOfarriveTime) ? null : _cursor.getString(_cursorIndexOfarriveTime));
        _item.setFInLocationType(_cursor.isNull(_cursorIndexOfFInLocationType) ? null : _cursor.getString(_cursorIndexOfFInLocationType));
        _item.setFInPosition(_cursor.isNull(_cursorIndexOfFInPosition) ? null : _cursor.getString(_cursorIndexOfFInPosition));
        _item.setHttpUpdataBeanList(_cursor.isNull(_cursorIndexOfhttpUpdataBeanList) ? null : _cursor.getString(_cursorIndexOfhttpUpdataBeanList));
        _item.setImageBeanList(_cursor.isNull(_cursorIndexOfimageBeanList) ? null : _cursor.getString(_cursorIndexOfimageBeanList));
        _item.setStatusCache(_cursor.isNull(_cursorIndexOfstatusCache) ? null : _cursor.getString(_cursorIndexOfstatusCache));
        _item.setSummary(_cursor.isNull(_cursorIndexOfsummary) ? null : _cursor.getString(_cursorIndexOfsummary));
        _item.setOrderList(_cursor.isNull(_cursorIndexOforderList) ? null : _cursor.getString(_cursorIndexOforderList));
        _item.setReportStoreList(_cursor.isNull(_cursorIndexOfreportStoreList) ? null : _cursor.getString(_cursorIndexOfreportStoreList));
        _item.setFInLat(_cursor.getDouble(_cursorIndexOfFInLat));
        _item.setFInLng(_cursor.getDouble(_cursorIndexOfFInLng));
        _item.setFInOffset(_cursor.getDouble(_cursorIndexOfFInOffset));
        _item.setFPositionStatus(_cursor.getInt(_cursorIndexOfFPositionStatus));
        _item.setIsGet(_cursor.getInt(_cursorIndexOfisGet) != 0);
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
  public VisitTaskCacheBean selectDatasType(final String FUserId, final String date) {
    final String _sql = "SELECT * FROM tsfa_VisitTaskCache WHERE FUserId LIKE ? AND date = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (FUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, FUserId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "FUserId");
      final int _cursorIndexOfdate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfarriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfFInLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "FInLocationType");
      final int _cursorIndexOfFInPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "FInPosition");
      final int _cursorIndexOfhttpUpdataBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUpdataBeanList");
      final int _cursorIndexOfimageBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBeanList");
      final int _cursorIndexOfstatusCache = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCache");
      final int _cursorIndexOfsummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOforderList = CursorUtil.getColumnIndexOrThrow(_cursor, "orderList");
      final int _cursorIndexOfreportStoreList = CursorUtil.getColumnIndexOrThrow(_cursor, "reportStoreList");
      final int _cursorIndexOfFInLat = CursorUtil.getColumnIndexOrThrow(_cursor, "FInLat");
      final int _cursorIndexOfFInLng = CursorUtil.getColumnIndexOrThrow(_cursor, "FInLng");
      final int _cursorIndexOfFInOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "FInOffset");
      final int _cursorIndexOfFPositionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "FPositionStatus");
      final int _cursorIndexOfisGet = CursorUtil.getColumnIndexOrThrow(_cursor, "isGet");
      final VisitTaskCacheBean _result;
      if(_cursor.moveToFirst()) {
        final VisitTaskCacheBean _item;
        _item = new VisitTaskCacheBean();
        _item.setFUserId(_cursor.isNull(_cursorIndexOfFUserId) ? null : _cursor.getString(_cursorIndexOfFUserId));
        _item.setDate(_cursor.isNull(_cursorIndexOfdate) ? null : _cursor.getString(_cursorIndexOfdate));
        _item.setArriveTime(_cursor.isNull(_cursorIndexOfarriveTime) ? null : _cursor.getString(_cursorIndexOfarriveTime));
        _item.setFInLocationType(_cursor.isNull(_cursorIndexOfFInLocationType) ? null : _cursor.getString(_cursorIndexOfFInLocationType));
        _item.setFInPosition(_cursor.isNull(_cursorIndexOfFInPosition) ? null : _cursor.getString(_cursorIndexOfFInPosition));
        _item.setHttpUpdataBeanList(_cursor.isNull(_cursorIndexOfhttpUpdataBeanList) ? null : _cursor.getString(_cursorIndexOfhttpUpdataBeanList));
        _item.setImageBeanList(_cursor.isNull(_cursorIndexOfimageBeanList) ? null : _cursor.getString(_cursorIndexOfimageBeanList));
        _item.setStatusCache(_cursor.isNull(_cursorIndexOfstatusCache) ? null : _cursor.getString(_cursorIndexOfstatusCache));
        _item.setSummary(_cursor.isNull(_cursorIndexOfsummary) ? null : _cursor.getString(_cursorIndexOfsummary));
        _item.setOrderList(_cursor.isNull(_cursorIndexOforderList) ? null : _cursor.getString(_cursorIndexOforderList));
        _item.setReportStoreList(_cursor.isNull(_cursorIndexOfreportStoreList) ? null : _cursor.getString(_cursorIndexOfreportStoreList));
        _item.setFInLat(_cursor.getDouble(_cursorIndexOfFInLat));
        _item.setFInLng(_cursor.getDouble(_cursorIndexOfFInLng));
        _item.setFInOffset(_cursor.getDouble(_cursorIndexOfFInOffset));
        _item.setFPositionStatus(_cursor.getInt(_cursorIndexOfFPositionStatus));
        _item.setIsGet(_cursor.getInt(_cursorIndexOfisGet) != 0);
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
  public VisitTaskCacheBean selectSameData(final String FUserId, final String date) {
    final String _sql = "SELECT * FROM tsfa_VisitTaskCache WHERE FUserId = ? AND date = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (FUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, FUserId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "FUserId");
      final int _cursorIndexOfdate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfarriveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveTime");
      final int _cursorIndexOfFInLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "FInLocationType");
      final int _cursorIndexOfFInPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "FInPosition");
      final int _cursorIndexOfhttpUpdataBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUpdataBeanList");
      final int _cursorIndexOfimageBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBeanList");
      final int _cursorIndexOfstatusCache = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCache");
      final int _cursorIndexOfsummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOforderList = CursorUtil.getColumnIndexOrThrow(_cursor, "orderList");
      final int _cursorIndexOfreportStoreList = CursorUtil.getColumnIndexOrThrow(_cursor, "reportStoreList");
      final int _cursorIndexOfFInLat = CursorUtil.getColumnIndexOrThrow(_cursor, "FInLat");
      final int _cursorIndexOfFInLng = CursorUtil.getColumnIndexOrThrow(_cursor, "FInLng");
      final int _cursorIndexOfFInOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "FInOffset");
      final int _cursorIndexOfFPositionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "FPositionStatus");
      final int _cursorIndexOfisGet = CursorUtil.getColumnIndexOrThrow(_cursor, "isGet");
      final VisitTaskCacheBean _result;
      if(_cursor.moveToFirst()) {
        final VisitTaskCacheBean _item;
        _item = new VisitTaskCacheBean();
        _item.setFUserId(_cursor.isNull(_cursorIndexOfFUserId) ? null : _cursor.getString(_cursorIndexOfFUserId));
        _item.setDate(_cursor.isNull(_cursorIndexOfdate) ? null : _cursor.getString(_cursorIndexOfdate));
        _item.setArriveTime(_cursor.isNull(_cursorIndexOfarriveTime) ? null : _cursor.getString(_cursorIndexOfarriveTime));
        _item.setFInLocationType(_cursor.isNull(_cursorIndexOfFInLocationType) ? null : _cursor.getString(_cursorIndexOfFInLocationType));
        _item.setFInPosition(_cursor.isNull(_cursorIndexOfFInPosition) ? null : _cursor.getString(_cursorIndexOfFInPosition));
        _item.setHttpUpdataBeanList(_cursor.isNull(_cursorIndexOfhttpUpdataBeanList) ? null : _cursor.getString(_cursorIndexOfhttpUpdataBeanList));
        _item.setImageBeanList(_cursor.isNull(_cursorIndexOfimageBeanList) ? null : _cursor.getString(_cursorIndexOfimageBeanList));
        _item.setStatusCache(_cursor.isNull(_cursorIndexOfstatusCache) ? null : _cursor.getString(_cursorIndexOfstatusCache));
        _item.setSummary(_cursor.isNull(_cursorIndexOfsummary) ? null : _cursor.getString(_cursorIndexOfsummary));
        _item.setOrderList(_cursor.isNull(_cursorIndexOforderList) ? null : _cursor.getString(_cursorIndexOforderList));
        _item.setReportStoreList(_cursor.isNull(_cursorIndexOfreportStoreList) ? null : _cursor.getString(_cursorIndexOfreportStoreList));
        _item.setFInLat(_cursor.getDouble(_cursorIndexOfFInLat));
        _item.setFInLng(_cursor.getDouble(_cursorIndexOfFInLng));
        _item.setFInOffset(_cursor.getDouble(_cursorIndexOfFInOffset));
        _item.setFPositionStatus(_cursor.getInt(_cursorIndexOfFPositionStatus));
        _item.setIsGet(_cursor.getInt(_cursorIndexOfisGet) != 0);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
