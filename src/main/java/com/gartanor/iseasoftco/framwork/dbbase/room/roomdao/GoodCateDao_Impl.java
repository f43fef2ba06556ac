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
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodCateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the tsfa_GoodCate table. Each record is stored as its Gson JSON; FKey (FCategoryId/FCateId/FID) and
 * FName (FName/FCategoryName) are copied out of it for the queries.
 */
@SuppressWarnings("unchecked")
public final class GoodCateDao_Impl implements GoodCateDao {
  private static final String[] KEY_FIELDS = {"FCategoryId", "FCateId", "FID"};
  private static final String[] NAME_FIELDS = {"FName", "FCategoryName"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoodCateBean> __insertionAdapterOfGoodCateBean;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GoodCateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodCateBean = new EntityInsertionAdapter<GoodCateBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_GoodCate` (`id`,`FKey`,`FName`,`FJson`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodCateBean value) {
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
        final String _query = "DELETE FROM tsfa_GoodCate";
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
  public void addList(final List<GoodCateBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoodCateBean.insert(list);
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
  public List<GoodCateBean> selectDatas() {
    final String _sql = "SELECT * FROM tsfa_GoodCate ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFJson = CursorUtil.getColumnIndexOrThrow(_cursor, "FJson");
      final List<GoodCateBean> _result = new ArrayList<GoodCateBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodCateBean _item = GsonUtils.getGson().fromJson(_cursor.getString(_cursorIndexOfFJson), GoodCateBean.class);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
