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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VistOrderInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_VistOrderInfo table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class VisitOrderBeanDao_Impl implements VisitOrderBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VistOrderInfoBean> __insertionAdapterOfVistOrderInfoBean;
  private final SharedSQLiteStatement __preparedStmtOfDeleteNoSameData;

  public VisitOrderBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVistOrderInfoBean = new EntityInsertionAdapter<VistOrderInfoBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_VistOrderInfo` (`id`,`userid`,`type`,`saveDate`,`uuid`,`orderJson`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VistOrderInfoBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserid());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getSaveDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSaveDate());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUuid());
        }
        if (value.getOrderJson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderJson());
        }
      }
    };
    this.__preparedStmtOfDeleteNoSameData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tsfa_VistOrderInfo WHERE saveDate != ?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final VistOrderInfoBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVistOrderInfoBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VistOrderInfoBean> selectDatas(final String userid, final String type, final String saveDate) {
    final String _sql = "SELECT * FROM tsfa_VistOrderInfo WHERE userid = ? AND type = ? AND saveDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userid);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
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
      final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOftype = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfsaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saveDate");
      final int _cursorIndexOfuuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOforderJson = CursorUtil.getColumnIndexOrThrow(_cursor, "orderJson");
      final List<VistOrderInfoBean> _result = new ArrayList<VistOrderInfoBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VistOrderInfoBean _item;
        _item = new VistOrderInfoBean();
        _item.setId(_cursor.getInt(_cursorIndexOfid));
        _item.setUserid(_cursor.isNull(_cursorIndexOfuserid) ? null : _cursor.getString(_cursorIndexOfuserid));
        _item.setType(_cursor.isNull(_cursorIndexOftype) ? null : _cursor.getString(_cursorIndexOftype));
        _item.setSaveDate(_cursor.isNull(_cursorIndexOfsaveDate) ? null : _cursor.getString(_cursorIndexOfsaveDate));
        _item.setUuid(_cursor.isNull(_cursorIndexOfuuid) ? null : _cursor.getString(_cursorIndexOfuuid));
        _item.setOrderJson(_cursor.isNull(_cursorIndexOforderJson) ? null : _cursor.getString(_cursorIndexOforderJson));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteNoSameData(final String saveDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNoSameData.acquire();
    int _argIndex = 1;
    if (saveDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, saveDate);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNoSameData.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
