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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_VisitPlan table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class VisitPlanDao_Impl implements VisitPlanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VisitPlanBean> __insertionAdapterOfVisitPlanBean;
  private final EntityDeletionOrUpdateAdapter<VisitPlanBean> __updateAdapterOfVisitPlanBean;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VisitPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitPlanBean = new EntityInsertionAdapter<VisitPlanBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_VisitPlan` (`FUserId`,`dataType`,`saveDate`,`FAddress`,`FCategory`,`FContactMan`,`FCustType`,`FDefaultStockID`,`FDefaultStockName`,`FGradeId`,`FGradeName`,`FGuid`,`FIsEnable`,`FIsOrder`,`FLat`,`FLng`,`FRealName`,`FStatus`,`FTelPhone`,`FUserCode`,`FlastVisitDateTime`,`FSort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitPlanBean value) {
        if (value.getFUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFUserId());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataType());
        }
        if (value.getSaveDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSaveDate());
        }
        if (value.getFAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFAddress());
        }
        if (value.getFCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFCategory());
        }
        if (value.getFContactMan() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFContactMan());
        }
        if (value.getFCustType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFCustType());
        }
        if (value.getFDefaultStockID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFDefaultStockID());
        }
        if (value.getFDefaultStockName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFDefaultStockName());
        }
        if (value.getFGradeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFGradeId());
        }
        if (value.getFGradeName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFGradeName());
        }
        if (value.getFGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFGuid());
        }
        if (value.getFIsEnable() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFIsEnable());
        }
        if (value.getFIsOrder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFIsOrder());
        }
        if (value.getFLat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFLat());
        }
        if (value.getFLng() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFLng());
        }
        if (value.getFRealName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFRealName());
        }
        if (value.getFStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFStatus());
        }
        if (value.getFTelPhone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFTelPhone());
        }
        if (value.getFUserCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFUserCode());
        }
        if (value.getFlastVisitDateTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFlastVisitDateTime());
        }
        stmt.bindLong(22, value.getFSort());
      }
    };
    this.__updateAdapterOfVisitPlanBean = new EntityDeletionOrUpdateAdapter<VisitPlanBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tsfa_VisitPlan` SET `FUserId` = ?,`dataType` = ?,`saveDate` = ?,`FAddress` = ?,`FCategory` = ?,`FContactMan` = ?,`FCustType` = ?,`FDefaultStockID` = ?,`FDefaultStockName` = ?,`FGradeId` = ?,`FGradeName` = ?,`FGuid` = ?,`FIsEnable` = ?,`FIsOrder` = ?,`FLat` = ?,`FLng` = ?,`FRealName` = ?,`FStatus` = ?,`FTelPhone` = ?,`FUserCode` = ?,`FlastVisitDateTime` = ?,`FSort` = ? WHERE `FUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitPlanBean value) {
        if (value.getFUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFUserId());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataType());
        }
        if (value.getSaveDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSaveDate());
        }
        if (value.getFAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFAddress());
        }
        if (value.getFCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFCategory());
        }
        if (value.getFContactMan() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFContactMan());
        }
        if (value.getFCustType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFCustType());
        }
        if (value.getFDefaultStockID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFDefaultStockID());
        }
        if (value.getFDefaultStockName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFDefaultStockName());
        }
        if (value.getFGradeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFGradeId());
        }
        if (value.getFGradeName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFGradeName());
        }
        if (value.getFGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFGuid());
        }
        if (value.getFIsEnable() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFIsEnable());
        }
        if (value.getFIsOrder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFIsOrder());
        }
        if (value.getFLat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFLat());
        }
        if (value.getFLng() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFLng());
        }
        if (value.getFRealName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFRealName());
        }
        if (value.getFStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFStatus());
        }
        if (value.getFTelPhone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFTelPhone());
        }
        if (value.getFUserCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFUserCode());
        }
        if (value.getFlastVisitDateTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFlastVisitDateTime());
        }
        stmt.bindLong(22, value.getFSort());
        if (value.getFUserId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tsfa_VisitPlan";
        return _query;
      }
    };
  }

  @Override
  public void addList(final List<VisitPlanBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitPlanBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final VisitPlanBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVisitPlanBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public VisitPlanBean selectData(final String FUserId, final String saveDate) {
    final String _sql = "SELECT * FROM tsfa_VisitPlan WHERE FUserId = ? AND saveDate = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (FUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, FUserId);
    }
    _argIndex = 2;
    if (saveDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saveDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "FUserId");
      final int _cursorIndexOfdataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfsaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
      final int _cursorIndexOfFAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "FAddress");
      final int _cursorIndexOfFCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "FCategory");
      final int _cursorIndexOfFContactMan = CursorUtil.getColumnIndexOrThrow(_cursor, "FContactMan");
      final int _cursorIndexOfFCustType = CursorUtil.getColumnIndexOrThrow(_cursor, "FCustType");
      final int _cursorIndexOfFDefaultStockID = CursorUtil.getColumnIndexOrThrow(_cursor, "FDefaultStockID");
      final int _cursorIndexOfFDefaultStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "FDefaultStockName");
      final int _cursorIndexOfFGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "FGradeId");
      final int _cursorIndexOfFGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "FGradeName");
      final int _cursorIndexOfFGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "FGuid");
      final int _cursorIndexOfFIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "FIsEnable");
      final int _cursorIndexOfFIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "FIsOrder");
      final int _cursorIndexOfFLat = CursorUtil.getColumnIndexOrThrow(_cursor, "FLat");
      final int _cursorIndexOfFLng = CursorUtil.getColumnIndexOrThrow(_cursor, "FLng");
      final int _cursorIndexOfFRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "FRealName");
      final int _cursorIndexOfFStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "FStatus");
      final int _cursorIndexOfFTelPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "FTelPhone");
      final int _cursorIndexOfFUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "FUserCode");
      final int _cursorIndexOfFlastVisitDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FlastVisitDateTime");
      final int _cursorIndexOfFSort = CursorUtil.getColumnIndexOrThrow(_cursor, "FSort");
      final VisitPlanBean _result;
      if(_cursor.moveToFirst()) {
        final VisitPlanBean _item;
        _item = new VisitPlanBean();
        _item.setFUserId(_cursor.isNull(_cursorIndexOfFUserId) ? null : _cursor.getString(_cursorIndexOfFUserId));
        _item.setDataType(_cursor.isNull(_cursorIndexOfdataType) ? null : _cursor.getString(_cursorIndexOfdataType));
        _item.setSaveDate(_cursor.isNull(_cursorIndexOfsaveDate) ? null : _cursor.getString(_cursorIndexOfsaveDate));
        _item.setFAddress(_cursor.isNull(_cursorIndexOfFAddress) ? null : _cursor.getString(_cursorIndexOfFAddress));
        _item.setFCategory(_cursor.isNull(_cursorIndexOfFCategory) ? null : _cursor.getString(_cursorIndexOfFCategory));
        _item.setFContactMan(_cursor.isNull(_cursorIndexOfFContactMan) ? null : _cursor.getString(_cursorIndexOfFContactMan));
        _item.setFCustType(_cursor.isNull(_cursorIndexOfFCustType) ? null : _cursor.getString(_cursorIndexOfFCustType));
        _item.setFDefaultStockID(_cursor.isNull(_cursorIndexOfFDefaultStockID) ? null : _cursor.getString(_cursorIndexOfFDefaultStockID));
        _item.setFDefaultStockName(_cursor.isNull(_cursorIndexOfFDefaultStockName) ? null : _cursor.getString(_cursorIndexOfFDefaultStockName));
        _item.setFGradeId(_cursor.isNull(_cursorIndexOfFGradeId) ? null : _cursor.getString(_cursorIndexOfFGradeId));
        _item.setFGradeName(_cursor.isNull(_cursorIndexOfFGradeName) ? null : _cursor.getString(_cursorIndexOfFGradeName));
        _item.setFGuid(_cursor.isNull(_cursorIndexOfFGuid) ? null : _cursor.getString(_cursorIndexOfFGuid));
        _item.setFIsEnable(_cursor.isNull(_cursorIndexOfFIsEnable) ? null : _cursor.getString(_cursorIndexOfFIsEnable));
        _item.setFIsOrder(_cursor.isNull(_cursorIndexOfFIsOrder) ? null : _cursor.getString(_cursorIndexOfFIsOrder));
        _item.setFLat(_cursor.isNull(_cursorIndexOfFLat) ? null : _cursor.getString(_cursorIndexOfFLat));
        _item.setFLng(_cursor.isNull(_cursorIndexOfFLng) ? null : _cursor.getString(_cursorIndexOfFLng));
        _item.setFRealName(_cursor.isNull(_cursorIndexOfFRealName) ? null : _cursor.getString(_cursorIndexOfFRealName));
        _item.setFStatus(_cursor.isNull(_cursorIndexOfFStatus) ? null : _cursor.getString(_cursorIndexOfFStatus));
        _item.setFTelPhone(_cursor.isNull(_cursorIndexOfFTelPhone) ? null : _cursor.getString(_cursorIndexOfFTelPhone));
        _item.setFUserCode(_cursor.isNull(_cursorIndexOfFUserCode) ? null : _cursor.getString(_cursorIndexOfFUserCode));
        _item.setFlastVisitDateTime(_cursor.isNull(_cursorIndexOfFlastVisitDateTime) ? null : _cursor.getString(_cursorIndexOfFlastVisitDateTime));
        _item.setFSort(_cursor.getLong(_cursorIndexOfFSort));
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
  public List<VisitPlanBean> selectDatas(final String userIdLike, final String saveDate) {
    final String _sql = "SELECT * FROM tsfa_VisitPlan WHERE FUserId LIKE ? AND saveDate = ? ORDER BY FSort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userIdLike == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userIdLike);
    }
    _argIndex = 2;
    if (saveDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saveDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "FUserId");
      final int _cursorIndexOfdataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfsaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
      final int _cursorIndexOfFAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "FAddress");
      final int _cursorIndexOfFCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "FCategory");
      final int _cursorIndexOfFContactMan = CursorUtil.getColumnIndexOrThrow(_cursor, "FContactMan");
      final int _cursorIndexOfFCustType = CursorUtil.getColumnIndexOrThrow(_cursor, "FCustType");
      final int _cursorIndexOfFDefaultStockID = CursorUtil.getColumnIndexOrThrow(_cursor, "FDefaultStockID");
      final int _cursorIndexOfFDefaultStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "FDefaultStockName");
      final int _cursorIndexOfFGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "FGradeId");
      final int _cursorIndexOfFGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "FGradeName");
      final int _cursorIndexOfFGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "FGuid");
      final int _cursorIndexOfFIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "FIsEnable");
      final int _cursorIndexOfFIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "FIsOrder");
      final int _cursorIndexOfFLat = CursorUtil.getColumnIndexOrThrow(_cursor, "FLat");
      final int _cursorIndexOfFLng = CursorUtil.getColumnIndexOrThrow(_cursor, "FLng");
      final int _cursorIndexOfFRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "FRealName");
      final int _cursorIndexOfFStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "FStatus");
      final int _cursorIndexOfFTelPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "FTelPhone");
      final int _cursorIndexOfFUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "FUserCode");
      final int _cursorIndexOfFlastVisitDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FlastVisitDateTime");
      final int _cursorIndexOfFSort = CursorUtil.getColumnIndexOrThrow(_cursor, "FSort");
      final List<VisitPlanBean> _result = new ArrayList<VisitPlanBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitPlanBean _item;
        _item = new VisitPlanBean();
        _item.setFUserId(_cursor.isNull(_cursorIndexOfFUserId) ? null : _cursor.getString(_cursorIndexOfFUserId));
        _item.setDataType(_cursor.isNull(_cursorIndexOfdataType) ? null : _cursor.getString(_cursorIndexOfdataType));
        _item.setSaveDate(_cursor.isNull(_cursorIndexOfsaveDate) ? null : _cursor.getString(_cursorIndexOfsaveDate));
        _item.setFAddress(_cursor.isNull(_cursorIndexOfFAddress) ? null : _cursor.getString(_cursorIndexOfFAddress));
        _item.setFCategory(_cursor.isNull(_cursorIndexOfFCategory) ? null : _cursor.getString(_cursorIndexOfFCategory));
        _item.setFContactMan(_cursor.isNull(_cursorIndexOfFContactMan) ? null : _cursor.getString(_cursorIndexOfFContactMan));
        _item.setFCustType(_cursor.isNull(_cursorIndexOfFCustType) ? null : _cursor.getString(_cursorIndexOfFCustType));
        _item.setFDefaultStockID(_cursor.isNull(_cursorIndexOfFDefaultStockID) ? null : _cursor.getString(_cursorIndexOfFDefaultStockID));
        _item.setFDefaultStockName(_cursor.isNull(_cursorIndexOfFDefaultStockName) ? null : _cursor.getString(_cursorIndexOfFDefaultStockName));
        _item.setFGradeId(_cursor.isNull(_cursorIndexOfFGradeId) ? null : _cursor.getString(_cursorIndexOfFGradeId));
        _item.setFGradeName(_cursor.isNull(_cursorIndexOfFGradeName) ? null : _cursor.getString(_cursorIndexOfFGradeName));
        _item.setFGuid(_cursor.isNull(_cursorIndexOfFGuid) ? null : _cursor.getString(_cursorIndexOfFGuid));
        _item.setFIsEnable(_cursor.isNull(_cursorIndexOfFIsEnable) ? null : _cursor.getString(_cursorIndexOfFIsEnable));
        _item.setFIsOrder(_cursor.isNull(_cursorIndexOfFIsOrder) ? null : _cursor.getString(_cursorIndexOfFIsOrder));
        _item.setFLat(_cursor.isNull(_cursorIndexOfFLat) ? null : _cursor.getString(_cursorIndexOfFLat));
        _item.setFLng(_cursor.isNull(_cursorIndexOfFLng) ? null : _cursor.getString(_cursorIndexOfFLng));
        _item.setFRealName(_cursor.isNull(_cursorIndexOfFRealName) ? null : _cursor.getString(_cursorIndexOfFRealName));
        _item.setFStatus(_cursor.isNull(_cursorIndexOfFStatus) ? null : _cursor.getString(_cursorIndexOfFStatus));
        _item.setFTelPhone(_cursor.isNull(_cursorIndexOfFTelPhone) ? null : _cursor.getString(_cursorIndexOfFTelPhone));
        _item.setFUserCode(_cursor.isNull(_cursorIndexOfFUserCode) ? null : _cursor.getString(_cursorIndexOfFUserCode));
        _item.setFlastVisitDateTime(_cursor.isNull(_cursorIndexOfFlastVisitDateTime) ? null : _cursor.getString(_cursorIndexOfFlastVisitDateTime));
        _item.setFSort(_cursor.getLong(_cursorIndexOfFSort));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VisitPlanBean> selectPlanNOVisitDatas(final String userIdLike, final String saveDate) {
    final String _sql = "SELECT * FROM tsfa_VisitPlan WHERE FUserId LIKE ? AND saveDate = ? AND FStatus = '0' ORDER BY FSort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userIdLike == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userIdLike);
    }
    _argIndex = 2;
    if (saveDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saveDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "FUserId");
      final int _cursorIndexOfdataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfsaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
      final int _cursorIndexOfFAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "FAddress");
      final int _cursorIndexOfFCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "FCategory");
      final int _cursorIndexOfFContactMan = CursorUtil.getColumnIndexOrThrow(_cursor, "FContactMan");
      final int _cursorIndexOfFCustType = CursorUtil.getColumnIndexOrThrow(_cursor, "FCustType");
      final int _cursorIndexOfFDefaultStockID = CursorUtil.getColumnIndexOrThrow(_cursor, "FDefaultStockID");
      final int _cursorIndexOfFDefaultStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "FDefaultStockName");
      final int _cursorIndexOfFGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "FGradeId");
      final int _cursorIndexOfFGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "FGradeName");
      final int _cursorIndexOfFGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "FGuid");
      final int _cursorIndexOfFIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "FIsEnable");
      final int _cursorIndexOfFIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "FIsOrder");
      final int _cursorIndexOfFLat = CursorUtil.getColumnIndexOrThrow(_cursor, "FLat");
      final int _cursorIndexOfFLng = CursorUtil.getColumnIndexOrThrow(_cursor, "FLng");
      final int _cursorIndexOfFRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "FRealName");
      final int _cursorIndexOfFStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "FStatus");
      final int _cursorIndexOfFTelPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "FTelPhone");
      final int _cursorIndexOfFUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "FUserCode");
      final int _cursorIndexOfFlastVisitDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FlastVisitDateTime");
      final int _cursorIndexOfFSort = CursorUtil.getColumnIndexOrThrow(_cursor, "FSort");
      final List<VisitPlanBean> _result = new ArrayList<VisitPlanBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitPlanBean _item;
        _item = new VisitPlanBean();
        _item.setFUserId(_cursor.isNull(_cursorIndexOfFUserId) ? null : _cursor.getString(_cursorIndexOfFUserId));
        _item.setDataType(_cursor.isNull(_cursorIndexOfdataType) ? null : _cursor.getString(_cursorIndexOfdataType));
        _item.setSaveDate(_cursor.isNull(_cursorIndexOfsaveDate) ? null : _cursor.getString(_cursorIndexOfsaveDate));
        _item.setFAddress(_cursor.isNull(_cursorIndexOfFAddress) ? null : _cursor.getString(_cursorIndexOfFAddress));
        _item.setFCategory(_cursor.isNull(_cursorIndexOfFCategory) ? null : _cursor.getString(_cursorIndexOfFCategory));
        _item.setFContactMan(_cursor.isNull(_cursorIndexOfFContactMan) ? null : _cursor.getString(_cursorIndexOfFContactMan));
        _item.setFCustType(_cursor.isNull(_cursorIndexOfFCustType) ? null : _cursor.getString(_cursorIndexOfFCustType));
        _item.setFDefaultStockID(_cursor.isNull(_cursorIndexOfFDefaultStockID) ? null : _cursor.getString(_cursorIndexOfFDefaultStockID));
        _item.setFDefaultStockName(_cursor.isNull(_cursorIndexOfFDefaultStockName) ? null : _cursor.getString(_cursorIndexOfFDefaultStockName));
        _item.setFGradeId(_cursor.isNull(_cursorIndexOfFGradeId) ? null : _cursor.getString(_cursorIndexOfFGradeId));
        _item.setFGradeName(_cursor.isNull(_cursorIndexOfFGradeName) ? null : _cursor.getString(_cursorIndexOfFGradeName));
        _item.setFGuid(_cursor.isNull(_cursorIndexOfFGuid) ? null : _cursor.getString(_cursorIndexOfFGuid));
        _item.setFIsEnable(_cursor.isNull(_cursorIndexOfFIsEnable) ? null : _cursor.getString(_cursorIndexOfFIsEnable));
        _item.setFIsOrder(_cursor.isNull(_cursorIndexOfFIsOrder) ? null : _cursor.getString(_cursorIndexOfFIsOrder));
        _item.setFLat(_cursor.isNull(_cursorIndexOfFLat) ? null : _cursor.getString(_cursorIndexOfFLat));
        _item.setFLng(_cursor.isNull(_cursorIndexOfFLng) ? null : _cursor.getString(_cursorIndexOfFLng));
        _item.setFRealName(_cursor.isNull(_cursorIndexOfFRealName) ? null : _cursor.getString(_cursorIndexOfFRealName));
        _item.setFStatus(_cursor.isNull(_cursorIndexOfFStatus) ? null : _cursor.getString(_cursorIndexOfFStatus));
        _item.setFTelPhone(_cursor.isNull(_cursorIndexOfFTelPhone) ? null : _cursor.getString(_cursorIndexOfFTelPhone));
        _item.setFUserCode(_cursor.isNull(_cursorIndexOfFUserCode) ? null : _cursor.getString(_cursorIndexOfFUserCode));
        _item.setFlastVisitDateTime(_cursor.isNull(_cursorIndexOfFlastVisitDateTime) ? null : _cursor.getString(_cursorIndexOfFlastVisitDateTime));
        _item.setFSort(_cursor.getLong(_cursorIndexOfFSort));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VisitPlanBean> selectCarSalesDatas(final String visitLike, final String carSalesLike, final String saveDate) {
    final String _sql = "SELECT * FROM tsfa_VisitPlan WHERE (FUserId LIKE ? OR FUserId LIKE ?) AND saveDate = ? ORDER BY FSort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (visitLike == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitLike);
    }
    _argIndex = 2;
    if (carSalesLike == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carSalesLike);
    }
    _argIndex = 3;
    if (saveDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saveDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "FUserId");
      final int _cursorIndexOfdataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfsaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
      final int _cursorIndexOfFAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "FAddress");
      final int _cursorIndexOfFCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "FCategory");
      final int _cursorIndexOfFContactMan = CursorUtil.getColumnIndexOrThrow(_cursor, "FContactMan");
      final int _cursorIndexOfFCustType = CursorUtil.getColumnIndexOrThrow(_cursor, "FCustType");
      final int _cursorIndexOfFDefaultStockID = CursorUtil.getColumnIndexOrThrow(_cursor, "FDefaultStockID");
      final int _cursorIndexOfFDefaultStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "FDefaultStockName");
      final int _cursorIndexOfFGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "FGradeId");
      final int _cursorIndexOfFGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "FGradeName");
      final int _cursorIndexOfFGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "FGuid");
      final int _cursorIndexOfFIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "FIsEnable");
      final int _cursorIndexOfFIsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "FIsOrder");
      final int _cursorIndexOfFLat = CursorUtil.getColumnIndexOrThrow(_cursor, "FLat");
      final int _cursorIndexOfFLng = CursorUtil.getColumnIndexOrThrow(_cursor, "FLng");
      final int _cursorIndexOfFRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "FRealName");
      final int _cursorIndexOfFStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "FStatus");
      final int _cursorIndexOfFTelPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "FTelPhone");
      final int _cursorIndexOfFUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "FUserCode");
      final int _cursorIndexOfFlastVisitDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "FlastVisitDateTime");
      final int _cursorIndexOfFSort = CursorUtil.getColumnIndexOrThrow(_cursor, "FSort");
      final List<VisitPlanBean> _result = new ArrayList<VisitPlanBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitPlanBean _item;
        _item = new VisitPlanBean();
        _item.setFUserId(_cursor.isNull(_cursorIndexOfFUserId) ? null : _cursor.getString(_cursorIndexOfFUserId));
        _item.setDataType(_cursor.isNull(_cursorIndexOfdataType) ? null : _cursor.getString(_cursorIndexOfdataType));
        _item.setSaveDate(_cursor.isNull(_cursorIndexOfsaveDate) ? null : _cursor.getString(_cursorIndexOfsaveDate));
        _item.setFAddress(_cursor.isNull(_cursorIndexOfFAddress) ? null : _cursor.getString(_cursorIndexOfFAddress));
        _item.setFCategory(_cursor.isNull(_cursorIndexOfFCategory) ? null : _cursor.getString(_cursorIndexOfFCategory));
        _item.setFContactMan(_cursor.isNull(_cursorIndexOfFContactMan) ? null : _cursor.getString(_cursorIndexOfFContactMan));
        _item.setFCustType(_cursor.isNull(_cursorIndexOfFCustType) ? null : _cursor.getString(_cursorIndexOfFCustType));
        _item.setFDefaultStockID(_cursor.isNull(_cursorIndexOfFDefaultStockID) ? null : _cursor.getString(_cursorIndexOfFDefaultStockID));
        _item.setFDefaultStockName(_cursor.isNull(_cursorIndexOfFDefaultStockName) ? null : _cursor.getString(_cursorIndexOfFDefaultStockName));
        _item.setFGradeId(_cursor.isNull(_cursorIndexOfFGradeId) ? null : _cursor.getString(_cursorIndexOfFGradeId));
        _item.setFGradeName(_cursor.isNull(_cursorIndexOfFGradeName) ? null : _cursor.getString(_cursorIndexOfFGradeName));
        _item.setFGuid(_cursor.isNull(_cursorIndexOfFGuid) ? null : _cursor.getString(_cursorIndexOfFGuid));
        _item.setFIsEnable(_cursor.isNull(_cursorIndexOfFIsEnable) ? null : _cursor.getString(_cursorIndexOfFIsEnable));
        _item.setFIsOrder(_cursor.isNull(_cursorIndexOfFIsOrder) ? null : _cursor.getString(_cursorIndexOfFIsOrder));
        _item.setFLat(_cursor.isNull(_cursorIndexOfFLat) ? null : _cursor.getString(_cursorIndexOfFLat));
        _item.setFLng(_cursor.isNull(_cursorIndexOfFLng) ? null : _cursor.getString(_cursorIndexOfFLng));
        _item.setFRealName(_cursor.isNull(_cursorIndexOfFRealName) ? null : _cursor.getString(_cursorIndexOfFRealName));
        _item.setFStatus(_cursor.isNull(_cursorIndexOfFStatus) ? null : _cursor.getString(_cursorIndexOfFStatus));
        _item.setFTelPhone(_cursor.isNull(_cursorIndexOfFTelPhone) ? null : _cursor.getString(_cursorIndexOfFTelPhone));
        _item.setFUserCode(_cursor.isNull(_cursorIndexOfFUserCode) ? null : _cursor.getString(_cursorIndexOfFUserCode));
        _item.setFlastVisitDateTime(_cursor.isNull(_cursorIndexOfFlastVisitDateTime) ? null : _cursor.getString(_cursorIndexOfFlastVisitDateTime));
        _item.setFSort(_cursor.getLong(_cursorIndexOfFSort));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
