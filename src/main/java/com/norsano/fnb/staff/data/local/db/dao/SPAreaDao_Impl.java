/*
 * Implements the abstract SPAreaDao for the sp_areas table on top of a Room database. Writes go
 * through two statement adapters built once in the constructor: one for INSERT OR REPLACE and one
 * for UPDATE OR REPLACE. Each adapter copies SPAreaEntity fields into numbered SQL parameters, and
 * each write runs inside an explicit transaction on a coroutine. Reads bind storeId, the isDeleted
 * flag and client ids into a pooled RoomSQLiteQuery, run it through CoroutinesRoom.execute with a
 * cancellation signal, and rebuild entities column by column from the cursor. Every method takes a
 * Continuation and returns Object, which is how Kotlin suspend functions look from Java, and all
 * of them share the one RoomDatabase handle.
 */
package com.norsano.fnb.staff.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsano.fnb.staff.data.entity.area.SPAreaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete DAO whose public methods are the suspend operations declared by SPAreaDao; callers
 * reach them through the abstract type.
 */
public final class SPAreaDao_Impl extends SPAreaDao {
  /**
   * Single database handle shared by both adapters, every transaction and every query below.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both insert methods, so its SQL and binding order stay fixed for the
   * object's lifetime.
   */
  private final EntityInsertionAdapter<SPAreaEntity> __insertionAdapterOfSPAreaEntity;

  /**
   * Built once and reused by both update methods; it matches rows by client_id only.
   */
  private final EntityDeletionOrUpdateAdapter<SPAreaEntity> __updateAdapterOfSPAreaEntity;

  public SPAreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSPAreaEntity = new EntityInsertionAdapter<SPAreaEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique constraint is deleted and the new one is
        // written, so inserting an existing area acts as an overwrite rather than an error.
        return "INSERT OR REPLACE INTO `sp_areas` (`client_id`,`store_id`,`name`,`table_count`,`order_number`,`created_on`,`modified_on`,`dirty`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPAreaEntity value) {
        // bindString cannot take null, so nullable strings are bound as SQL NULL instead;
        // parameter numbers must follow the column order in the INSERT text above.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        // Primitive fields cannot be null and are bound directly, with int values widened to long.
        stmt.bindLong(2, value.getStoreId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getTableCount());
        stmt.bindLong(5, value.getOrderNumber());
        stmt.bindLong(6, value.getCreatedOn());
        stmt.bindLong(7, value.getModifiedOn());
        stmt.bindLong(8, value.getDirty());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the read methods turn it
        // back with != 0.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__updateAdapterOfSPAreaEntity = new EntityDeletionOrUpdateAdapter<SPAreaEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine SET values come first and the matching key is parameter 10; OR REPLACE deletes any
        // other row that the new values would clash with on a unique constraint.
        return "UPDATE OR REPLACE `sp_areas` SET `client_id` = ?,`store_id` = ?,`name` = ?,`table_count` = ?,`order_number` = ?,`created_on` = ?,`modified_on` = ?,`dirty` = ?,`isDeleted` = ? WHERE `client_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPAreaEntity value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        stmt.bindLong(2, value.getStoreId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getTableCount());
        stmt.bindLong(5, value.getOrderNumber());
        stmt.bindLong(6, value.getCreatedOn());
        stmt.bindLong(7, value.getModifiedOn());
        stmt.bindLong(8, value.getDirty());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Parameter 10 gets the same client_id as parameter 1, so an update never moves a row to a
        // new key; a null client_id matches nothing because = NULL is never true.
        if (value.getClientId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClientId());
        }
      }
    };
  }

  @Override
  public Object insert(final SPAreaEntity entity, final Continuation<? super Unit> cont) {
    // The true flag runs the block as a transactional write through Room's coroutine support, and
    // the explicit transaction inside makes the insert atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must come before endTransaction; if the insert throws, it is
        // skipped and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSPAreaEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally, so the transaction is closed even when the insert or commit fails.
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object inserts(final List<? extends SPAreaEntity> entitys,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction: if one row fails, every row is rolled
          // back, and an empty list commits nothing.
          __insertionAdapterOfSPAreaEntity.insert(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object update(final SPAreaEntity entity, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows is dropped, so an entity whose client_id has no row is
          // ignored without any error.
          __updateAdapterOfSPAreaEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object update(final List<? extends SPAreaEntity> entitys,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities are updated in one transaction; a failure partway through undoes the
          // earlier updates in the same call.
          __updateAdapterOfSPAreaEntity.handleMultiple(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object findAll(final int storeId, final int limit, final boolean isDeleted,
      final Continuation<? super List<SPAreaEntity>> continuation) {
    // Example: storeId 3, limit 10, isDeleted false binds 3, 0 and 10 and returns at most ten
    // areas in ascending order_number; SQLite treats a negative LIMIT as no limit.
    final String _sql = "SELECT * FROM sp_areas WHERE store_id= ? AND isDeleted= ? ORDER BY order_number ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // The signal lets coroutine cancellation stop the query while it is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPAreaEntity>>() {
      @Override
      public List<SPAreaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once before the loop, and a missing column throws at
          // once, because the query uses SELECT * rather than fixed positions.
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTableCount = CursorUtil.getColumnIndexOrThrow(_cursor, "table_count");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // getCount is only a capacity hint; rows are added in the cursor's order.
          final List<SPAreaEntity> _result = new ArrayList<SPAreaEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPAreaEntity _item;
            final String _tmpClientId;
            // Strings need an isNull check to keep null, while getInt and getLong would turn a
            // NULL column into 0.
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpTableCount;
            _tmpTableCount = _cursor.getInt(_cursorIndexOfTableCount);
            final int _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final long _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any nonzero stored value counts as deleted, not only 1.
            _tmpIsDeleted = _tmp_1 != 0;
            _item = new SPAreaEntity(_tmpClientId,_tmpStoreId,_tmpName,_tmpTableCount,_tmpOrderNumber,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement returns it to Room's pool, so the
          // statement must not be touched after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findById(final int storeId, final String id, final boolean isDeleted,
      final Continuation<? super SPAreaEntity> continuation) {
    // LIMIT 1 means at most one row is read even if several match.
    final String _sql = "SELECT * FROM sp_areas WHERE store_id= ? AND client_id= ? AND isDeleted= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    // A null id is bound as NULL, and client_id = NULL matches no row, so the call then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SPAreaEntity>() {
      @Override
      public SPAreaEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTableCount = CursorUtil.getColumnIndexOrThrow(_cursor, "table_count");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final SPAreaEntity _result;
          // moveToFirst returns false on an empty result, which the method reports as null rather
          // than throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpTableCount;
            _tmpTableCount = _cursor.getInt(_cursorIndexOfTableCount);
            final int _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final long _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _result = new SPAreaEntity(_tmpClientId,_tmpStoreId,_tmpName,_tmpTableCount,_tmpOrderNumber,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted);
          } else {
            // Callers must handle a null entity here, since no row matched the store, id and
            // deleted flag.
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

  @Override
  public Object findByIds(final int storeId, final String[] ids, final boolean isDeleted,
      final Continuation<? super List<SPAreaEntity>> continuation) {
    // The SQL is built at call time because the IN list needs one placeholder for each id and its
    // length differs from call to call.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sp_areas WHERE store_id= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND client_id IN (");
    // ids is read directly without a null check, so it must be non-null.
    final int _inputSize = ids.length;
    // Example: three ids give IN (?,?,?), so storeId is parameter 1, the ids are 2 to 4, and
    // isDeleted is 5.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isDeleted= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY order_number ASC");
    final String _sql = _stringBuilder.toString();
    // The total is storeId, plus isDeleted, plus one for each id; for three ids that is 5,
    // matching the placeholders built above.
    final int _argCount = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    // Ids are bound in array order starting at parameter 2, and null entries bind as NULL and
    // match no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Set explicitly to the slot after the last id, which is also where the loop stops, so
    // isDeleted always lands on the final placeholder.
    _argIndex = 2 + _inputSize;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPAreaEntity>>() {
      @Override
      public List<SPAreaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTableCount = CursorUtil.getColumnIndexOrThrow(_cursor, "table_count");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order_number");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          // Rows come back in order_number order, not in the order of ids, and a repeated id does
          // not repeat its row.
          final List<SPAreaEntity> _result = new ArrayList<SPAreaEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Named _item_1 so it does not clash with the loop variable _item used while binding
            // ids above.
            final SPAreaEntity _item_1;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpTableCount;
            _tmpTableCount = _cursor.getInt(_cursorIndexOfTableCount);
            final int _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final long _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item_1 = new SPAreaEntity(_tmpClientId,_tmpStoreId,_tmpName,_tmpTableCount,_tmpOrderNumber,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Cleanup runs on both success and failure, so a mapping error does not leak the cursor
          // or the pooled statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column maps to a String, int, long or boolean, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
