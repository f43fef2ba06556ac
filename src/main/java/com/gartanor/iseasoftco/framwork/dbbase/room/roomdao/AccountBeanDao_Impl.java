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

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.AccountBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the tsfa_Account table, written in the form the Room compiler generates.
 */
@SuppressWarnings("unchecked")
public final class AccountBeanDao_Impl implements AccountBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountBean> __insertionAdapterOfAccountBean;
  private final EntityDeletionOrUpdateAdapter<AccountBean> __deletionAdapterOfAccountBean;
  private final SharedSQLiteStatement __preparedStmtOfQueryNoKeyName;

  public AccountBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountBean = new EntityInsertionAdapter<AccountBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tsfa_Account` (`keyName`,`account`,`pw`,`name`,`imageUrl`,`companyCode`,`serverIp`,`realName`,`currLoginAccount`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountBean value) {
        if (value.getKeyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyName());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getPw() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPw());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompanyCode());
        }
        if (value.getServerIp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServerIp());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRealName());
        }
        stmt.bindLong(9, value.isCurrLoginAccount() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfAccountBean = new EntityDeletionOrUpdateAdapter<AccountBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tsfa_Account` WHERE `keyName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountBean value) {
        if (value.getKeyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyName());
        }
      }
    };
    this.__preparedStmtOfQueryNoKeyName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tsfa_Account SET currLoginAccount = 0 WHERE keyName != ? AND keyName LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public String queryNoKeyName(final String keyName, final String like) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfQueryNoKeyName.acquire();
    int _argIndex = 1;
    if (keyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyName);
    }
    _argIndex = 2;
    if (like == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, like);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfQueryNoKeyName.release(_stmt);
    }
    return keyName;
  }

  @Override
  public void add(final AccountBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AccountBean> queryAll() {
    final String _sql = "SELECT * FROM tsfa_Account ORDER BY currLoginAccount DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfkeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyName");
      final int _cursorIndexOfaccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfpw = CursorUtil.getColumnIndexOrThrow(_cursor, "pw");
      final int _cursorIndexOfname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfimageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfcompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCode");
      final int _cursorIndexOfserverIp = CursorUtil.getColumnIndexOrThrow(_cursor, "serverIp");
      final int _cursorIndexOfrealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
      final int _cursorIndexOfcurrLoginAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "currLoginAccount");
      final List<AccountBean> _result = new ArrayList<AccountBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccountBean _item;
        _item = new AccountBean();
        _item.setKeyName(_cursor.isNull(_cursorIndexOfkeyName) ? null : _cursor.getString(_cursorIndexOfkeyName));
        _item.setAccount(_cursor.isNull(_cursorIndexOfaccount) ? null : _cursor.getString(_cursorIndexOfaccount));
        _item.setPw(_cursor.isNull(_cursorIndexOfpw) ? null : _cursor.getString(_cursorIndexOfpw));
        _item.setName(_cursor.isNull(_cursorIndexOfname) ? null : _cursor.getString(_cursorIndexOfname));
        _item.setImageUrl(_cursor.isNull(_cursorIndexOfimageUrl) ? null : _cursor.getString(_cursorIndexOfimageUrl));
        _item.setCompanyCode(_cursor.isNull(_cursorIndexOfcompanyCode) ? null : _cursor.getString(_cursorIndexOfcompanyCode));
        _item.setServerIp(_cursor.isNull(_cursorIndexOfserverIp) ? null : _cursor.getString(_cursorIndexOfserverIp));
        _item.setRealName(_cursor.isNull(_cursorIndexOfrealName) ? null : _cursor.getString(_cursorIndexOfrealName));
        _item.setCurrLoginAccount(_cursor.getInt(_cursorIndexOfcurrLoginAccount) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final AccountBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAccountBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
