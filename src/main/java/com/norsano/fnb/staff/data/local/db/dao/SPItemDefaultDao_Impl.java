/*
 * Reads and writes rows of the sp_item_default table for the abstract DAO it extends, mapping each
 * SPItemDefaultEntity to five columns and back. Writes go through two adapters built once in the
 * constructor: an insertion adapter whose statement replaces a row on a key clash, and an update
 * adapter that finds rows by client_id. Every write runs through CoroutinesRoom.execute with the
 * in-transaction flag set, inside a begin/mark-successful/end block, so a thrown exception rolls
 * the whole call back. The two reads bind their argument before execution, map columns found by
 * name into new entities, then close the cursor and release the pooled statement.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsano.fnb.staff.data.entity.item_default.SPItemDefaultEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SPItemDefaultDao_Impl extends SPItemDefaultDao {
  // Shared database that the adapters and queries run against; each method also uses it to open
  // and close its own transaction.
  private final RoomDatabase db;

  // Built once and reused by saveItemDefault, insert and inserts, so all three write with the same
  // replace-on-conflict statement.
  private final EntityInsertionAdapter<SPItemDefaultEntity> insertionAdapter;

  // Built once and shared by updateItemDefault and both update overloads.
  private final EntityDeletionOrUpdateAdapter<SPItemDefaultEntity> updateAdapter;

  public SPItemDefaultDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<SPItemDefaultEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes with an existing unique or primary key delete
        // the old row first, so saving the same client_id twice leaves one row holding the second
        // call's values.
        return "INSERT OR REPLACE INTO `sp_item_default` (`client_id`,`name`,`created_on`,`active`,`default_item_mappings`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPItemDefaultEntity value) {
        // Placeholders are 1-based and follow the column list order; each nullable field binds SQL
        // NULL rather than a value when its getter returns null.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreatedOn());
        }
        // The Boolean active flag is stored as an integer: true binds 1, false binds 0, and null
        // stays NULL so "unknown" survives a round trip through the reads below.
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getDefaultItemMapping() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDefaultItemMapping());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SPItemDefaultEntity>(__db) {
      @Override
      public String createQuery() {
        // All five columns are rewritten, including client_id, and the row is found by the
        // client_id bound to placeholder 6; since both slots take the same value, the key itself
        // never changes. OR REPLACE removes any other row the new values would clash with.
        return "UPDATE OR REPLACE `sp_item_default` SET `client_id` = ?,`name` = ?,`created_on` = ?,`active` = ?,`default_item_mappings` = ? WHERE `client_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPItemDefaultEntity value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreatedOn());
        }
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getDefaultItemMapping() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDefaultItemMapping());
        }
        // If client_id is null this binds NULL, and in SQL client_id = NULL is never true, so the
        // update touches no row.
        if (value.getClientId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientId());
        }
      }
    };
  }

  @Override
  public Object saveItemDefault(final List<SPItemDefaultEntity> qrOrders,
      Continuation<? super List<Long>> $completion) {
    // The true flag marks this work as transactional; the Callable runs away from the caller and
    // its return value resumes the coroutine through $completion.
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
        // finally then commits, otherwise rolls back, so a failure midway through the list leaves
        // none of its rows written.
        db.beginTransaction();
        try {
          // Yields one row id per entity, in list order.
          final List<Long> _result = insertionAdapter.insertAndReturnIdsList(qrOrders);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SPItemDefaultEntity entity, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Same transactional insert as saveItemDefault but for one entity and without returning
          // its row id.
          insertionAdapter.insert(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object inserts(final List<? extends SPItemDefaultEntity> entitys,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is written in one transaction, so either every entity is stored or none
          // is.
          insertionAdapter.insert(entitys);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateItemDefault(final SPItemDefaultEntity qrOrder,
      Continuation<? super Void> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // handle reports how many rows changed, but that count is dropped and the Void result
          // completes as null.
          updateAdapter.handle(qrOrder);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SPItemDefaultEntity entity, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Same single-entity update as updateItemDefault; it differs only in completing with
          // Unit.
          updateAdapter.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends SPItemDefaultEntity> entitys,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple binds and runs the update once per entity, all inside this one
          // transaction.
          updateAdapter.handleMultiple(entitys);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(Continuation<? super List<SPItemDefaultEntity>> $completion) {
    // No placeholders, so the pooled statement is acquired with zero arguments; the false flag
    // below runs the read outside a transaction, and the cancellation signal lets a cancelled
    // coroutine stop the query.
    final String _sql = "select * from sp_item_default";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<SPItemDefaultEntity>>() {
      @Override
      public List<SPItemDefaultEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are found by name once, before the loop; getColumnIndexOrThrow throws
          // if the table lacks a column this mapping expects.
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfDefaultItemMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "default_item_mappings");
          // Capacity is sized to the row count; an empty table yields an empty list, not null.
          final List<SPItemDefaultEntity> _result = new ArrayList<SPItemDefaultEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPItemDefaultEntity _item;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpCreatedOn;
            // Checking isNull first keeps a NULL created_on as null instead of the primitive value
            // getLong would give.
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreatedOn = null;
            } else {
              _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp == null) {
              _tmpActive = null;
            } else {
              // Any nonzero integer counts as true: 1 or 2 give true, 0 gives false, NULL gives
              // null.
              _tmpActive = _tmp != 0;
            }
            final String _tmpDefaultItemMapping;
            if (_cursor.isNull(_cursorIndexOfDefaultItemMapping)) {
              _tmpDefaultItemMapping = null;
            } else {
              _tmpDefaultItemMapping = _cursor.getString(_cursorIndexOfDefaultItemMapping);
            }
            _item = new SPItemDefaultEntity(_tmpClientId,_tmpName,_tmpCreatedOn,_tmpActive,_tmpDefaultItemMapping);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping throws: the cursor is closed and the statement goes back to the
          // pool for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getItemDefaultId(final String id,
      Continuation<? super SPItemDefaultEntity> $completion) {
    // The id is bound before execution; a null id binds NULL, which client_id = ? never matches,
    // so the call completes with null.
    final String _sql = "select * from sp_item_default where client_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<SPItemDefaultEntity>() {
      @Override
      public SPItemDefaultEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfDefaultItemMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "default_item_mappings");
          final SPItemDefaultEntity _result;
          // Only the first matching row is read; no match gives null, and any further rows are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpCreatedOn;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreatedOn = null;
            } else {
              _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            }
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp != 0;
            }
            final String _tmpDefaultItemMapping;
            if (_cursor.isNull(_cursorIndexOfDefaultItemMapping)) {
              _tmpDefaultItemMapping = null;
            } else {
              _tmpDefaultItemMapping = _cursor.getString(_cursorIndexOfDefaultItemMapping);
            }
            _result = new SPItemDefaultEntity(_tmpClientId,_tmpName,_tmpCreatedOn,_tmpActive,_tmpDefaultItemMapping);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every column maps directly to String, Long or Boolean without a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
