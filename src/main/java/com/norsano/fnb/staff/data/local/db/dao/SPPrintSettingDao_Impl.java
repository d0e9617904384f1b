/*
 * Reads and writes print-setting rows of the sp_print_info table for SPPrintSettingDao, with each
 * operation taking a Continuation and passing its work to CoroutinesRoom.execute. Writes use two
 * entity adapters (insert-or-replace, and update matched on client_id) and two shared prepared
 * statements (set one client's flags, clear is_default on the other rows of an apply_for group),
 * and each write opens its own transaction. Reads build a RoomSQLiteQuery and map each cursor row,
 * column by column, onto the seven-argument SPSPrintInfoEntity constructor. Every read closes its
 * cursor and releases its query in a finally block. The adapters and statements are built once in
 * the constructor and reused by every call on the same RoomDatabase.
 */
package com.norsano.fnb.staff.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsano.fnb.staff.data.entity.print.SPSPrintInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SPPrintSettingDao_Impl extends SPPrintSettingDao {
  /**
   * Database that every adapter, shared statement and query runs against; writes pass true to
   * CoroutinesRoom.execute so they run as transactional work, and reads pass false.
   */
  private final RoomDatabase db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so a row that breaks a uniqueness constraint
   * replaces the conflicting row instead of making the insert fail.
   */
  private final EntityInsertionAdapter<SPSPrintInfoEntity> __insertionAdapterOfSPSPrintInfoEntity;

  /**
   * Rewrites all seven columns of the row whose client_id equals the entity's own client_id.
   */
  private final EntityDeletionOrUpdateAdapter<SPSPrintInfoEntity> __updateAdapterOfSPSPrintInfoEntity;

  /**
   * Compiled once and reused; it sets is_enable and is_default for a single client_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Compiled once and reused; it clears is_default on every other row that shares one apply_for
   * value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDisableAll;

  public SPPrintSettingDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSPSPrintInfoEntity = new EntityInsertionAdapter<SPSPrintInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: 1 client_id, 2 apply_for, 3
        // type, 4 info, 5 style_print, 6 is_enable, 7 is_default.
        return "INSERT OR REPLACE INTO `sp_print_info` (`client_id`,`apply_for`,`type`,`info`,`style_print`,`is_enable`,`is_default`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPSPrintInfoEntity value) {
        // String fields may be null, and bindString does not accept null, so each one is tested
        // and bound as SQL NULL instead.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getApplyFor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplyFor());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInfo());
        }
        // These three values are read as ints and bound as longs with no null check, so they are
        // always written as numbers.
        stmt.bindLong(5, value.getStylePrint());
        stmt.bindLong(6, value.getEnable());
        stmt.bindLong(7, value.isDefault());
      }
    };
    this.__updateAdapterOfSPSPrintInfoEntity = new EntityDeletionOrUpdateAdapter<SPSPrintInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values collide with a unique constraint on another row, that
        // other row is deleted and the update goes ahead.
        return "UPDATE OR REPLACE `sp_print_info` SET `client_id` = ?,`apply_for` = ?,`type` = ?,`info` = ?,`style_print` = ?,`is_enable` = ?,`is_default` = ? WHERE `client_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPSPrintInfoEntity value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getApplyFor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplyFor());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInfo());
        }
        stmt.bindLong(5, value.getStylePrint());
        stmt.bindLong(6, value.getEnable());
        stmt.bindLong(7, value.isDefault());
        // Parameter 8 is the WHERE key and carries the same clientId as parameter 1. A null
        // clientId matches no row, because client_id = NULL is never true in SQL, so such an
        // update changes nothing.
        if (value.getClientId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClientId());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding order is isEnable, then isDefault, then the client id. The statement leaves
        // apply_for and the other columns as they are.
        final String _query = "UPDATE sp_print_info SET is_enable= ?, is_default = ? WHERE client_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: rows A and B have apply_for X and row C has Y; disableAll("A", "X") sets
        // is_default to 0 on B only, leaves A's value as it was and does not touch C. A null
        // client id matches nothing, because client_id != NULL is never true.
        final String _query = "UPDATE sp_print_info SET is_default = 0 WHERE client_id != ? AND apply_for = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SPSPrintInfoEntity entity, final Continuation<? super Unit> continuation) {
    // Inserts one entity inside a transaction; if the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfSPSPrintInfoEntity.insert(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The whole list goes in as one transaction, so a failure on any element also undoes the rows
   * inserted earlier in the same call. An empty list inserts nothing.
   */
  @Override
  public Object inserts(final List<? extends SPSPrintInfoEntity> entitys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfSPSPrintInfoEntity.insert(entitys);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * handle returns the number of changed rows, but that count is dropped here and the caller gets
   * only Unit.
   */
  @Override
  public Object update(final SPSPrintInfoEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfSPSPrintInfoEntity.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates every entity in the list inside one transaction, matching each one on its own
   * client_id; a failure rolls back the whole batch.
   */
  @Override
  public Object update(final List<? extends SPSPrintInfoEntity> entitys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfSPSPrintInfoEntity.handleMultiple(entitys);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The cleanId argument is bound to the client_id placeholder. All three values are bound before
   * the transaction starts.
   */
  @Override
  public Object update(final int isEnable, final int isDefault, final String cleanId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement, or a fresh one if another call is
        // still using it. Every acquire must be matched by the release in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isEnable);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isDefault);
        _argIndex = 3;
        if (cleanId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cleanId);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Release comes after endTransaction and sits in finally, so the statement is returned
          // for reuse even if the update throws.
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Used to make one client's row the only default for its apply_for group by clearing the flag on
   * the other rows. It does not set the flag on clientId's own row.
   */
  @Override
  public Object disableAll(final String clientId, final String applyFor,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDisableAll.acquire();
        int _argIndex = 1;
        if (clientId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, clientId);
        }
        _argIndex = 2;
        if (applyFor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, applyFor);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDisableAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the rows for one client_id that have is_default = 1. When none match, the result is an
   * empty list, not null.
   */
  @Override
  public Object findAll(final String clientId,
      final Continuation<? super List<SPSPrintInfoEntity>> continuation) {
    // A null clientId is bound as NULL, and client_id = NULL is never true, so the result is then
    // always empty.
    final String _sql = "SELECT * FROM sp_print_info WHERE client_id= ? AND is_default= 1";
    // Takes a query object from Room's pool with one argument slot; the release in the finally
    // block puts it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can stop a
    // query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<SPSPrintInfoEntity>>() {
      @Override
      public List<SPSPrintInfoEntity> call() throws Exception {
        // The false argument asks for the cursor to be read directly, without first copying it
        // into memory.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each column index is looked up once by name before the loop, so the row mapping does
          // not depend on the table's column order. A missing column throws here, before any row
          // is read.
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfApplyFor = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfStylePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "style_print");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          // The list is sized from the cursor's row count, so adding the rows does not force it to
          // grow.
          final List<SPSPrintInfoEntity> _result = new ArrayList<SPSPrintInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPSPrintInfoEntity _item;
            final String _tmpClientId;
            // SQL NULL text values stay null in the entity instead of being read as strings.
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpApplyFor;
            if (_cursor.isNull(_cursorIndexOfApplyFor)) {
              _tmpApplyFor = null;
            } else {
              _tmpApplyFor = _cursor.getString(_cursorIndexOfApplyFor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final int _tmpStylePrint;
            _tmpStylePrint = _cursor.getInt(_cursorIndexOfStylePrint);
            final int _tmpEnable;
            _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
            final int _tmpIsDefault;
            _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
            // The constructor arguments follow the same column order as the insert statement, with
            // is_default last.
            _item = new SPSPrintInfoEntity(_tmpClientId,_tmpApplyFor,_tmpType,_tmpInfo,_tmpStylePrint,_tmpEnable,_tmpIsDefault);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both steps run even if
          // the row mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the default-flagged rows for one apply_for value across all client ids; a null
   * applyFor always gives an empty list.
   */
  @Override
  public Object findCurrent(final String applyFor,
      final Continuation<? super List<SPSPrintInfoEntity>> continuation) {
    final String _sql = "SELECT * FROM sp_print_info WHERE apply_for = ? AND is_default= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applyFor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applyFor);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<SPSPrintInfoEntity>>() {
      @Override
      public List<SPSPrintInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfApplyFor = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfStylePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "style_print");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final List<SPSPrintInfoEntity> _result = new ArrayList<SPSPrintInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPSPrintInfoEntity _item;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpApplyFor;
            if (_cursor.isNull(_cursorIndexOfApplyFor)) {
              _tmpApplyFor = null;
            } else {
              _tmpApplyFor = _cursor.getString(_cursorIndexOfApplyFor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final int _tmpStylePrint;
            _tmpStylePrint = _cursor.getInt(_cursorIndexOfStylePrint);
            final int _tmpEnable;
            _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
            final int _tmpIsDefault;
            _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
            _item = new SPSPrintInfoEntity(_tmpClientId,_tmpApplyFor,_tmpType,_tmpInfo,_tmpStylePrint,_tmpEnable,_tmpIsDefault);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up a single row by client_id and returns null if there is none.
   */
  @Override
  public Object find(final String clientId,
      final Continuation<? super SPSPrintInfoEntity> continuation) {
    // The SQL does not limit the result to one row; if several rows share a client_id, only the
    // first row the cursor returns is mapped.
    final String _sql = "SELECT * FROM sp_print_info WHERE client_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<SPSPrintInfoEntity>() {
      @Override
      public SPSPrintInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfApplyFor = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfStylePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "style_print");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final SPSPrintInfoEntity _result;
          // moveToFirst is false on an empty cursor, and that case yields null, so callers must
          // handle a missing row.
          if(_cursor.moveToFirst()) {
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpApplyFor;
            if (_cursor.isNull(_cursorIndexOfApplyFor)) {
              _tmpApplyFor = null;
            } else {
              _tmpApplyFor = _cursor.getString(_cursorIndexOfApplyFor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final int _tmpStylePrint;
            _tmpStylePrint = _cursor.getInt(_cursorIndexOfStylePrint);
            final int _tmpEnable;
            _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
            final int _tmpIsDefault;
            _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
            _result = new SPSPrintInfoEntity(_tmpClientId,_tmpApplyFor,_tmpType,_tmpInfo,_tmpStylePrint,_tmpEnable,_tmpIsDefault);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row with no filter, so the query is taken from the pool with zero argument
   * slots.
   */
  @Override
  public Object getAll(
      final Continuation<? super List<SPSPrintInfoEntity>> continuation) {
    final String _sql = "SELECT * FROM sp_print_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<SPSPrintInfoEntity>>() {
      @Override
      public List<SPSPrintInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfApplyFor = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_for");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfStylePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "style_print");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enable");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final List<SPSPrintInfoEntity> _result = new ArrayList<SPSPrintInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPSPrintInfoEntity _item;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpApplyFor;
            if (_cursor.isNull(_cursorIndexOfApplyFor)) {
              _tmpApplyFor = null;
            } else {
              _tmpApplyFor = _cursor.getString(_cursorIndexOfApplyFor);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final int _tmpStylePrint;
            _tmpStylePrint = _cursor.getInt(_cursorIndexOfStylePrint);
            final int _tmpEnable;
            _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
            final int _tmpIsDefault;
            _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
            _item = new SPSPrintInfoEntity(_tmpClientId,_tmpApplyFor,_tmpType,_tmpInfo,_tmpStylePrint,_tmpEnable,_tmpIsDefault);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every row whose apply_for is not among the given values, keeping only the listed
   * groups.
   */
  @Override
  public Object clean(final String[] applyFors, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the number of placeholders follows the array's
        // length; for three values it reads DELETE FROM sp_print_info WHERE apply_for NOT IN
        // (?,?,?).
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM sp_print_info WHERE apply_for NOT IN (");
        // Passing a null array fails here. With an empty array the list is empty, and SQLite
        // treats NOT IN () as true, so every row is deleted.
        final int _inputSize = applyFors.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh on each call, not taken from a shared statement, because
        // its text changes with the array's length.
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        // Values are bound in array order from index 1. Under SQL's three-valued logic, a null
        // element makes NOT IN yield NULL for any value not equal to another element, so no row is
        // deleted in that case. Rows whose own apply_for is NULL are never deleted when the list
        // is non-empty.
        for (String _item : applyFors) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed here, because every column maps to a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
