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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.TaskBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_Task table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class TaskDao_Impl implements TaskDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaskBean> __insertionAdapterOfTaskBean;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskBean = new EntityInsertionAdapter<TaskBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_Task` (`FID`,`FGroup`,`FGroupID`,`FGroupName`,`FIcon`,`FName`,`FRecordID`,`FTableName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskBean value) {
        if (value.getFID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFID());
        }
        if (value.getFGroup() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFGroup());
        }
        if (value.getFGroupID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFGroupID());
        }
        if (value.getFGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFGroupName());
        }
        if (value.getFIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFIcon());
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tsfa_Task";
        return _query;
      }
    };
  }

  @Override
  public void addList(final List<TaskBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskBean.insert(list);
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
  public List<TaskBean> selectDatas() {
    final String _sql = "SELECT * FROM tsfa_Task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFID = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfFGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "FGroup");
      final int _cursorIndexOfFGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "FGroupID");
      final int _cursorIndexOfFGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "FGroupName");
      final int _cursorIndexOfFIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "FIcon");
      final int _cursorIndexOfFName = CursorUtil.getColumnIndexOrThrow(_cursor, "FName");
      final int _cursorIndexOfFRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "FRecordID");
      final int _cursorIndexOfFTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "FTableName");
      final List<TaskBean> _result = new ArrayList<TaskBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskBean _item;
        _item = new TaskBean();
        _item.setFID(_cursor.isNull(_cursorIndexOfFID) ? null : _cursor.getString(_cursorIndexOfFID));
        _item.setFGroup(_cursor.isNull(_cursorIndexOfFGroup) ? null : _cursor.getString(_cursorIndexOfFGroup));
        _item.setFGroupID(_cursor.isNull(_cursorIndexOfFGroupID) ? null : _cursor.getString(_cursorIndexOfFGroupID));
        _item.setFGroupName(_cursor.isNull(_cursorIndexOfFGroupName) ? null : _cursor.getString(_cursorIndexOfFGroupName));
        _item.setFIcon(_cursor.isNull(_cursorIndexOfFIcon) ? null : _cursor.getString(_cursorIndexOfFIcon));
        _item.setFName(_cursor.isNull(_cursorIndexOfFName) ? null : _cursor.getString(_cursorIndexOfFName));
        _item.setFRecordID(_cursor.isNull(_cursorIndexOfFRecordID) ? null : _cursor.getString(_cursorIndexOfFRecordID));
        _item.setFTableName(_cursor.isNull(_cursorIndexOfFTableName) ? null : _cursor.getString(_cursorIndexOfFTableName));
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
