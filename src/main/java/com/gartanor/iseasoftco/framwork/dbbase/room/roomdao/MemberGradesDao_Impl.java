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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_MemberGrades table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class MemberGradesDao_Impl implements MemberGradesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MemberGradesBean> __insertionAdapterOfMemberGradesBean;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MemberGradesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberGradesBean = new EntityInsertionAdapter<MemberGradesBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_MemberGrades` (`FGradeId`,`FName`,`FCategory`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberGradesBean value) {
        if (value.getFGradeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFGradeId());
        }
        if (value.getFName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFName());
        }
        if (value.getFCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFCategory());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tsfa_MemberGrades";
        return _query;
      }
    };
  }

  @Override
  public void addList(final List<MemberGradesBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberGradesBean.insert(list);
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
  public List<MemberGradesBean> selectDatas() {
    final String _sql = "SELECT * FROM tsfa_MemberGrades";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "FGradeId");
      final int _cursorIndexOfFName = CursorUtil.getColumnIndexOrThrow(_cursor, "FName");
      final int _cursorIndexOfFCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "FCategory");
      final List<MemberGradesBean> _result = new ArrayList<MemberGradesBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberGradesBean _item;
        _item = new MemberGradesBean();
        _item.setFGradeId(_cursor.isNull(_cursorIndexOfFGradeId) ? null : _cursor.getString(_cursorIndexOfFGradeId));
        _item.setFName(_cursor.isNull(_cursorIndexOfFName) ? null : _cursor.getString(_cursorIndexOfFName));
        _item.setFCategory(_cursor.isNull(_cursorIndexOfFCategory) ? null : _cursor.getString(_cursorIndexOfFCategory));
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
