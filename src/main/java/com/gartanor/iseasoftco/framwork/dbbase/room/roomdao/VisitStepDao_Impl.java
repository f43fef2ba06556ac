/*
 * Persists and reads rows of the SQLite table tsfa_VisitStep through Room, mapping each row to a
 * VisitStepBean whose fourteen columns are all handled as text. Writes go through one cached
 * insert statement that uses INSERT OR REPLACE, and a second cached statement clears the whole
 * table. Three filtered reads and one full read each bind at most one string argument, run the
 * query, and copy every column of every row into a new bean. Every method works on the single
 * RoomDatabase given to the constructor. Each write runs in its own transaction that commits only
 * if setTransactionSuccessful is reached before endTransaction.
 */
package com.gartanor.iseasoftco.framwork.dbbase.room.roomdao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitStepBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements VisitStepDao over one RoomDatabase; the insert adapter and delete statement are built
 * once in the constructor and reused by every call.
 */
@SuppressWarnings("unchecked")
public final class VisitStepDao_Impl implements VisitStepDao {
  /**
   * Database every query and transaction runs on; the insert adapter and the delete statement are
   * created against this same instance, so all work shares its connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper used by both addList and addData; it holds a compiled statement that is reused
   * between calls instead of being prepared again for each insert.
   */
  private final EntityInsertionAdapter<VisitStepBean> insertionAdapterOfVisitStepBean;

  /**
   * Cached statement for deleteAll; deleteAll must hand back what it acquires so the next call can
   * reuse it.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  /**
   * Only stores the database and builds the two helpers; no SQL runs here, and statements are
   * prepared when a method first needs them.
   */
  public VisitStepDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfVisitStepBean = new EntityInsertionAdapter<VisitStepBean>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders are bound by position in bind below, so a column added here
        // needs its own bind index in the same place. OR REPLACE means a row whose key conflicts
        // with an existing row overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `tsfa_VisitStep` (`FID`,`FStepID`,`FRequired`,`FName`,`FTableName`,`FGroup`,`FCategory`,`FRecordID`,`FPhotoSet`,`FOutPhotoSet`,`FCustTypes`,`FSummaryLen`,`FBillName`,`FCommitValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitStepBean value) {
        // FID is read straight from the public field, while every other column goes through its
        // getter.
        if (value.FID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.FID);
        }
        if (value.getFStepID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFStepID());
        }
        if (value.getFRequired() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFRequired());
        }
        if (value.getFName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFName());
        }
        if (value.getFTableName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFTableName());
        }
        if (value.getFGroup() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFGroup());
        }
        if (value.getFCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFCategory());
        }
        if (value.getFRecordID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFRecordID());
        }
        if (value.getFPhotoSet() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFPhotoSet());
        }
        if (value.getFOutPhotoSet() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFOutPhotoSet());
        }
        if (value.getFCustTypes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFCustTypes());
        }
        if (value.getFSummaryLen() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFSummaryLen());
        }
        if (value.getFBillName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFBillName());
        }
        if (value.getFCommitValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFCommitValue());
        }
      }
    };
    // No WHERE clause, so running this removes every row of tsfa_VisitStep.
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tsfa_VisitStep";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction: if any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row of this call. An empty list commits an empty
   * transaction and changes nothing.
   */
  @Override
  public void addList(List<VisitStepBean> list) {
    // Room check that refuses this blocking call while a suspending transaction is active on the
    // same database; it runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfVisitStepBean.insert(list);
      // Without this mark, endTransaction rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed even when insert throws; leaving it open would
      // block later transactions on this database.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as addList, for one bean; a bean whose key already exists replaces
   * the stored row.
   */
  @Override
  public void addData(VisitStepBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Goes through the same adapter, so the bean is bound by the same fourteen-column bind
      // method.
      insertionAdapterOfVisitStepBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties tsfa_VisitStep in one transaction; an empty table simply deletes nothing.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends, so
    // it cannot be reused by another caller while this delete is in progress.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the cached statement goes back for the next
      // deleteAll whether or not the delete succeeded.
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns all rows whose FCategory equals the argument. A null argument is bound as NULL, and in
   * SQL "FCategory=NULL" is never true, so null gives an empty list, not the rows whose category
   * is NULL.
   */
  @Override
  public List<VisitStepBean> selectDatas(String FCategory) {
    final String _sql = "SELECT * FROM tsfa_VisitStep WHERE FCategory=?";
    // Pooled query object with one argument slot; it must be released in the finally below so it
    // can return to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQL argument indices start at 1, not 0.
    int _argIndex = 1;
    if (FCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, FCategory);
    }
    // The blocking-call check runs after binding but before the database is touched.
    __db.assertNotSuspendingTransaction();
    // The null last argument means the query runs without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if a name is absent from the result, so a table lacking any of these fourteen columns
      // fails before any row is read.
      final int _cursorIndexOfFID = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfFStepID = CursorUtil.getColumnIndexOrThrow(_cursor, "FStepID");
      final int _cursorIndexOfFRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "FRequired");
      final int _cursorIndexOfFName = CursorUtil.getColumnIndexOrThrow(_cursor, "FName");
      final int _cursorIndexOfFTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "FTableName");
      final int _cursorIndexOfFGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "FGroup");
      final int _cursorIndexOfFCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "FCategory");
      final int _cursorIndexOfFRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "FRecordID");
      final int _cursorIndexOfFPhotoSet = CursorUtil.getColumnIndexOrThrow(_cursor, "FPhotoSet");
      final int _cursorIndexOfFOutPhotoSet = CursorUtil.getColumnIndexOrThrow(_cursor, "FOutPhotoSet");
      final int _cursorIndexOfFCustTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "FCustTypes");
      final int _cursorIndexOfFSummaryLen = CursorUtil.getColumnIndexOrThrow(_cursor, "FSummaryLen");
      final int _cursorIndexOfFBillName = CursorUtil.getColumnIndexOrThrow(_cursor, "FBillName");
      final int _cursorIndexOfFCommitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "FCommitValue");
      // Presized to the cursor's row count, so a result of 3 rows allocates capacity 3 and an
      // empty result returns an empty list, never null.
      final List<VisitStepBean> _result = new ArrayList<VisitStepBean>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row 0 and the loop ends
      // once it returns false.
      while(_cursor.moveToNext()) {
        final VisitStepBean _item;
        _item = new VisitStepBean();
        // FID is set through the field and the other columns through setters, mirroring how bind
        // reads them.
        if (_cursor.isNull(_cursorIndexOfFID)) {
          _item.FID = null;
        } else {
          _item.FID = _cursor.getString(_cursorIndexOfFID);
        }
        // Each column is tested with isNull first, so SQL NULL becomes Java null while an empty
        // string stays an empty string.
        _item.setFStepID(_cursor.isNull(_cursorIndexOfFStepID) ? null : _cursor.getString(_cursorIndexOfFStepID));
        _item.setFRequired(_cursor.isNull(_cursorIndexOfFRequired) ? null : _cursor.getString(_cursorIndexOfFRequired));
        _item.setFName(_cursor.isNull(_cursorIndexOfFName) ? null : _cursor.getString(_cursorIndexOfFName));
        _item.setFTableName(_cursor.isNull(_cursorIndexOfFTableName) ? null : _cursor.getString(_cursorIndexOfFTableName));
        _item.setFGroup(_cursor.isNull(_cursorIndexOfFGroup) ? null : _cursor.getString(_cursorIndexOfFGroup));
        _item.setFCategory(_cursor.isNull(_cursorIndexOfFCategory) ? null : _cursor.getString(_cursorIndexOfFCategory));
        _item.setFRecordID(_cursor.isNull(_cursorIndexOfFRecordID) ? null : _cursor.getString(_cursorIndexOfFRecordID));
        _item.setFPhotoSet(_cursor.isNull(_cursorIndexOfFPhotoSet) ? null : _cursor.getString(_cursorIndexOfFPhotoSet));
        _item.setFOutPhotoSet(_cursor.isNull(_cursorIndexOfFOutPhotoSet) ? null : _cursor.getString(_cursorIndexOfFOutPhotoSet));
        _item.setFCustTypes(_cursor.isNull(_cursorIndexOfFCustTypes) ? null : _cursor.getString(_cursorIndexOfFCustTypes));
        _item.setFSummaryLen(_cursor.isNull(_cursorIndexOfFSummaryLen) ? null : _cursor.getString(_cursorIndexOfFSummaryLen));
        _item.setFBillName(_cursor.isNull(_cursorIndexOfFBillName) ? null : _cursor.getString(_cursorIndexOfFBillName));
        _item.setFCommitValue(_cursor.isNull(_cursorIndexOfFCommitValue) ? null : _cursor.getString(_cursorIndexOfFCommitValue));
        // Rows are appended in cursor order; the query has no ORDER BY, so that order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws: the cursor is closed first, then the pooled query is
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of the table with the same column mapping as selectDatas; no rows yields an
   * empty list.
   */
  @Override
  public List<VisitStepBean> selectAllDatas() {
    final String _sql = "SELECT * FROM tsfa_VisitStep";
    // Zero argument slots, since this SQL has no placeholders and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same query call as the filtered reads, with no argument bound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per call, so they do not depend on the order
      // of columns in the table.
      final int _cursorIndexOfFID = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfFStepID = CursorUtil.getColumnIndexOrThrow(_cursor, "FStepID");
      final int _cursorIndexOfFRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "FRequired");
      final int _cursorIndexOfFName = CursorUtil.getColumnIndexOrThrow(_cursor, "FName");
      final int _cursorIndexOfFTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "FTableName");
      final int _cursorIndexOfFGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "FGroup");
      final int _cursorIndexOfFCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "FCategory");
      final int _cursorIndexOfFRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "FRecordID");
      final int _cursorIndexOfFPhotoSet = CursorUtil.getColumnIndexOrThrow(_cursor, "FPhotoSet");
      final int _cursorIndexOfFOutPhotoSet = CursorUtil.getColumnIndexOrThrow(_cursor, "FOutPhotoSet");
      final int _cursorIndexOfFCustTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "FCustTypes");
      final int _cursorIndexOfFSummaryLen = CursorUtil.getColumnIndexOrThrow(_cursor, "FSummaryLen");
      final int _cursorIndexOfFBillName = CursorUtil.getColumnIndexOrThrow(_cursor, "FBillName");
      final int _cursorIndexOfFCommitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "FCommitValue");
      // Capacity comes from getCount, so the full table is counted before any row is mapped.
      final List<VisitStepBean> _result = new ArrayList<VisitStepBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitStepBean _item;
        _item = new VisitStepBean();
        if (_cursor.isNull(_cursorIndexOfFID)) {
          _item.FID = null;
        } else {
          _item.FID = _cursor.getString(_cursorIndexOfFID);
        }
        _item.setFStepID(_cursor.isNull(_cursorIndexOfFStepID) ? null : _cursor.getString(_cursorIndexOfFStepID));
        _item.setFRequired(_cursor.isNull(_cursorIndexOfFRequired) ? null : _cursor.getString(_cursorIndexOfFRequired));
        _item.setFName(_cursor.isNull(_cursorIndexOfFName) ? null : _cursor.getString(_cursorIndexOfFName));
        _item.setFTableName(_cursor.isNull(_cursorIndexOfFTableName) ? null : _cursor.getString(_cursorIndexOfFTableName));
        _item.setFGroup(_cursor.isNull(_cursorIndexOfFGroup) ? null : _cursor.getString(_cursorIndexOfFGroup));
        _item.setFCategory(_cursor.isNull(_cursorIndexOfFCategory) ? null : _cursor.getString(_cursorIndexOfFCategory));
        _item.setFRecordID(_cursor.isNull(_cursorIndexOfFRecordID) ? null : _cursor.getString(_cursorIndexOfFRecordID));
        _item.setFPhotoSet(_cursor.isNull(_cursorIndexOfFPhotoSet) ? null : _cursor.getString(_cursorIndexOfFPhotoSet));
        _item.setFOutPhotoSet(_cursor.isNull(_cursorIndexOfFOutPhotoSet) ? null : _cursor.getString(_cursorIndexOfFOutPhotoSet));
        _item.setFCustTypes(_cursor.isNull(_cursorIndexOfFCustTypes) ? null : _cursor.getString(_cursorIndexOfFCustTypes));
        _item.setFSummaryLen(_cursor.isNull(_cursorIndexOfFSummaryLen) ? null : _cursor.getString(_cursorIndexOfFSummaryLen));
        _item.setFBillName(_cursor.isNull(_cursorIndexOfFBillName) ? null : _cursor.getString(_cursorIndexOfFBillName));
        _item.setFCommitValue(_cursor.isNull(_cursorIndexOfFCommitValue) ? null : _cursor.getString(_cursorIndexOfFCommitValue));
        _result.add(_item);
      }
      // Every row becomes its own new bean; no bean instance is reused or shared across rows.
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen together here, even when a column lookup
      // above throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a list, not one bean, because nothing in this query limits the number of rows with a
   * given FStepID. As with selectDatas, a null argument matches no rows.
   */
  @Override
  public List<VisitStepBean> selectDataForStepID(String FStepID) {
    // Equality test on FStepID only; any other filtering is left to the caller.
    final String _sql = "SELECT * FROM tsfa_VisitStep WHERE FStepID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (FStepID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, FStepID);
    }
    // Same order as the other reads: bind, check for a suspending transaction, then query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The lookup by name gives the same mapping whatever order the columns have in the result.
      final int _cursorIndexOfFID = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfFStepID = CursorUtil.getColumnIndexOrThrow(_cursor, "FStepID");
      final int _cursorIndexOfFRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "FRequired");
      final int _cursorIndexOfFName = CursorUtil.getColumnIndexOrThrow(_cursor, "FName");
      final int _cursorIndexOfFTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "FTableName");
      final int _cursorIndexOfFGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "FGroup");
      final int _cursorIndexOfFCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "FCategory");
      final int _cursorIndexOfFRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "FRecordID");
      final int _cursorIndexOfFPhotoSet = CursorUtil.getColumnIndexOrThrow(_cursor, "FPhotoSet");
      final int _cursorIndexOfFOutPhotoSet = CursorUtil.getColumnIndexOrThrow(_cursor, "FOutPhotoSet");
      final int _cursorIndexOfFCustTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "FCustTypes");
      final int _cursorIndexOfFSummaryLen = CursorUtil.getColumnIndexOrThrow(_cursor, "FSummaryLen");
      final int _cursorIndexOfFBillName = CursorUtil.getColumnIndexOrThrow(_cursor, "FBillName");
      final int _cursorIndexOfFCommitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "FCommitValue");
      // An unmatched step ID yields an empty list sized 0, not null.
      final List<VisitStepBean> _result = new ArrayList<VisitStepBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitStepBean _item;
        _item = new VisitStepBean();
        if (_cursor.isNull(_cursorIndexOfFID)) {
          _item.FID = null;
        } else {
          _item.FID = _cursor.getString(_cursorIndexOfFID);
        }
        _item.setFStepID(_cursor.isNull(_cursorIndexOfFStepID) ? null : _cursor.getString(_cursorIndexOfFStepID));
        _item.setFRequired(_cursor.isNull(_cursorIndexOfFRequired) ? null : _cursor.getString(_cursorIndexOfFRequired));
        _item.setFName(_cursor.isNull(_cursorIndexOfFName) ? null : _cursor.getString(_cursorIndexOfFName));
        _item.setFTableName(_cursor.isNull(_cursorIndexOfFTableName) ? null : _cursor.getString(_cursorIndexOfFTableName));
        _item.setFGroup(_cursor.isNull(_cursorIndexOfFGroup) ? null : _cursor.getString(_cursorIndexOfFGroup));
        _item.setFCategory(_cursor.isNull(_cursorIndexOfFCategory) ? null : _cursor.getString(_cursorIndexOfFCategory));
        _item.setFRecordID(_cursor.isNull(_cursorIndexOfFRecordID) ? null : _cursor.getString(_cursorIndexOfFRecordID));
        _item.setFPhotoSet(_cursor.isNull(_cursorIndexOfFPhotoSet) ? null : _cursor.getString(_cursorIndexOfFPhotoSet));
        _item.setFOutPhotoSet(_cursor.isNull(_cursorIndexOfFOutPhotoSet) ? null : _cursor.getString(_cursorIndexOfFOutPhotoSet));
        _item.setFCustTypes(_cursor.isNull(_cursorIndexOfFCustTypes) ? null : _cursor.getString(_cursorIndexOfFCustTypes));
        _item.setFSummaryLen(_cursor.isNull(_cursorIndexOfFSummaryLen) ? null : _cursor.getString(_cursorIndexOfFSummaryLen));
        _item.setFBillName(_cursor.isNull(_cursorIndexOfFBillName) ? null : _cursor.getString(_cursorIndexOfFBillName));
        _item.setFCommitValue(_cursor.isNull(_cursorIndexOfFCommitValue) ? null : _cursor.getString(_cursorIndexOfFCommitValue));
        _result.add(_item);
      }
      // The list is handed to the caller; the cursor is not kept after this method returns.
      return _result;
    } finally {
      // Cleanup order matches the other reads: cursor closed, then pooled query released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on FRequired by SQL equality on the bound text. Because the column is written as text,
   * the argument must match the stored text exactly, and null matches nothing.
   */
  @Override
  public List<VisitStepBean> selectRequiredDatas(String FRequired) {
    // Only FRequired is tested; every column of each matching row is still read and mapped.
    final String _sql = "SELECT * FROM tsfa_VisitStep WHERE FRequired=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (FRequired == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, FRequired);
    }
    // The blocking-call check is repeated in each read, since any of them can be called on its
    // own.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // If a column is missing, the exception is thrown here and the finally below still closes
      // the cursor.
      final int _cursorIndexOfFID = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfFStepID = CursorUtil.getColumnIndexOrThrow(_cursor, "FStepID");
      final int _cursorIndexOfFRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "FRequired");
      final int _cursorIndexOfFName = CursorUtil.getColumnIndexOrThrow(_cursor, "FName");
      final int _cursorIndexOfFTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "FTableName");
      final int _cursorIndexOfFGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "FGroup");
      final int _cursorIndexOfFCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "FCategory");
      final int _cursorIndexOfFRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "FRecordID");
      final int _cursorIndexOfFPhotoSet = CursorUtil.getColumnIndexOrThrow(_cursor, "FPhotoSet");
      final int _cursorIndexOfFOutPhotoSet = CursorUtil.getColumnIndexOrThrow(_cursor, "FOutPhotoSet");
      final int _cursorIndexOfFCustTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "FCustTypes");
      final int _cursorIndexOfFSummaryLen = CursorUtil.getColumnIndexOrThrow(_cursor, "FSummaryLen");
      final int _cursorIndexOfFBillName = CursorUtil.getColumnIndexOrThrow(_cursor, "FBillName");
      final int _cursorIndexOfFCommitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "FCommitValue");
      // An empty result gives an empty list, so callers can iterate it without a null check.
      final List<VisitStepBean> _result = new ArrayList<VisitStepBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitStepBean _item;
        _item = new VisitStepBean();
        if (_cursor.isNull(_cursorIndexOfFID)) {
          _item.FID = null;
        } else {
          _item.FID = _cursor.getString(_cursorIndexOfFID);
        }
        _item.setFStepID(_cursor.isNull(_cursorIndexOfFStepID) ? null : _cursor.getString(_cursorIndexOfFStepID));
        _item.setFRequired(_cursor.isNull(_cursorIndexOfFRequired) ? null : _cursor.getString(_cursorIndexOfFRequired));
        _item.setFName(_cursor.isNull(_cursorIndexOfFName) ? null : _cursor.getString(_cursorIndexOfFName));
        _item.setFTableName(_cursor.isNull(_cursorIndexOfFTableName) ? null : _cursor.getString(_cursorIndexOfFTableName));
        _item.setFGroup(_cursor.isNull(_cursorIndexOfFGroup) ? null : _cursor.getString(_cursorIndexOfFGroup));
        _item.setFCategory(_cursor.isNull(_cursorIndexOfFCategory) ? null : _cursor.getString(_cursorIndexOfFCategory));
        _item.setFRecordID(_cursor.isNull(_cursorIndexOfFRecordID) ? null : _cursor.getString(_cursorIndexOfFRecordID));
        _item.setFPhotoSet(_cursor.isNull(_cursorIndexOfFPhotoSet) ? null : _cursor.getString(_cursorIndexOfFPhotoSet));
        _item.setFOutPhotoSet(_cursor.isNull(_cursorIndexOfFOutPhotoSet) ? null : _cursor.getString(_cursorIndexOfFOutPhotoSet));
        _item.setFCustTypes(_cursor.isNull(_cursorIndexOfFCustTypes) ? null : _cursor.getString(_cursorIndexOfFCustTypes));
        _item.setFSummaryLen(_cursor.isNull(_cursorIndexOfFSummaryLen) ? null : _cursor.getString(_cursorIndexOfFSummaryLen));
        _item.setFBillName(_cursor.isNull(_cursorIndexOfFBillName) ? null : _cursor.getString(_cursorIndexOfFBillName));
        _item.setFCommitValue(_cursor.isNull(_cursorIndexOfFCommitValue) ? null : _cursor.getString(_cursorIndexOfFCommitValue));
        _result.add(_item);
      }
      // Returned only after every matching row has been mapped, while the cursor is still open.
      return _result;
    } finally {
      // The pooled query is released after the cursor it produced has been closed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is mapped directly as a string, so no type
   * converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
