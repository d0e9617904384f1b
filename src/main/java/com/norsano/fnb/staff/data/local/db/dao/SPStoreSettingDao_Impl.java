/*
 * Stores and reads store settings in the sp_store_settings table through Room, mapping each row to
 * an SPStoreSettingEntity with eight columns. Writes go through two statement adapters that are
 * built once in the constructor and share the RoomDatabase handle: an insert-or-replace adapter
 * and an update adapter keyed on client_id. Each write runs inside a database transaction that is
 * begun, marked successful and ended in a finally block. Each read binds its arguments into a
 * pooled RoomSQLiteQuery, walks the cursor by column name, and closes the cursor and releases the
 * query in a finally block. Every public method takes a Continuation, hands a Callable to
 * CoroutinesRoom.execute, and returns whatever that call returns.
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

import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class SPStoreSettingDao_Impl extends SPStoreSettingDao {
  /**
   * Database handle used by every method: the adapters compile their SQL against it, writes open
   * transactions on it, and reads run their queries on it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for both insert methods; it binds one entity per execution of the INSERT OR REPLACE
   * statement below.
   */
  private final EntityInsertionAdapter<SPStoreSettingEntity> __insertionAdapterOfSPStoreSettingEntity;

  /**
   * Adapter for both update methods; it matches rows by client_id only, so store_id and the other
   * columns are overwritten, not used to find the row.
   */
  private final EntityDeletionOrUpdateAdapter<SPStoreSettingEntity> __updateAdapterOfSPStoreSettingEntity;

  /**
   * Only builds the two adapters; each adapter supplies its SQL through createQuery and fills the
   * placeholders through bind whenever it runs.
   */
  public SPStoreSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSPStoreSettingEntity = new EntityInsertionAdapter<SPStoreSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers used in bind: client_id is 1 and
        // is_deleted is 8. Adding a column means changing this list, the bind method and the
        // update SQL together. OR REPLACE makes a row that hits an existing key or unique
        // constraint replace the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `sp_store_settings` (`client_id`,`store_id`,`setting_key`,`setting_value`,`created_on`,`modified_on`,`dirty`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPStoreSettingEntity value) {
        // A null client id is bound as SQL NULL rather than passed to bindString; setting_key and
        // setting_value follow the same pattern at placeholders 3 and 4.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        // Store id, the two timestamps and dirty are bound with bindLong with no null check,
        // because their getters return primitive numbers.
        stmt.bindLong(2, value.getStoreId());
        if (value.getSettingKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSettingKey());
        }
        if (value.getSettingValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSettingValue());
        }
        stmt.bindLong(5, value.getCreatedOn());
        stmt.bindLong(6, value.getModifiedOn());
        stmt.bindLong(7, value.getDirty());
        // The deleted flag is stored as 1 for true and 0 for false; the read methods turn it back
        // with a nonzero test.
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__updateAdapterOfSPStoreSettingEntity = new EntityDeletionOrUpdateAdapter<SPStoreSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 8 set every column and placeholder 9 is the WHERE client_id match.
        // Because the same client id fills both 1 and 9, an update cannot move a row to a
        // different client id. If client id is null, WHERE client_id = NULL is never true in SQL,
        // so no row changes.
        return "UPDATE OR REPLACE `sp_store_settings` SET `client_id` = ?,`store_id` = ?,`setting_key` = ?,`setting_value` = ?,`created_on` = ?,`modified_on` = ?,`dirty` = ?,`is_deleted` = ? WHERE `client_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPStoreSettingEntity value) {
        // Placeholders 1 to 8 are bound exactly as in the insert adapter, so the column order must
        // stay the same as the SET list.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        stmt.bindLong(2, value.getStoreId());
        if (value.getSettingKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSettingKey());
        }
        if (value.getSettingValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSettingValue());
        }
        stmt.bindLong(5, value.getCreatedOn());
        stmt.bindLong(6, value.getModifiedOn());
        stmt.bindLong(7, value.getDirty());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // The client id is bound a second time for the WHERE clause at placeholder 9; changing the
        // key column means changing this binding and the SQL together.
        if (value.getClientId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClientId());
        }
      }
    };
  }

  /**
   * Inserts one entity. The true flag tells CoroutinesRoom the work runs in a transaction, and the
   * callable opens that transaction itself.
   */
  @Override
  public Object insert(final SPStoreSettingEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Marking the transaction successful only after the insert returns means an exception
        // skips that step, and endTransaction in finally then rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSPStoreSettingEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list inside one transaction, so either every row is written or, if any
   * insert throws, none are. An empty list writes nothing and commits an empty transaction.
   */
  @Override
  public Object inserts(final List<? extends SPStoreSettingEntity> entitys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list overload of insert runs the same prepared statement once per entity, in list
          // order.
          __insertionAdapterOfSPStoreSettingEntity.insert(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates the row whose client_id equals the entity's client id. The affected-row count from
   * handle is thrown away, so an entity with no matching row finishes without error and changes
   * nothing.
   */
  @Override
  public Object update(final SPStoreSettingEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity through the update adapter's bind method and runs the UPDATE
          // once.
          __updateAdapterOfSPStoreSettingEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates each entity in the list within one transaction. A failure part way through rolls back
   * the updates already made in this call.
   */
  @Override
  public Object update(final List<? extends SPStoreSettingEntity> entitys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once for each entity, in list order.
          __updateAdapterOfSPStoreSettingEntity.handleMultiple(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row of one store whose is_deleted equals the given flag, or an empty list when
   * none match. Rows come back in no fixed order because the SQL has no ORDER BY.
   */
  @Override
  public Object findAll(final int storeId, final boolean isDeleted,
      final Continuation<? super List<SPStoreSettingEntity>> continuation) {
    final String _sql = "SELECT * FROM sp_store_settings WHERE store_id= ? AND is_deleted= ?";
    // The query comes from a shared pool sized for two arguments and must be released exactly once
    // after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    // For example, storeId 7 and isDeleted false bind the arguments (7, 0), which selects the
    // store's live rows.
    _statement.bindLong(_argIndex, _tmp);
    // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can also
    // cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read does not need a transaction; the query is run when the
    // callable is invoked, not when this method builds it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPStoreSettingEntity>>() {
      @Override
      public List<SPStoreSettingEntity> call() throws Exception {
        // The cursor is passed straight through without copying, and it is closed in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop. SELECT * therefore does
          // not depend on the table's column order, and a missing column throws right away.
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfSettingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_key");
          final int _cursorIndexOfSettingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_value");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // The list is sized from the cursor's row count so it does not need to grow while rows
          // are added.
          final List<SPStoreSettingEntity> _result = new ArrayList<SPStoreSettingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPStoreSettingEntity _item;
            final String _tmpClientId;
            // Each nullable text column is tested with isNull first, so SQL NULL reaches the
            // entity as null and not as some other string.
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpSettingKey;
            if (_cursor.isNull(_cursorIndexOfSettingKey)) {
              _tmpSettingKey = null;
            } else {
              _tmpSettingKey = _cursor.getString(_cursorIndexOfSettingKey);
            }
            final String _tmpSettingValue;
            if (_cursor.isNull(_cursorIndexOfSettingValue)) {
              _tmpSettingValue = null;
            } else {
              _tmpSettingValue = _cursor.getString(_cursorIndexOfSettingValue);
            }
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final long _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpIsDeleted;
            final int _tmp;
            // Any nonzero stored value reads as deleted, matching the 1 written by the adapters.
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            // The arguments follow the entity constructor's parameter order, which must be kept in
            // step with the columns read above.
            _item = new SPStoreSettingEntity(_tmpClientId,_tmpStoreId,_tmpSettingKey,_tmpSettingValue,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns the pooled query
          // even when mapping a row throws. The statement must not be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same as findAll but also filters on dirty by exact equality. For example, storeId 7, dirty 1
   * and isDeleted false bind (7, 1, 0). Rows whose dirty value differs from the argument are left
   * out, and an empty list comes back when nothing matches.
   */
  @Override
  public Object findAllNotAsync(final int storeId, final int dirty, final boolean isDeleted,
      final Continuation<? super List<SPStoreSettingEntity>> continuation) {
    // The three placeholders are store_id, dirty and is_deleted, in that order, matching argument
    // indexes 1 to 3 below.
    final String _sql = "SELECT * FROM sp_store_settings WHERE store_id= ? AND dirty= ? AND is_deleted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dirty);
    _argIndex = 3;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPStoreSettingEntity>>() {
      @Override
      public List<SPStoreSettingEntity> call() throws Exception {
        // From here on the mapping matches findAll row for row, including the null checks and the
        // nonzero test for is_deleted.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfSettingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_key");
          final int _cursorIndexOfSettingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_value");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final List<SPStoreSettingEntity> _result = new ArrayList<SPStoreSettingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPStoreSettingEntity _item;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpSettingKey;
            if (_cursor.isNull(_cursorIndexOfSettingKey)) {
              _tmpSettingKey = null;
            } else {
              _tmpSettingKey = _cursor.getString(_cursorIndexOfSettingKey);
            }
            final String _tmpSettingValue;
            if (_cursor.isNull(_cursorIndexOfSettingValue)) {
              _tmpSettingValue = null;
            } else {
              _tmpSettingValue = _cursor.getString(_cursorIndexOfSettingValue);
            }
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
            _item = new SPStoreSettingEntity(_tmpClientId,_tmpStoreId,_tmpSettingKey,_tmpSettingValue,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block frees the cursor and the pooled query whether the mapping finishes
          // or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the rows of one store whose client_id is in the given array and whose is_deleted
   * matches the flag. The SQL is built per call because the IN list needs one placeholder per id.
   * clientIds must not be null, since its length is read before anything is bound.
   */
  @Override
  public Object findByIds(final int storeId, final String[] clientIds, final boolean isDeleted,
      final Continuation<? super List<SPStoreSettingEntity>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sp_store_settings WHERE store_id= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND client_id IN (");
    final int _inputSize = clientIds.length;
    // One placeholder is appended per id. For example, three ids give IN (?,?,?), and an empty
    // array gives an IN list with no placeholders at all.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND is_deleted= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    // Store id, then one argument per client id, then the deleted flag. With three ids this is 1 +
    // 3 + 1 = 5 arguments.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    // Ids fill indexes 2 through 1 + length in array order. A null element is bound as NULL, which
    // the IN test never matches, so it adds no rows.
    for (String _item : clientIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The flag always goes right after the last id. With three ids that is index 5, the same value
    // the loop leaves in _argIndex.
    _argIndex = 2 + _inputSize;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs and maps exactly like findAll. Duplicate ids in the array do not duplicate rows,
    // because IN only tests membership.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPStoreSettingEntity>>() {
      @Override
      public List<SPStoreSettingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfSettingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_key");
          final int _cursorIndexOfSettingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_value");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final List<SPStoreSettingEntity> _result = new ArrayList<SPStoreSettingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPStoreSettingEntity _item_1;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpSettingKey;
            if (_cursor.isNull(_cursorIndexOfSettingKey)) {
              _tmpSettingKey = null;
            } else {
              _tmpSettingKey = _cursor.getString(_cursorIndexOfSettingKey);
            }
            final String _tmpSettingValue;
            if (_cursor.isNull(_cursorIndexOfSettingValue)) {
              _tmpSettingValue = null;
            } else {
              _tmpSettingValue = _cursor.getString(_cursorIndexOfSettingValue);
            }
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
            _item_1 = new SPStoreSettingEntity(_tmpClientId,_tmpStoreId,_tmpSettingKey,_tmpSettingValue,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The finally block frees the cursor and the pooled query whether the mapping finishes
          // or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the single row matching store, client id and deleted flag, or null when there is none.
   * LIMIT 1 together with moveToFirst means at most one row is read. A null clientId binds NULL
   * and so always yields null.
   */
  @Override
  public Object findById(final int storeId, final String clientId, final boolean isDeleted,
      final Continuation<? super SPStoreSettingEntity> continuation) {
    final String _sql = "SELECT * FROM sp_store_settings WHERE store_id= ? AND client_id= ? AND is_deleted= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 3;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SPStoreSettingEntity>() {
      @Override
      public SPStoreSettingEntity call() throws Exception {
        // The mapping below matches findAll, but only for the first row the cursor returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfSettingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_key");
          final int _cursorIndexOfSettingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_value");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final SPStoreSettingEntity _result;
          // moveToFirst is false on an empty cursor, which is the only route to a null result.
          if(_cursor.moveToFirst()) {
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpSettingKey;
            if (_cursor.isNull(_cursorIndexOfSettingKey)) {
              _tmpSettingKey = null;
            } else {
              _tmpSettingKey = _cursor.getString(_cursorIndexOfSettingKey);
            }
            final String _tmpSettingValue;
            if (_cursor.isNull(_cursorIndexOfSettingValue)) {
              _tmpSettingValue = null;
            } else {
              _tmpSettingValue = _cursor.getString(_cursorIndexOfSettingValue);
            }
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final long _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _result = new SPStoreSettingEntity(_tmpClientId,_tmpStoreId,_tmpSettingKey,_tmpSettingValue,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The finally block frees the cursor and the pooled query, including when the result is
          // null.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one row by setting_key instead of client_id. If several live rows in the store share
   * the key, LIMIT 1 with no ORDER BY returns one of them in no defined order; use findKeys to see
   * all of them. Returns null when nothing matches or key is null.
   */
  @Override
  public Object findKey(final int storeId, final String key, final boolean isDeleted,
      final Continuation<? super SPStoreSettingEntity> continuation) {
    final String _sql = "SELECT * FROM sp_store_settings WHERE store_id= ? AND setting_key= ? AND is_deleted= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SPStoreSettingEntity>() {
      @Override
      public SPStoreSettingEntity call() throws Exception {
        // The mapping below matches findById: only the first row is read, and null is returned
        // when the cursor is empty.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfSettingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_key");
          final int _cursorIndexOfSettingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_value");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final SPStoreSettingEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpSettingKey;
            if (_cursor.isNull(_cursorIndexOfSettingKey)) {
              _tmpSettingKey = null;
            } else {
              _tmpSettingKey = _cursor.getString(_cursorIndexOfSettingKey);
            }
            final String _tmpSettingValue;
            if (_cursor.isNull(_cursorIndexOfSettingValue)) {
              _tmpSettingValue = null;
            } else {
              _tmpSettingValue = _cursor.getString(_cursorIndexOfSettingValue);
            }
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final long _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _result = new SPStoreSettingEntity(_tmpClientId,_tmpStoreId,_tmpSettingKey,_tmpSettingValue,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The finally block frees the cursor and the pooled query, including when the result is
          // null.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row of the store with the given setting_key and deleted flag, so callers can see
   * duplicate keys that findKey would hide. Returns an empty list when none match.
   */
  @Override
  public Object findKeys(final int storeId, final String key, final boolean isDeleted,
      final Continuation<? super List<SPStoreSettingEntity>> continuation) {
    final String _sql = "SELECT * FROM sp_store_settings WHERE store_id= ? AND setting_key= ? AND is_deleted= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPStoreSettingEntity>>() {
      @Override
      public List<SPStoreSettingEntity> call() throws Exception {
        // The mapping below matches findAll row for row, including the null checks and the nonzero
        // test for is_deleted.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfSettingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_key");
          final int _cursorIndexOfSettingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_value");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final List<SPStoreSettingEntity> _result = new ArrayList<SPStoreSettingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPStoreSettingEntity _item;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpSettingKey;
            if (_cursor.isNull(_cursorIndexOfSettingKey)) {
              _tmpSettingKey = null;
            } else {
              _tmpSettingKey = _cursor.getString(_cursorIndexOfSettingKey);
            }
            final String _tmpSettingValue;
            if (_cursor.isNull(_cursorIndexOfSettingValue)) {
              _tmpSettingValue = null;
            } else {
              _tmpSettingValue = _cursor.getString(_cursorIndexOfSettingValue);
            }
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
            _item = new SPStoreSettingEntity(_tmpClientId,_tmpStoreId,_tmpSettingKey,_tmpSettingValue,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block frees the cursor and the pooled query whether the mapping finishes
          // or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because this DAO needs no type converters: the only non-primitive
   * mapping, boolean to integer for is_deleted, is done inline in each bind and read.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
