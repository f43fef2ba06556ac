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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitStepCacheBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_VisitStepCache table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class TaskStepCacheDao_Impl implements TaskStepCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VisitStepCacheBean> __insertionAdapterOfVisitStepCacheBean;
  private final EntityDeletionOrUpdateAdapter<VisitStepCacheBean> __deletionAdapterOfVisitStepCacheBean;

  public TaskStepCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitStepCacheBean = new EntityInsertionAdapter<VisitStepCacheBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_VisitStepCache` (`FID`,`date`,`cacheFGroup`,`FGroup`,`FName`,`FRecordID`,`FRequired`,`FStepID`,`FTableName`,`FCommitValue`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitStepCacheBean value) {
        if (value.getFID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFID());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getCacheFGroup() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCacheFGroup());
        }
        if (value.getFGroup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFGroup());
        }
        if (value.getFName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFName());
        }
        if (value.getFRecordID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFRecordID());
        }
        if (value.getFRequired() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFRequired());
        }
        if (value.getFStepID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFStepID());
        }
        if (value.getFTableName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFTableName());
        }
        stmt.bindLong(10, value.isFCommitValue() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfVisitStepCacheBean = new EntityDeletionOrUpdateAdapter<VisitStepCacheBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tsfa_VisitStepCache` WHERE `FID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitStepCacheBean value) {
        if (value.getFID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFID());
        }
      }
    };
  }

  @Override
  public void insertData(final VisitStepCacheBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitStepCacheBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final VisitStepCacheBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVisitStepCacheBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteListData(final List<VisitStepCacheBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVisitStepCacheBean.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public VisitStepCacheBean selectDatas(final String FID, final String date) {
    final String _sql = "SELECT * FROM tsfa_VisitStepCache WHERE FID = ? AND date = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (FID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, FID);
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
      final int _cursorIndexOfFID = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfdate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfcacheFGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheFGroup");
      final int _cursorIndexOfFGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "FGroup");
      final int _cursorIndexOfFName = CursorUtil.getColumnIndexOrThrow(_cursor, "FName");
      final int _cursorIndexOfFRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "FRecordID");
      final int _cursorIndexOfFRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "FRequired");
      final int _cursorIndexOfFStepID = CursorUtil.getColumnIndexOrThrow(_cursor, "FStepID");
      final int _cursorIndexOfFTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "FTableName");
      final int _cursorIndexOfFCommitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "FCommitValue");
      final VisitStepCacheBean _result;
      if(_cursor.moveToFirst()) {
        final VisitStepCacheBean _item;
        _item = new VisitStepCacheBean();
        _item.setFID(_cursor.isNull(_cursorIndexOfFID) ? null : _cursor.getString(_cursorIndexOfFID));
        _item.setDate(_cursor.isNull(_cursorIndexOfdate) ? null : _cursor.getString(_cursorIndexOfdate));
        _item.setCacheFGroup(_cursor.isNull(_cursorIndexOfcacheFGroup) ? null : _cursor.getString(_cursorIndexOfcacheFGroup));
        _item.setFGroup(_cursor.isNull(_cursorIndexOfFGroup) ? null : _cursor.getString(_cursorIndexOfFGroup));
        _item.setFName(_cursor.isNull(_cursorIndexOfFName) ? null : _cursor.getString(_cursorIndexOfFName));
        _item.setFRecordID(_cursor.isNull(_cursorIndexOfFRecordID) ? null : _cursor.getString(_cursorIndexOfFRecordID));
        _item.setFRequired(_cursor.isNull(_cursorIndexOfFRequired) ? null : _cursor.getString(_cursorIndexOfFRequired));
        _item.setFStepID(_cursor.isNull(_cursorIndexOfFStepID) ? null : _cursor.getString(_cursorIndexOfFStepID));
        _item.setFTableName(_cursor.isNull(_cursorIndexOfFTableName) ? null : _cursor.getString(_cursorIndexOfFTableName));
        _item.setFCommitValue(_cursor.getInt(_cursorIndexOfFCommitValue) != 0);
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
