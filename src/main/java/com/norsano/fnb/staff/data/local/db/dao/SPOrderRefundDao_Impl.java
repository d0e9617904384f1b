/*
 * Stores and reads refund records in the SQLite table sp_order_refund through Room, mapping each
 * SPOrderRefundEntity to 24 columns in one fixed order. Writes go through an insertion adapter
 * (insert or replace) and an update adapter matched on client_id, and both bind fields in the same
 * column order. Two shared statements remove either refunds whose order no longer exists in
 * sp_orders or every row. Suspending methods hand a Callable to CoroutinesRoom.execute, which runs
 * writes inside a transaction and reads with a cancellation signal, while deleteTable and
 * deleteByOrderId block on the caller's thread. Each read decodes cursor rows into new entities
 * and releases its cursor and pooled query in a finally block.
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

import com.norsano.fnb.staff.data.entity.order.SPOrderRefundEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds one RoomDatabase plus four reusable helpers built once in the constructor; each helper
 * keeps a compiled statement that is reused across calls on this instance rather than compiled per
 * call.
 */
@SuppressWarnings("unchecked")
public final class SPOrderRefundDao_Impl extends SPOrderRefundDao {
  /**
   * Database that every statement and query runs against; it also supplies the begin,
   * mark-successful and end calls that each write wraps around its statement.
   */
  private final RoomDatabase __db;

  /**
   * Writes one or many entities with the INSERT OR REPLACE statement defined below; used by insert
   * and inserts.
   */
  private final EntityInsertionAdapter<SPOrderRefundEntity> __insertionAdapterOfSPOrderRefundEntity;

  /**
   * Runs the UPDATE statement matched on client_id, for one entity or for each entity of a list;
   * used by both update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<SPOrderRefundEntity> __updateAdapterOfSPOrderRefundEntity;

  /**
   * Reusable statement for clear, which removes refunds whose order_id has no match among
   * sp_orders.client_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Reusable statement for deleteTable; its SQL has no WHERE clause, so running it empties the
   * table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  /**
   * Builds all four helpers up front against the given database; none of them touches the database
   * until a DAO method acquires its statement.
   */
  public SPOrderRefundDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion helper: createQuery supplies the SQL and bind copies one entity's fields into its
    // placeholders each time an entity is written.
    this.__insertionAdapterOfSPOrderRefundEntity = new EntityInsertionAdapter<SPOrderRefundEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that clashes on a unique or
        // primary key and then insert the new one, so re-inserting an entity with an existing key
        // overwrites the whole row instead of failing. The 24 placeholders follow the column list
        // order, which bind must match one for one.
        return "INSERT OR REPLACE INTO `sp_order_refund` (`client_id`,`store_id`,`order_id`,`payment_id`,`payment_method_id`,`payment_method_name`,`reason`,`refund_status`,`refund_value`,`created_on`,`modified_on`,`client_time`,`dirty`,`is_deleted`,`user_id`,`user_type`,`user_name`,`full_name`,`cash_id`,`confirm_user_id`,`confirm_user_type`,`confirm_user_name`,`confirm_full_name`,`payment_method_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 24 from the entity's getters in column-list order; each nullable
      // reference getter is tested first so SQL NULL is bound explicitly and bindString only ever
      // receives a non-null string.
      @Override
      public void bind(SupportSQLiteStatement stmt, SPOrderRefundEntity value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        // store_id comes from a primitive getter, so it is always bound as an integer and never as
        // NULL.
        stmt.bindLong(2, value.getStoreId());
        if (value.getOrderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderId());
        }
        if (value.getPaymentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPaymentId());
        }
        if (value.getPaymentMethodId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPaymentMethodId());
        }
        if (value.getPaymentMethodName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaymentMethodName());
        }
        if (value.getReason() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReason());
        }
        if (value.getRefundStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRefundStatus());
        }
        // refund_value is bound as a REAL, so amounts such as 12.5 are stored with binary
        // floating-point precision rather than as exact decimals.
        stmt.bindDouble(9, value.getRefundValue());
        stmt.bindLong(10, value.getCreatedOn());
        // modified_on is a boxed Long: null becomes SQL NULL, any other value is unboxed into
        // bindLong.
        if (value.getModifiedOn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getModifiedOn());
        }
        // client_time and dirty are primitives and are always bound as integers, with no NULL
        // branch.
        stmt.bindLong(12, value.getClientTime());
        stmt.bindLong(13, value.getDirty());
        // SQLite has no boolean type, so is_deleted is stored as 1 for true and 0 for false; the
        // read paths turn any non-zero back into true, and the find queries compare against the
        // same 1/0 encoding.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        // From here to the end every column is a nullable String, handled with the same
        // null-or-bindString choice.
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserId());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserType());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFullName());
        }
        // cash_id sits at position 19, between the creating user's fields and the confirming
        // user's fields; moving it would require the SQL column list and both bind methods to
        // change together.
        if (value.getCashId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCashId());
        }
        // Placeholders 20 to 23 hold the confirming user's fields, mirroring 15 to 18 for the
        // creating user.
        if (value.getConfirmUserId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getConfirmUserId());
        }
        if (value.getConfirmUserType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getConfirmUserType());
        }
        if (value.getConfirmUserName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getConfirmUserName());
        }
        if (value.getConfirmFullName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getConfirmFullName());
        }
        // payment_method_type is the last column, placeholder 24, so all placeholders in the
        // INSERT are now bound.
        if (value.getPaymentMethodType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPaymentMethodType());
        }
      }
    };
    // Update helper: binds the same 24 values as insertion, then the entity's client_id a second
    // time for the WHERE clause that selects which row changes.
    this.__updateAdapterOfSPOrderRefundEntity = new EntityDeletionOrUpdateAdapter<SPOrderRefundEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE tells SQLite that if the new values clash with a unique constraint
        // held by another row, that other row is deleted so the update can go ahead. Setting
        // client_id to the same value it is matched on leaves the key unchanged. An entity whose
        // client_id matches no row updates nothing and inserts nothing.
        return "UPDATE OR REPLACE `sp_order_refund` SET `client_id` = ?,`store_id` = ?,`order_id` = ?,`payment_id` = ?,`payment_method_id` = ?,`payment_method_name` = ?,`reason` = ?,`refund_status` = ?,`refund_value` = ?,`created_on` = ?,`modified_on` = ?,`client_time` = ?,`dirty` = ?,`is_deleted` = ?,`user_id` = ?,`user_type` = ?,`user_name` = ?,`full_name` = ?,`cash_id` = ?,`confirm_user_id` = ?,`confirm_user_type` = ?,`confirm_user_name` = ?,`confirm_full_name` = ?,`payment_method_type` = ? WHERE `client_id` = ?";
      }

      // Binds placeholders 1 to 25: the first 24 in the same order and with the same null handling
      // as the insertion bind, the 25th for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, SPOrderRefundEntity value) {
        // Positions 1 to 24 here must stay identical to the insertion bind; a change to one column
        // order has to be made in both.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        stmt.bindLong(2, value.getStoreId());
        if (value.getOrderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderId());
        }
        if (value.getPaymentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPaymentId());
        }
        if (value.getPaymentMethodId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPaymentMethodId());
        }
        if (value.getPaymentMethodName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaymentMethodName());
        }
        if (value.getReason() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReason());
        }
        if (value.getRefundStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRefundStatus());
        }
        stmt.bindDouble(9, value.getRefundValue());
        stmt.bindLong(10, value.getCreatedOn());
        if (value.getModifiedOn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getModifiedOn());
        }
        stmt.bindLong(12, value.getClientTime());
        stmt.bindLong(13, value.getDirty());
        // Same 1/0 encoding of is_deleted as on insert, so updated rows stay comparable with the
        // is_deleted filters of the find queries.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserId());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserType());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFullName());
        }
        if (value.getCashId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCashId());
        }
        if (value.getConfirmUserId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getConfirmUserId());
        }
        if (value.getConfirmUserType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getConfirmUserType());
        }
        if (value.getConfirmUserName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getConfirmUserName());
        }
        if (value.getConfirmFullName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getConfirmFullName());
        }
        if (value.getPaymentMethodType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPaymentMethodType());
        }
        // Placeholder 25 is the WHERE key. When clientId is null the clause becomes client_id =
        // NULL, which SQL never evaluates as true, so no row is updated.
        if (value.getClientId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getClientId());
        }
      }
    };
    // Statement for clear; its SQL is fixed text, so one compiled statement can be shared by every
    // call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes refunds whose order_id matches no sp_orders.client_id. Example: orders A and B
        // with refunds on A and C leaves only the refund on A. SQL NULL rules apply: a refund with
        // a NULL order_id is removed only when sp_orders is empty, and if any sp_orders.client_id
        // is NULL no refund is removed.
        final String _query = "DELETE FROM sp_order_refund WHERE order_id NOT IN (SELECT client_id FROM sp_orders)";
        return _query;
      }
    };
    // Statement for deleteTable; fixed text, shared across calls like the clear statement.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sp_order_refund";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one entity and suspends until the write finishes; the Object return
   * carries the coroutine result, as Kotlin suspend functions do when seen from Java.
   */
  @Override
  public Object insert(final SPOrderRefundEntity entity, Continuation<? super Unit> $completion) {
    // The true argument makes CoroutinesRoom run the Callable as a transactional write on Room's
    // transaction executor, off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert runs inside an explicit transaction so the statement either commits fully or
        // not at all.
        __db.beginTransaction();
        try {
          // On a key clash the existing row is replaced, per the INSERT OR REPLACE SQL above.
          __insertionAdapterOfSPOrderRefundEntity.insert(entity);
          // Marks the transaction to commit; if the insert throws, this line is skipped and
          // endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction in every case, committing only when it was marked successful,
          // then lets any exception propagate to the caller's coroutine.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts a whole list in one transaction: if any element fails, none of the list is kept. An
   * empty list executes no insert and commits an empty transaction.
   */
  @Override
  public Object inserts(final List<? extends SPOrderRefundEntity> entitys,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter rebinds one compiled statement per element in list order, so a later
          // element with the same key replaces an earlier one from the same list.
          __insertionAdapterOfSPOrderRefundEntity.insert(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates one existing row matched on the entity's client_id; no row is created when none
   * matches.
   */
  @Override
  public Object update(final SPOrderRefundEntity entity, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds this entity and runs the UPDATE once.
          __updateAdapterOfSPOrderRefundEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * List overload: every element is updated inside one transaction, so a failure on any element
   * rolls back the earlier ones too.
   */
  @Override
  public Object update(final List<? extends SPOrderRefundEntity> entitys,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per element, each matched by its own client_id;
          // elements with unmatched ids are simply skipped by SQLite.
          __updateAdapterOfSPOrderRefundEntity.handleMultiple(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes orphaned refunds as a suspending write; the SQL above decides which rows go and how
   * NULLs behave.
   */
  @Override
  public Object clear(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts so the finally block can
        // release it whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows; clear returns Unit, so that
          // count is not passed on.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, once the write is finished; without it the shared
          // statement stays marked in use and later calls would compile a fresh statement instead
          // of reusing this one.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete of every refund row that runs on the caller's thread rather than through a
   * coroutine, inside its own transaction.
   */
  @Override
  public void deleteTable() {
    // Throws if the calling thread is inside a suspending Room transaction, where a blocking
    // transaction like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    // Acquires the shared whole-table delete statement; it is handed back in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // Deletes all rows regardless of is_deleted or order_id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, as in clear, so the shared statement can be reused by
      // the next call.
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  /**
   * Returns every refund whose is_deleted flag equals the given boolean; an empty table or no
   * match gives an empty list.
   */
  @Override
  public Object findAll(final boolean isDeleted,
      Continuation<? super List<SPOrderRefundEntity>> $completion) {
    // One fixed placeholder, so the SQL is a constant string rather than built per call.
    final String _sql = "SELECT * FROM sp_order_refund WHERE is_deleted = ?";
    // Takes a pooled query object sized for one argument; it is released in the finally block so
    // the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // true binds 1 and false binds 0, matching how the adapters stored is_deleted; rows stored
    // with another non-zero value would not match true here.
    final int _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The signal lets CoroutinesRoom cancel the running SQLite query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction, so the read runs on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderRefundEntity>>() {
      @Override
      public List<SPOrderRefundEntity> call() throws Exception {
        // Runs the bound query against the database and returns a cursor over the matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop; a missing column
          // throws rather than reading the wrong field.
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
          final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfRefundStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_status");
          final int _cursorIndexOfRefundValue = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_value");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
          final int _cursorIndexOfConfirmUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_user_id");
          final int _cursorIndexOfConfirmUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_user_type");
          final int _cursorIndexOfConfirmUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_user_name");
          final int _cursorIndexOfConfirmFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_full_name");
          final int _cursorIndexOfPaymentMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
          // The list is presized to the cursor's row count, so it does not grow while filling.
          final List<SPOrderRefundEntity> _result = new ArrayList<SPOrderRefundEntity>(_cursor.getCount());
          // Each step builds one entity from the current row; an empty result never enters the
          // loop and returns the empty list.
          while(_cursor.moveToNext()) {
            final SPOrderRefundEntity _item;
            final String _tmpClientId;
            // Nullable text columns turn SQL NULL into Java null and otherwise read the stored
            // text; the same pattern repeats for every String field below.
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            // store_id, refund_value, created_on, client_time and dirty are read into primitives
            // without a NULL check, matching the primitive getters that wrote them.
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpPaymentId;
            if (_cursor.isNull(_cursorIndexOfPaymentId)) {
              _tmpPaymentId = null;
            } else {
              _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
            }
            final String _tmpPaymentMethodId;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
              _tmpPaymentMethodId = null;
            } else {
              _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
            }
            final String _tmpPaymentMethodName;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
              _tmpPaymentMethodName = null;
            } else {
              _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
            }
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final String _tmpRefundStatus;
            if (_cursor.isNull(_cursorIndexOfRefundStatus)) {
              _tmpRefundStatus = null;
            } else {
              _tmpRefundStatus = _cursor.getString(_cursorIndexOfRefundStatus);
            }
            final double _tmpRefundValue;
            // Read back as a double, the same type refund_value was bound with.
            _tmpRefundValue = _cursor.getDouble(_cursorIndexOfRefundValue);
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            // modified_on keeps SQL NULL as a null Long instead of collapsing it to 0, so the two
            // cases stay distinct.
            final Long _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            }
            final long _tmpClientTime;
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            // Decodes is_deleted: 0 becomes false, any other integer becomes true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpCashId;
            if (_cursor.isNull(_cursorIndexOfCashId)) {
              _tmpCashId = null;
            } else {
              _tmpCashId = _cursor.getString(_cursorIndexOfCashId);
            }
            final String _tmpConfirmUserId;
            if (_cursor.isNull(_cursorIndexOfConfirmUserId)) {
              _tmpConfirmUserId = null;
            } else {
              _tmpConfirmUserId = _cursor.getString(_cursorIndexOfConfirmUserId);
            }
            final String _tmpConfirmUserType;
            if (_cursor.isNull(_cursorIndexOfConfirmUserType)) {
              _tmpConfirmUserType = null;
            } else {
              _tmpConfirmUserType = _cursor.getString(_cursorIndexOfConfirmUserType);
            }
            final String _tmpConfirmUserName;
            if (_cursor.isNull(_cursorIndexOfConfirmUserName)) {
              _tmpConfirmUserName = null;
            } else {
              _tmpConfirmUserName = _cursor.getString(_cursorIndexOfConfirmUserName);
            }
            final String _tmpConfirmFullName;
            if (_cursor.isNull(_cursorIndexOfConfirmFullName)) {
              _tmpConfirmFullName = null;
            } else {
              _tmpConfirmFullName = _cursor.getString(_cursorIndexOfConfirmFullName);
            }
            final String _tmpPaymentMethodType;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodType)) {
              _tmpPaymentMethodType = null;
            } else {
              _tmpPaymentMethodType = _cursor.getString(_cursorIndexOfPaymentMethodType);
            }
            // Arguments follow the same 24-column order as the bind methods; swapping two values
            // of the same type, such as two Strings, would still compile but put values in the
            // wrong fields.
            _item = new SPOrderRefundEntity(_tmpClientId,_tmpStoreId,_tmpOrderId,_tmpPaymentId,_tmpPaymentMethodId,_tmpPaymentMethodName,_tmpReason,_tmpRefundStatus,_tmpRefundValue,_tmpCreatedOn,_tmpModifiedOn,_tmpClientTime,_tmpDirty,_tmpIsDeleted,_tmpUserId,_tmpUserType,_tmpUserName,_tmpFullName,_tmpCashId,_tmpConfirmUserId,_tmpConfirmUserType,_tmpConfirmUserName,_tmpConfirmFullName,_tmpPaymentMethodType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and pooled query are released even when decoding throws, so the query object
          // can return to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns refunds whose client_id is in ids and whose is_deleted equals the flag; the SQL is
   * built on each call because the number of placeholders depends on ids.length.
   */
  @Override
  public Object findByIds(final String[] ids, final boolean isDeleted,
      Continuation<? super List<SPOrderRefundEntity>> $completion) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sp_order_refund WHERE client_id IN (");
    // An empty array yields IN (), which SQLite accepts as an empty list, so the query returns no
    // rows.
    final int _inputSize = ids.length;
    // Writes one ? per id separated by commas; for ids a and b the finished SQL reads ...
    // client_id IN (?,?) AND is_deleted = ?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND is_deleted = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One argument per id plus one for the flag: two ids give three arguments.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids fill placeholders 1 to n in array order; a null id binds NULL, which IN never matches.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The flag always takes the last index, n + 1, for example 3 for two ids.
    _argIndex = 1 + _inputSize;
    final int _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same read path as findAll: a non-transactional query that the caller's coroutine can cancel.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderRefundEntity>>() {
      @Override
      public List<SPOrderRefundEntity> call() throws Exception {
        // The query text varies with ids.length, but execution and decoding are identical to the
        // other reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
          final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfRefundStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_status");
          final int _cursorIndexOfRefundValue = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_value");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
          final int _cursorIndexOfConfirmUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_user_id");
          final int _cursorIndexOfConfirmUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_user_type");
          final int _cursorIndexOfConfirmUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_user_name");
          final int _cursorIndexOfConfirmFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_full_name");
          final int _cursorIndexOfPaymentMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
          // Rows come back in SQLite's order, not in the order of ids, and duplicate ids do not
          // duplicate rows.
          final List<SPOrderRefundEntity> _result = new ArrayList<SPOrderRefundEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPOrderRefundEntity _item_1;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpPaymentId;
            if (_cursor.isNull(_cursorIndexOfPaymentId)) {
              _tmpPaymentId = null;
            } else {
              _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
            }
            final String _tmpPaymentMethodId;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
              _tmpPaymentMethodId = null;
            } else {
              _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
            }
            final String _tmpPaymentMethodName;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
              _tmpPaymentMethodName = null;
            } else {
              _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
            }
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final String _tmpRefundStatus;
            if (_cursor.isNull(_cursorIndexOfRefundStatus)) {
              _tmpRefundStatus = null;
            } else {
              _tmpRefundStatus = _cursor.getString(_cursorIndexOfRefundStatus);
            }
            final double _tmpRefundValue;
            _tmpRefundValue = _cursor.getDouble(_cursorIndexOfRefundValue);
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final Long _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            }
            final long _tmpClientTime;
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpCashId;
            if (_cursor.isNull(_cursorIndexOfCashId)) {
              _tmpCashId = null;
            } else {
              _tmpCashId = _cursor.getString(_cursorIndexOfCashId);
            }
            final String _tmpConfirmUserId;
            if (_cursor.isNull(_cursorIndexOfConfirmUserId)) {
              _tmpConfirmUserId = null;
            } else {
              _tmpConfirmUserId = _cursor.getString(_cursorIndexOfConfirmUserId);
            }
            final String _tmpConfirmUserType;
            if (_cursor.isNull(_cursorIndexOfConfirmUserType)) {
              _tmpConfirmUserType = null;
            } else {
              _tmpConfirmUserType = _cursor.getString(_cursorIndexOfConfirmUserType);
            }
            final String _tmpConfirmUserName;
            if (_cursor.isNull(_cursorIndexOfConfirmUserName)) {
              _tmpConfirmUserName = null;
            } else {
              _tmpConfirmUserName = _cursor.getString(_cursorIndexOfConfirmUserName);
            }
            final String _tmpConfirmFullName;
            if (_cursor.isNull(_cursorIndexOfConfirmFullName)) {
              _tmpConfirmFullName = null;
            } else {
              _tmpConfirmFullName = _cursor.getString(_cursorIndexOfConfirmFullName);
            }
            final String _tmpPaymentMethodType;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodType)) {
              _tmpPaymentMethodType = null;
            } else {
              _tmpPaymentMethodType = _cursor.getString(_cursorIndexOfPaymentMethodType);
            }
            // Same 24-argument constructor order as in findAll.
            _item_1 = new SPOrderRefundEntity(_tmpClientId,_tmpStoreId,_tmpOrderId,_tmpPaymentId,_tmpPaymentMethodId,_tmpPaymentMethodName,_tmpReason,_tmpRefundStatus,_tmpRefundValue,_tmpCreatedOn,_tmpModifiedOn,_tmpClientTime,_tmpDirty,_tmpIsDeleted,_tmpUserId,_tmpUserType,_tmpUserName,_tmpFullName,_tmpCashId,_tmpConfirmUserId,_tmpConfirmUserType,_tmpConfirmUserName,_tmpConfirmFullName,_tmpPaymentMethodType);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled query even when decoding fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns refunds belonging to one order with the given is_deleted flag; several refunds per
   * order can come back.
   */
  @Override
  public Object findByOrderId(final String orderId, final boolean isDeleted,
      Continuation<? super List<SPOrderRefundEntity>> $completion) {
    // Both filters use fixed placeholders, so the SQL is a constant string with exactly two
    // arguments.
    final String _sql = "SELECT * FROM sp_order_refund WHERE order_id= ? AND is_deleted= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null orderId binds NULL, and order_id = NULL is never true, so the result is an empty list
    // rather than the refunds that have no order.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    // The flag is the second placeholder and uses the same 1/0 encoding as the stored column.
    _argIndex = 2;
    final int _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Non-transactional, cancellable read, run on Room's query executor like the other finders.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderRefundEntity>>() {
      @Override
      public List<SPOrderRefundEntity> call() throws Exception {
        // Opens the cursor for this order's rows; decoding below matches findAll field for field.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
          final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfRefundStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_status");
          final int _cursorIndexOfRefundValue = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_value");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
          final int _cursorIndexOfConfirmUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_user_id");
          final int _cursorIndexOfConfirmUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_user_type");
          final int _cursorIndexOfConfirmUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_user_name");
          final int _cursorIndexOfConfirmFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_full_name");
          final int _cursorIndexOfPaymentMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
          // Presized to the row count; zero matching rows return an empty list.
          final List<SPOrderRefundEntity> _result = new ArrayList<SPOrderRefundEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPOrderRefundEntity _item;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpPaymentId;
            if (_cursor.isNull(_cursorIndexOfPaymentId)) {
              _tmpPaymentId = null;
            } else {
              _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
            }
            final String _tmpPaymentMethodId;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
              _tmpPaymentMethodId = null;
            } else {
              _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
            }
            final String _tmpPaymentMethodName;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
              _tmpPaymentMethodName = null;
            } else {
              _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
            }
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final String _tmpRefundStatus;
            if (_cursor.isNull(_cursorIndexOfRefundStatus)) {
              _tmpRefundStatus = null;
            } else {
              _tmpRefundStatus = _cursor.getString(_cursorIndexOfRefundStatus);
            }
            final double _tmpRefundValue;
            _tmpRefundValue = _cursor.getDouble(_cursorIndexOfRefundValue);
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final Long _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            }
            final long _tmpClientTime;
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpCashId;
            if (_cursor.isNull(_cursorIndexOfCashId)) {
              _tmpCashId = null;
            } else {
              _tmpCashId = _cursor.getString(_cursorIndexOfCashId);
            }
            final String _tmpConfirmUserId;
            if (_cursor.isNull(_cursorIndexOfConfirmUserId)) {
              _tmpConfirmUserId = null;
            } else {
              _tmpConfirmUserId = _cursor.getString(_cursorIndexOfConfirmUserId);
            }
            final String _tmpConfirmUserType;
            if (_cursor.isNull(_cursorIndexOfConfirmUserType)) {
              _tmpConfirmUserType = null;
            } else {
              _tmpConfirmUserType = _cursor.getString(_cursorIndexOfConfirmUserType);
            }
            final String _tmpConfirmUserName;
            if (_cursor.isNull(_cursorIndexOfConfirmUserName)) {
              _tmpConfirmUserName = null;
            } else {
              _tmpConfirmUserName = _cursor.getString(_cursorIndexOfConfirmUserName);
            }
            final String _tmpConfirmFullName;
            if (_cursor.isNull(_cursorIndexOfConfirmFullName)) {
              _tmpConfirmFullName = null;
            } else {
              _tmpConfirmFullName = _cursor.getString(_cursorIndexOfConfirmFullName);
            }
            final String _tmpPaymentMethodType;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodType)) {
              _tmpPaymentMethodType = null;
            } else {
              _tmpPaymentMethodType = _cursor.getString(_cursorIndexOfPaymentMethodType);
            }
            // Constructor arguments in the shared 24-column order.
            _item = new SPOrderRefundEntity(_tmpClientId,_tmpStoreId,_tmpOrderId,_tmpPaymentId,_tmpPaymentMethodId,_tmpPaymentMethodName,_tmpReason,_tmpRefundStatus,_tmpRefundValue,_tmpCreatedOn,_tmpModifiedOn,_tmpClientTime,_tmpDirty,_tmpIsDeleted,_tmpUserId,_tmpUserType,_tmpUserName,_tmpFullName,_tmpCashId,_tmpConfirmUserId,_tmpConfirmUserType,_tmpConfirmUserName,_tmpConfirmFullName,_tmpPaymentMethodType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releases the cursor and pooled query even if decoding throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Like findByIds but matches order_id, so several orders can be fetched at once and each may
   * contribute several refunds.
   */
  @Override
  public Object findByOrderIds(final String[] ids, final boolean isDeleted,
      Continuation<? super List<SPOrderRefundEntity>> $completion) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Starts the SQL with an open IN list that the placeholders below fill.
    _stringBuilder.append("SELECT * FROM sp_order_refund WHERE order_id IN (");
    final int _inputSize = ids.length;
    // One ? per id; an empty array gives IN (), which matches nothing, so the result is an empty
    // list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND is_deleted= ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Argument count is ids.length plus one for the is_deleted flag.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Order ids fill placeholders 1 to n in array order; a null id binds NULL and matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The flag takes index n + 1, after all ids.
    _argIndex = 1 + _inputSize;
    final int _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same cancellable, non-transactional execution as the other reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderRefundEntity>>() {
      @Override
      public List<SPOrderRefundEntity> call() throws Exception {
        // Opens the cursor over refunds for all the given orders.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
          final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfRefundStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_status");
          final int _cursorIndexOfRefundValue = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_value");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
          final int _cursorIndexOfConfirmUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_user_id");
          final int _cursorIndexOfConfirmUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_user_type");
          final int _cursorIndexOfConfirmUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_user_name");
          final int _cursorIndexOfConfirmFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_full_name");
          final int _cursorIndexOfPaymentMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
          // Presized to the row count; results are not grouped or sorted by order.
          final List<SPOrderRefundEntity> _result = new ArrayList<SPOrderRefundEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPOrderRefundEntity _item_1;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpPaymentId;
            if (_cursor.isNull(_cursorIndexOfPaymentId)) {
              _tmpPaymentId = null;
            } else {
              _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
            }
            final String _tmpPaymentMethodId;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
              _tmpPaymentMethodId = null;
            } else {
              _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
            }
            final String _tmpPaymentMethodName;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
              _tmpPaymentMethodName = null;
            } else {
              _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
            }
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final String _tmpRefundStatus;
            if (_cursor.isNull(_cursorIndexOfRefundStatus)) {
              _tmpRefundStatus = null;
            } else {
              _tmpRefundStatus = _cursor.getString(_cursorIndexOfRefundStatus);
            }
            final double _tmpRefundValue;
            _tmpRefundValue = _cursor.getDouble(_cursorIndexOfRefundValue);
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final Long _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            }
            final long _tmpClientTime;
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpCashId;
            if (_cursor.isNull(_cursorIndexOfCashId)) {
              _tmpCashId = null;
            } else {
              _tmpCashId = _cursor.getString(_cursorIndexOfCashId);
            }
            final String _tmpConfirmUserId;
            if (_cursor.isNull(_cursorIndexOfConfirmUserId)) {
              _tmpConfirmUserId = null;
            } else {
              _tmpConfirmUserId = _cursor.getString(_cursorIndexOfConfirmUserId);
            }
            final String _tmpConfirmUserType;
            if (_cursor.isNull(_cursorIndexOfConfirmUserType)) {
              _tmpConfirmUserType = null;
            } else {
              _tmpConfirmUserType = _cursor.getString(_cursorIndexOfConfirmUserType);
            }
            final String _tmpConfirmUserName;
            if (_cursor.isNull(_cursorIndexOfConfirmUserName)) {
              _tmpConfirmUserName = null;
            } else {
              _tmpConfirmUserName = _cursor.getString(_cursorIndexOfConfirmUserName);
            }
            final String _tmpConfirmFullName;
            if (_cursor.isNull(_cursorIndexOfConfirmFullName)) {
              _tmpConfirmFullName = null;
            } else {
              _tmpConfirmFullName = _cursor.getString(_cursorIndexOfConfirmFullName);
            }
            final String _tmpPaymentMethodType;
            if (_cursor.isNull(_cursorIndexOfPaymentMethodType)) {
              _tmpPaymentMethodType = null;
            } else {
              _tmpPaymentMethodType = _cursor.getString(_cursorIndexOfPaymentMethodType);
            }
            // Constructor arguments in the shared 24-column order.
            _item_1 = new SPOrderRefundEntity(_tmpClientId,_tmpStoreId,_tmpOrderId,_tmpPaymentId,_tmpPaymentMethodId,_tmpPaymentMethodName,_tmpReason,_tmpRefundStatus,_tmpRefundValue,_tmpCreatedOn,_tmpModifiedOn,_tmpClientTime,_tmpDirty,_tmpIsDeleted,_tmpUserId,_tmpUserType,_tmpUserName,_tmpFullName,_tmpCashId,_tmpConfirmUserId,_tmpConfirmUserType,_tmpConfirmUserName,_tmpConfirmFullName,_tmpPaymentMethodType);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Releases the cursor and pooled query even if decoding throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete of refunds whose order_id is in delIds, run in one transaction on the caller's
   * thread.
   */
  @Override
  public void deleteByOrderId(final List<String> delIds) {
    // Throws when called from inside a suspending Room transaction, since this method blocks.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM sp_order_refund WHERE order_id IN (");
    // One placeholder per list element; an empty list gives IN (), which deletes nothing.
    StringUtil.appendPlaceholders(_stringBuilder, delIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the SQL text changes with the list size, unlike the
    // shared statements used by clear and deleteTable.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in list iteration order; a null entry binds NULL and matches no row, and duplicate ids
    // only repeat a match.
    for (String _item : delIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the execution sits inside it.
    __db.beginTransaction();
    try {
      // Removes every matching refund in a single statement, so either all of them go or, on
      // failure, none.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Commits only when marked successful; an exception from the delete rolls it back.
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because no column needs a type converter: every field maps directly to
   * text, an integer, a real or the 1/0 boolean encoding.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
