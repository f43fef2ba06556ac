package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gartanor.iseasoftco.plugins.skuDialog.GoodsDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the tsfa_GoodsDetail table. Each record is stored as its Gson JSON; FKey (FCategoryId/FCateId/FCategoryID) and
 * FName (FName/FGoodsName/FProductName) are copied out of it for the queries.
 */
@SuppressWarnings("unchecked")
public final class GoodsDetailDao_Impl implements GoodsDetailDao {
  private static final String[] KEY_FIELDS = {"FCategoryId", "FCateId", "FCategoryID"};
  private static final String[] NAME_FIELDS = {"FName", "FGoodsName", "FProductName"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoodsDetailBean> __insertionAdapterOfGoodsDetailBean;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GoodsDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodsDetailBean = new EntityInsertionAdapter<GoodsDetailBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_GoodsDetail` (`id`,`FKey`,`FName`,`FJson`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsDetailBean value) {
        final JsonObject json = GsonUtils.getGson().toJsonTree(value).getAsJsonObject();
        stmt.bindLong(1, 0);
        bindText(stmt, 2, firstOf(json, KEY_FIELDS));
        bindText(stmt, 3, firstOf(json, NAME_FIELDS));
        stmt.bindString(4, json.toString());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tsfa_GoodsDetail";
        return _query;
      }
    };
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static String firstOf(JsonObject json, String[] fields) {
    for (String field : fields) {
      final JsonElement element = json.get(field);
      if (element != null && element.isJsonPrimitive()) {
        return element.getAsString();
      }
    }
    return null;
  }

  @Override
  public void addList(final List<GoodsDetailBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoodsDetailBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
  public List<GoodsDetailBean> selectDatas() {
    final String _sql = "SELECT * FROM tsfa_GoodsDetail ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFJson = CursorUtil.getColumnIndexOrThrow(_cursor, "FJson");
      final List<GoodsDetailBean> _result = new ArrayList<GoodsDetailBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsDetailBean _item = GsonUtils.getGson().fromJson(_cursor.getString(_cursorIndexOfFJson), GoodsDetailBean.class);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoodsDetailBean> selectDatasForName(final String key) {
    final String _sql = "SELECT * FROM tsfa_GoodsDetail WHERE FName LIKE ? OR FJson LIKE ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, "%" + key + "%");
    }
    if (key == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, "%" + key + "%");
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFJson = CursorUtil.getColumnIndexOrThrow(_cursor, "FJson");
      final List<GoodsDetailBean> _result = new ArrayList<GoodsDetailBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsDetailBean _item = GsonUtils.getGson().fromJson(_cursor.getString(_cursorIndexOfFJson), GoodsDetailBean.class);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoodsDetailBean> selectDatasForCateId(final String cateId) {
    final String _sql = "SELECT * FROM tsfa_GoodsDetail WHERE FKey = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (cateId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cateId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFJson = CursorUtil.getColumnIndexOrThrow(_cursor, "FJson");
      final List<GoodsDetailBean> _result = new ArrayList<GoodsDetailBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsDetailBean _item = GsonUtils.getGson().fromJson(_cursor.getString(_cursorIndexOfFJson), GoodsDetailBean.class);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
