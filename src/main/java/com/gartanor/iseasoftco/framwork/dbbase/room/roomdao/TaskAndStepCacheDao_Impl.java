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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.TaskAndVisitStepCacheBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_TaskAndStepCache table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class TaskAndStepCacheDao_Impl implements TaskAndStepCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaskAndVisitStepCacheBean> __insertionAdapterOfTaskAndVisitStepCacheBean;
  private final EntityDeletionOrUpdateAdapter<TaskAndVisitStepCacheBean> __deletionAdapterOfTaskAndVisitStepCacheBean;

  public TaskAndStepCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskAndVisitStepCacheBean = new EntityInsertionAdapter<TaskAndVisitStepCacheBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_TaskAndStepCache` (`FID`,`date`,`cacheFGroup`,`FGroup`,`FGroupID`,`FName`,`FRecordID`,`FTableName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskAndVisitStepCacheBean value) {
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
        if (value.getFGroupID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFGroupID());
        }
        if (value.getFName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFName());
        }
        if (value.getFRecordID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFRecordID());
        }
        if (value.getFTableName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFTableName());
        }
      }
    };
    this.__deletionAdapterOfTaskAndVisitStepCacheBean = new EntityDeletionOrUpdateAdapter<TaskAndVisitStepCacheBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tsfa_TaskAndStepCache` WHERE `FID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskAndVisitStepCacheBean value) {
        if (value.getFID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFID());
        }
      }
    };
  }

  @Override
  public void insertData(final TaskAndVisitStepCacheBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskAndVisitStepCacheBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletData(final TaskAndVisitStepCacheBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskAndVisitStepCacheBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TaskAndVisitStepCacheBean selectDatas(final String FID, final String date) {
    final String _sql = "SELECT * FROM tsfa_TaskAndStepCache WHERE FID = ? AND date = ? LIMIT 1";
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
      final int _cursorIndexOfFGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "FGroupID");
      final int _cursorIndexOfFName = CursorUtil.getColumnIndexOrThrow(_cursor, "FName");
      final int _cursorIndexOfFRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "FRecordID");
      final int _cursorIndexOfFTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "FTableName");
      final TaskAndVisitStepCacheBean _result;
      if(_cursor.moveToFirst()) {
        final TaskAndVisitStepCacheBean _item;
        _item = new TaskAndVisitStepCacheBean();
        _item.setFID(_cursor.isNull(_cursorIndexOfFID) ? null : _cursor.getString(_cursorIndexOfFID));
        _item.setDate(_cursor.isNull(_cursorIndexOfdate) ? null : _cursor.getString(_cursorIndexOfdate));
        _item.setCacheFGroup(_cursor.isNull(_cursorIndexOfcacheFGroup) ? null : _cursor.getString(_cursorIndexOfcacheFGroup));
        _item.setFGroup(_cursor.isNull(_cursorIndexOfFGroup) ? null : _cursor.getString(_cursorIndexOfFGroup));
        _item.setFGroupID(_cursor.isNull(_cursorIndexOfFGroupID) ? null : _cursor.getString(_cursorIndexOfFGroupID));
        _item.setFName(_cursor.isNull(_cursorIndexOfFName) ? null : _cursor.getString(_cursorIndexOfFName));
        _item.setFRecordID(_cursor.isNull(_cursorIndexOfFRecordID) ? null : _cursor.getString(_cursorIndexOfFRecordID));
        _item.setFTableName(_cursor.isNull(_cursorIndexOfFTableName) ? null : _cursor.getString(_cursorIndexOfFTableName));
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
