/*
 * Maps rows of the sp_orders table to SPOrderEntity objects and back, as a Room DAO whose every
 * operation is a Kotlin suspend call run through CoroutinesRoom.execute. Writes use an insertion
 * adapter, an update adapter and four reusable statements built in the constructor, or a statement
 * compiled per call when deleting by a list, and each write runs in its own begin/success/end
 * transaction. Reads bind parameters into a pooled RoomSQLiteQuery, walk the cursor and rebuild
 * each entity column by column in constructor order. Several reads join sp_order_payments or
 * sp_sync to choose orders by payment time, device or sync state.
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

import com.norsano.fnb.staff.data.entity.order.SPOrderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each public method overrides an abstract suspend declaration of SPOrderDao. From Java each one
 * therefore takes a Continuation and returns Object: either the finished result or a suspension
 * marker that the coroutine machinery resolves. All methods share the database handle and the
 * adapters held in the final fields, so an instance stays tied to one RoomDatabase for its whole
 * life. The annotation silences unchecked-cast and deprecation warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SPOrderDao_Impl extends SPOrderDao {
  // Every statement is compiled against this database and every transaction is opened on it. Write
  // methods call beginTransaction, setTransactionSuccessful and endTransaction on it directly, and
  // reads pass it to DBUtil.query. All work done by this DAO therefore goes through this one
  // handle, and a transaction opened here covers only the statements run inside the matching
  // begin/end pair.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement together with its 38-value binder. Both insert and
  // inserts reuse it, and each call binds one entity at a time. The column order in its SQL and
  // the positions used in bind must therefore stay in step: shifting one without the other would
  // store every later value in the wrong column.
  private final EntityInsertionAdapter<SPOrderEntity> __insertionAdapterOfSPOrderEntity;

  // Holds the UPDATE OR REPLACE statement keyed on client_id. It binds 39 values: the 38 columns
  // and then the key a second time for the WHERE clause. Both update overloads use it, so a change
  // to its SQL affects single and list updates alike.
  private final EntityDeletionOrUpdateAdapter<SPOrderEntity> __updateAdapterOfSPOrderEntity;

  // Reusable single-row delete keyed on client_id. The delete method acquires it, binds the key,
  // executes it and releases it, so the compiled form is kept and reused from one call to the next
  // rather than compiled again each time.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable trimming delete run by clear. It has no placeholders, so it is acquired and executed
  // without any binding, and every run applies the same rule against the table's current contents.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Reusable unconditional delete run by deleteTable. Like the trimming statement it takes no
  // parameters, and it removes every row of sp_orders whatever each row's sync or payment state.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Reusable two-parameter update run by replaceStartCashId. Its first placeholder is the new
  // start_cash_id and its second is the client_id to match, an order that the method's binding
  // steps have to follow.
  private final SharedSQLiteStatement __preparedStmtOfReplaceStartCashId;

  // Only builds the adapter and statement objects. Each one supplies its SQL through createQuery,
  // which Room calls when the statement is first acquired, so the constructor itself runs no SQL
  // and opens nothing on the database. The same RoomDatabase is passed to every object so that all
  // their statements compile against it.
  public SPOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSPOrderEntity = new EntityInsertionAdapter<SPOrderEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirty-eight columns and thirty-eight placeholders, where placeholder n receives column
        // n. Adding, removing or reordering a column means changing this list and the positions in
        // bind together. OR REPLACE means a stored row that clashes with the new one on a primary
        // key or unique constraint is removed and the new row stored in its place, so inserting an
        // order whose key already exists overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `sp_orders` (`client_id`,`server_id`,`store_id`,`name`,`customer_count`,`user_id`,`user_type`,`cashier_name`,`note`,`device_id`,`customer_id`,`dine_type`,`shipment`,`order_type`,`order_time`,`client_time`,`status`,`financial_status`,`cart_id`,`cash_id`,`created_on`,`modified_on`,`total_item_price`,`total_discount`,`total_price`,`dirty`,`is_deleted`,`staff_name`,`shipping_method_type`,`is_use_loyalty`,`loyalty`,`customer_info`,`tables`,`print_time`,`device_name_print`,`start_cash_id`,`debt_status`,`dcr_debts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPOrderEntity value) {
        // Position 1 is client_id, the value that the update statement and every lookup by id
        // match on. A null here is stored as SQL NULL, and such a row cannot be found again by an
        // equality test on client_id, because NULL = ? is never true.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        // store_id comes from a primitive getter, so it needs no null branch. The int value is
        // widened to long for bindLong, and the readers fetch it back with getInt.
        stmt.bindLong(3, value.getStoreId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // customer_count is also primitive and goes through the same widening. A value outside the
        // int range cannot reach this point, because the readers rebuild it as an int.
        stmt.bindLong(5, value.getCustomerCount());
        if (value.getUser_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUser_id());
        }
        if (value.getUser_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_type());
        }
        if (value.getCashierName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCashierName());
        }
        if (value.getNote() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNote());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomerId());
        }
        if (value.getDineType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDineType());
        }
        if (value.getShipment() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShipment());
        }
        if (value.getOrderType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrderType());
        }
        // order_time and client_time are bound as longs, so whatever unit the caller uses is
        // stored unchanged and read back with getLong. findWithoutCash later compares order_time
        // against a caller-supplied long, so both sides have to use the same unit.
        stmt.bindLong(15, value.getOrderTime());
        stmt.bindLong(16, value.getClientTime());
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getFinancialStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFinancialStatus());
        }
        if (value.getCartId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCartId());
        }
        if (value.getCashId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCashId());
        }
        stmt.bindLong(21, value.getCreatedOn());
        stmt.bindLong(22, value.getModifiedOn());
        // The three totals are stored as REAL values through bindDouble. They are kept as binary
        // doubles, so a total such as 10.1 reads back as the nearest double and not as an exact
        // decimal. Any rounding to currency units therefore has to be done by the code that uses
        // these values.
        stmt.bindDouble(23, value.getTotalItemPrice());
        stmt.bindDouble(24, value.getTotalDiscount());
        stmt.bindDouble(25, value.getTotalPrice());
        // dirty is stored as a plain integer. getIdsAsync selects rows by this value, leaving out
        // those holding 1 or 4, so the number written here decides whether a row shows up in that
        // query's result.
        stmt.bindLong(26, value.getDirty());
        final int _tmp;
        // isDeleted is written as 1 for true and 0 for false. The readers turn any non-zero value
        // back into true, so a stored 1 round-trips as true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(27, _tmp);
        if (value.getStaffName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStaffName());
        }
        if (value.getShippingMethodType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getShippingMethodType());
        }
        // isUseLoyalty is a nullable Boolean and is stored in one of three states: NULL, 1 for
        // true or 0 for false. The Integer temporary keeps the null case apart before binding, so
        // a null Boolean is never unboxed, which would throw a NullPointerException.
        final Integer _tmp_1;
        if (value.isUseLoyalty() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isUseLoyalty() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_1);
        }
        if (value.getLoyalty() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLoyalty());
        }
        if (value.getCustomerInfo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCustomerInfo());
        }
        if (value.getTables() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTables());
        }
        // print_time is nullable, so a null from the getter is stored as NULL. Any other value is
        // bound with bindLong, while the readers fetch it with getInt into an Integer, so stored
        // values are expected to fit in the int range.
        if (value.getPrintTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getPrintTime());
        }
        if (value.getDeviceNamePrint() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDeviceNamePrint());
        }
        // start_cash_id is the column that replaceStartCashId rewrites on its own, and that
        // getIdsInCash and findWithoutCash filter on. A null stored here keeps the row out of both
        // of those queries.
        if (value.getStartCashId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getStartCashId());
        }
        if (value.getDebtStatus() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getDebtStatus());
        }
        // dcr_debts fills position 38, the last placeholder of the insert. The update binder
        // writes the same 38 positions and then adds a 39th for its WHERE key.
        if (value.getDcrDebts() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDcrDebts());
        }
      }
    };
    this.__updateAdapterOfSPOrderEntity = new EntityDeletionOrUpdateAdapter<SPOrderEntity>(__db) {
      @Override
      public String createQuery() {
        // Contains the same 38 SET assignments, in the same order as the insert, followed by WHERE
        // client_id = ?, which gives 39 placeholders in all. Every column is overwritten,
        // client_id included, which receives its own value. OR REPLACE applies to constraint
        // clashes caused by the new values: a clashing other row is removed instead of the update
        // failing.
        return "UPDATE OR REPLACE `sp_orders` SET `client_id` = ?,`server_id` = ?,`store_id` = ?,`name` = ?,`customer_count` = ?,`user_id` = ?,`user_type` = ?,`cashier_name` = ?,`note` = ?,`device_id` = ?,`customer_id` = ?,`dine_type` = ?,`shipment` = ?,`order_type` = ?,`order_time` = ?,`client_time` = ?,`status` = ?,`financial_status` = ?,`cart_id` = ?,`cash_id` = ?,`created_on` = ?,`modified_on` = ?,`total_item_price` = ?,`total_discount` = ?,`total_price` = ?,`dirty` = ?,`is_deleted` = ?,`staff_name` = ?,`shipping_method_type` = ?,`is_use_loyalty` = ?,`loyalty` = ?,`customer_info` = ?,`tables` = ?,`print_time` = ?,`device_name_print` = ?,`start_cash_id` = ?,`debt_status` = ?,`dcr_debts` = ? WHERE `client_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPOrderEntity value) {
        // client_id is written back into itself at position 1. Position 39 reads the same getter,
        // so the matched row is the one whose key equals the value being written, and this update
        // never changes an order's key.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        // store_id is bound as a widened int, just as in the insert. An update therefore
        // overwrites it with the entity's current value, even when only some other field was meant
        // to change.
        stmt.bindLong(3, value.getStoreId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getCustomerCount());
        if (value.getUser_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUser_id());
        }
        if (value.getUser_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_type());
        }
        if (value.getCashierName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCashierName());
        }
        if (value.getNote() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNote());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomerId());
        }
        if (value.getDineType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDineType());
        }
        if (value.getShipment() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShipment());
        }
        if (value.getOrderType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrderType());
        }
        stmt.bindLong(15, value.getOrderTime());
        stmt.bindLong(16, value.getClientTime());
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getFinancialStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFinancialStatus());
        }
        if (value.getCartId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCartId());
        }
        if (value.getCashId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCashId());
        }
        stmt.bindLong(21, value.getCreatedOn());
        stmt.bindLong(22, value.getModifiedOn());
        stmt.bindDouble(23, value.getTotalItemPrice());
        stmt.bindDouble(24, value.getTotalDiscount());
        stmt.bindDouble(25, value.getTotalPrice());
        stmt.bindLong(26, value.getDirty());
        // is_deleted is written as 1 or 0 here too. Setting it to 1 keeps the row in the table;
        // rows leave sp_orders only through delete, deletes, clear or deleteTable.
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(27, _tmp);
        if (value.getStaffName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStaffName());
        }
        if (value.getShippingMethodType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getShippingMethodType());
        }
        // The three-state conversion used on insert is repeated: a null isUseLoyalty is stored as
        // NULL, so an update can also clear a loyalty choice made earlier.
        final Integer _tmp_1;
        if (value.isUseLoyalty() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isUseLoyalty() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_1);
        }
        if (value.getLoyalty() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLoyalty());
        }
        if (value.getCustomerInfo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCustomerInfo());
        }
        if (value.getTables() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTables());
        }
        if (value.getPrintTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getPrintTime());
        }
        if (value.getDeviceNamePrint() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDeviceNamePrint());
        }
        if (value.getStartCashId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getStartCashId());
        }
        if (value.getDebtStatus() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getDebtStatus());
        }
        if (value.getDcrDebts() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDcrDebts());
        }
        // Position 39 is the WHERE key. Example: an entity with client id A and total 50.0
        // rewrites the stored row whose client_id is A, setting its total_price to 50.0. If no
        // such row exists, nothing changes and no error is raised, whereas insert would add the
        // row.
        if (value.getClientId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getClientId());
        }
      }
    };
    // One shared statement deletes a single order by key. acquire and release in delete bracket
    // each use of it, so every call runs with a fresh set of bindings on the same compiled SQL.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null client_id bound here matches no row, because client_id = NULL is never true. In
        // that case delete finishes normally and removes nothing.
        final String _query = "DELETE FROM sp_orders WHERE client_id =?";
        return _query;
      }
    };
    // Holds the trimming rule as a shared statement. It takes no parameters, so clear only
    // acquires it, executes it and releases it.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the 500 rows with the latest created_on and every order whose client_id appears in
        // sp_sync with type 'order', and deletes all other rows. Example: with 620 orders, where
        // 10 of the 120 oldest are listed in sp_sync, it deletes 110 rows and keeps 510. Ties in
        // created_on at the 500th place are broken in no fixed order. If either subquery yields a
        // NULL client_id, NOT IN evaluates to NULL for every row and nothing is deleted.
        final String _query = "DELETE FROM sp_orders WHERE client_id not in (SELECT client_id FROM sp_orders ORDER BY created_on DESC LIMIT 500) and client_id not in (SELECT client_id FROM sp_sync WHERE type = 'order')";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every order row, whatever its sync state, unlike the trimming statement. It
        // touches only sp_orders; payments and sync rows are left as they are.
        final String _query = "DELETE FROM sp_orders";
        return _query;
      }
    };
    this.__preparedStmtOfReplaceStartCashId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only start_cash_id in the matching row, leaving the other 37 columns as stored.
        // Placeholder 1 takes the new value and placeholder 2 the client_id key.
        final String _query = "UPDATE sp_orders SET start_cash_id = ? WHERE client_id = ?";
        return _query;
      }
    };
  }

  // Stores one order, or overwrites the stored one with the same key. Passing true to
  // CoroutinesRoom.execute runs the callable as a write off the calling thread and resumes the
  // caller with Unit when it finishes. An exception thrown inside reaches the caller of the
  // suspend function.
  @Override
  public Object insert(final SPOrderEntity entity, final Continuation<? super Unit> continuation) {
    // Unit.INSTANCE, returned below, is the value that a Kotlin suspend function returning Unit
    // resumes with, so callers on the Kotlin side receive nothing meaningful beyond completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert atomic and ties whether it is kept to the
        // success mark set below.
        __db.beginTransaction();
        try {
          // The adapter binds the entity into its shared statement and executes it once. A
          // constraint failure other than a key clash surfaces here as an exception, which skips
          // the success mark.
          __insertionAdapterOfSPOrderEntity.insert(entity);
          // Marks success only after the insert has returned. If the insert throws, this line is
          // skipped and endTransaction rolls the change back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both paths: it commits after a success mark and rolls back otherwise. Without
          // it the transaction would stay open, and later work on the database would wait on it or
          // be nested inside it.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Stores or overwrites a list of orders in one transaction. The adapter binds and executes each
  // entity in turn, and if any one fails the whole batch is rolled back, so either all rows are
  // written or none. An empty list commits an empty transaction. When two entities share a key,
  // the later one replaces the earlier.
  @Override
  public Object inserts(final List<? extends SPOrderEntity> entitys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list overload of insert reuses the one compiled statement for every element,
          // rebinding it each time, instead of compiling one statement per order.
          __insertionAdapterOfSPOrderEntity.insert(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the stored row that has the same client_id as the entity. handle returns the number
  // of rows changed, and that number is dropped here, so a missing row causes neither an error nor
  // an insert.
  @Override
  public Object update(final SPOrderEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's 39 values and runs the update once. Its row count is
          // ignored, so success here only means that no exception was thrown.
          __updateAdapterOfSPOrderEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // List form of update, run in one transaction. handleMultiple binds and executes the update once
  // per entity, and a failure in any of them rolls back the updates already made for that list.
  @Override
  public Object update(final List<? extends SPOrderEntity> entitys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every entity in the list is matched by its own client_id, so the list may mix existing
          // and missing orders; the missing ones are skipped without notice.
          __updateAdapterOfSPOrderEntity.handleMultiple(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the order with the given client_id, if one exists. The shared statement is taken and
  // bound before the transaction starts, because binding only sets values in memory and needs no
  // transaction.
  @Override
  public Object delete(final String clientId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the compiled statement and must be paired with release, which the
        // finally block below does, so that the next call can reuse the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The key is bound at position 1, the only placeholder. A null key is bound as NULL and
        // matches no row.
        if (clientId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, clientId);
        }
        // The transaction opens only after binding, so it spans just the execution of the delete.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, and that number is discarded.
          // Deleting an id that is not stored therefore completes just like a real delete.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after the transaction has ended, so it goes back for reuse
          // even when the delete throws.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // Trims the table with the rule given in the constructor, as one atomic delete inside its own
  // transaction.
  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The trimming statement is acquired without any binding, because its SQL holds only
        // literals and subqueries.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // The number of rows removed is dropped, so callers cannot tell how many orders were
          // trimmed, and a table at or below 500 rows simply loses nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally, in the same order as the other shared statements: after
          // endTransaction, whether the delete succeeded or threw.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties sp_orders inside a transaction. Rows in the other tables queried here, such as
  // sp_order_payments and sp_sync, are left in place, so their order ids may then refer to orders
  // that are no longer stored.
  @Override
  public Object deleteTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
        __db.beginTransaction();
        try {
          // A single unconditional DELETE; either every row goes or, on failure, the rollback
          // keeps them all.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTable.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets start_cash_id to id on the order whose client_id is orderId. The parameters are bound in
  // SQL order, not in the order they appear in the signature, so the second argument is bound
  // first.
  @Override
  public Object replaceStartCashId(final String orderId, final String id,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReplaceStartCashId.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the SET value, so id is bound first. A null id clears start_cash_id to
        // NULL, and from then on getIdsInCash and findWithoutCash never match that order.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
        // Placeholder 2 is the key. A null orderId matches no row, and the update does nothing.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderId);
        }
        __db.beginTransaction();
        try {
          // The number of changed rows is discarded, so an unknown orderId completes without error
          // and leaves the table as it was.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReplaceStartCashId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Loads every row as a full entity, in whatever order SQLite returns them, since the query has
  // no ORDER BY. The whole result is built in memory before the coroutine resumes.
  @Override
  public Object findAll(final Continuation<? super List<SPOrderEntity>> continuation) {
    final String _sql = "SELECT * FROM sp_orders";
    // Takes a pooled query object with room for 0 arguments. release in the finally block returns
    // it to the pool once the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means this read opens no transaction. Room runs the callable off the calling
    // thread and resumes the coroutine with the finished list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderEntity>>() {
      @Override
      public List<SPOrderEntity> call() throws Exception {
        // Runs the query. The returned cursor has to be closed in finally, whatever happens during
        // mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the loop does not depend on
          // the column order that SELECT * produces. A missing column throws here instead of
          // reading the wrong one.
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_count");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDineType = CursorUtil.getColumnIndexOrThrow(_cursor, "dine_type");
          final int _cursorIndexOfShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_time");
          final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFinancialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "financial_status");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfTotalItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_item_price");
          final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_discount");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_name");
          final int _cursorIndexOfShippingMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_type");
          final int _cursorIndexOfUseLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_use_loyalty");
          final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
          final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
          final int _cursorIndexOfTables = CursorUtil.getColumnIndexOrThrow(_cursor, "tables");
          final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_time");
          final int _cursorIndexOfDeviceNamePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name_print");
          final int _cursorIndexOfStartCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_cash_id");
          final int _cursorIndexOfDebtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "debt_status");
          final int _cursorIndexOfDcrDebts = CursorUtil.getColumnIndexOrThrow(_cursor, "dcr_debts");
          // The list is sized to the row count up front. An empty table gives an empty list, never
          // null.
          final List<SPOrderEntity> _result = new ArrayList<SPOrderEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once and
          // stops after the last.
          while(_cursor.moveToNext()) {
            final SPOrderEntity _item;
            final String _tmpClientId;
            // Text columns are first checked with isNull, so that SQL NULL becomes a Java null
            // rather than whatever getString would return for it.
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final int _tmpStoreId;
            // store_id is read with getInt without a null check, because it maps to a primitive;
            // Android's cursor returns 0 for a NULL in such a column.
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCustomerCount;
            _tmpCustomerCount = _cursor.getInt(_cursorIndexOfCustomerCount);
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUser_type;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUser_type = null;
            } else {
              _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpCashierName;
            if (_cursor.isNull(_cursorIndexOfCashierName)) {
              _tmpCashierName = null;
            } else {
              _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpDineType;
            if (_cursor.isNull(_cursorIndexOfDineType)) {
              _tmpDineType = null;
            } else {
              _tmpDineType = _cursor.getString(_cursorIndexOfDineType);
            }
            final String _tmpShipment;
            if (_cursor.isNull(_cursorIndexOfShipment)) {
              _tmpShipment = null;
            } else {
              _tmpShipment = _cursor.getString(_cursorIndexOfShipment);
            }
            final String _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            }
            final long _tmpOrderTime;
            // Both times come back through getLong, matching bindLong on insert, so the stored
            // values round-trip unchanged.
            _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            final long _tmpClientTime;
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpFinancialStatus;
            if (_cursor.isNull(_cursorIndexOfFinancialStatus)) {
              _tmpFinancialStatus = null;
            } else {
              _tmpFinancialStatus = _cursor.getString(_cursorIndexOfFinancialStatus);
            }
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final String _tmpCashId;
            if (_cursor.isNull(_cursorIndexOfCashId)) {
              _tmpCashId = null;
            } else {
              _tmpCashId = _cursor.getString(_cursorIndexOfCashId);
            }
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final long _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            final double _tmpTotalItemPrice;
            // The totals are read as doubles, the same REAL values that bindDouble stored.
            _tmpTotalItemPrice = _cursor.getDouble(_cursorIndexOfTotalItemPrice);
            final double _tmpTotalDiscount;
            _tmpTotalDiscount = _cursor.getDouble(_cursorIndexOfTotalDiscount);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            // Any non-zero integer reads as deleted and 0 reads as not deleted. Example: a stored
            // 1 gives true and a stored 0 gives false.
            _tmpDeleted = _tmp != 0;
            final String _tmpStaffName;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaffName = null;
            } else {
              _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
            }
            final String _tmpShippingMethodType;
            if (_cursor.isNull(_cursorIndexOfShippingMethodType)) {
              _tmpShippingMethodType = null;
            } else {
              _tmpShippingMethodType = _cursor.getString(_cursorIndexOfShippingMethodType);
            }
            final Boolean _tmpUseLoyalty;
            final Integer _tmp_1;
            // Loyalty use is read in two steps: first into an Integer that stays null for SQL
            // NULL, then into a Boolean, so the unknown state written on insert survives the round
            // trip.
            if (_cursor.isNull(_cursorIndexOfUseLoyalty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUseLoyalty);
            }
            if (_tmp_1 == null) {
              _tmpUseLoyalty = null;
            } else {
              // 0 becomes false and any other integer true. Reading straight into a boolean would
              // turn NULL into false and lose the unknown state.
              _tmpUseLoyalty = _tmp_1 != 0;
            }
            final String _tmpLoyalty;
            if (_cursor.isNull(_cursorIndexOfLoyalty)) {
              _tmpLoyalty = null;
            } else {
              _tmpLoyalty = _cursor.getString(_cursorIndexOfLoyalty);
            }
            final String _tmpCustomerInfo;
            if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
              _tmpCustomerInfo = null;
            } else {
              _tmpCustomerInfo = _cursor.getString(_cursorIndexOfCustomerInfo);
            }
            final String _tmpTables;
            if (_cursor.isNull(_cursorIndexOfTables)) {
              _tmpTables = null;
            } else {
              _tmpTables = _cursor.getString(_cursorIndexOfTables);
            }
            final Integer _tmpPrintTime;
            if (_cursor.isNull(_cursorIndexOfPrintTime)) {
              _tmpPrintTime = null;
            } else {
              // print_time is read with getInt into an Integer, while both adapters write it with
              // bindLong, so only values inside the int range read back whole.
              _tmpPrintTime = _cursor.getInt(_cursorIndexOfPrintTime);
            }
            final String _tmpDeviceNamePrint;
            if (_cursor.isNull(_cursorIndexOfDeviceNamePrint)) {
              _tmpDeviceNamePrint = null;
            } else {
              _tmpDeviceNamePrint = _cursor.getString(_cursorIndexOfDeviceNamePrint);
            }
            final String _tmpStartCashId;
            if (_cursor.isNull(_cursorIndexOfStartCashId)) {
              _tmpStartCashId = null;
            } else {
              _tmpStartCashId = _cursor.getString(_cursorIndexOfStartCashId);
            }
            final String _tmpDebtStatus;
            if (_cursor.isNull(_cursorIndexOfDebtStatus)) {
              _tmpDebtStatus = null;
            } else {
              _tmpDebtStatus = _cursor.getString(_cursorIndexOfDebtStatus);
            }
            final String _tmpDcrDebts;
            if (_cursor.isNull(_cursorIndexOfDcrDebts)) {
              _tmpDcrDebts = null;
            } else {
              _tmpDcrDebts = _cursor.getString(_cursorIndexOfDcrDebts);
            }
            // The arguments follow the constructor's parameter order, which matches the column
            // list of the insert. Swapping two String columns here would still compile and would
            // quietly mix up two fields of every loaded order.
            _item = new SPOrderEntity(_tmpClientId,_tmpServerId,_tmpStoreId,_tmpName,_tmpCustomerCount,_tmpUser_id,_tmpUser_type,_tmpCashierName,_tmpNote,_tmpDeviceId,_tmpCustomerId,_tmpDineType,_tmpShipment,_tmpOrderType,_tmpOrderTime,_tmpClientTime,_tmpStatus,_tmpFinancialStatus,_tmpCartId,_tmpCashId,_tmpCreatedOn,_tmpModifiedOn,_tmpTotalItemPrice,_tmpTotalDiscount,_tmpTotalPrice,_tmpDirty,_tmpDeleted,_tmpStaffName,_tmpShippingMethodType,_tmpUseLoyalty,_tmpLoyalty,_tmpCustomerInfo,_tmpTables,_tmpPrintTime,_tmpDeviceNamePrint,_tmpStartCashId,_tmpDebtStatus,_tmpDcrDebts);
            _result.add(_item);
          }
          // The list is returned only after the loop has finished, so the cursor is never read
          // after this point.
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released, so the statement's
          // arguments are not cleared while rows are still being read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Fetches one order by client_id, or resumes with null when none matches. LIMIT 1 stops the scan
  // after the first hit.
  @Override
  public Object findById(final String id, final Continuation<? super SPOrderEntity> continuation) {
    final String _sql = "SELECT * FROM sp_orders WHERE client_id= ? LIMIT 1";
    // Acquires a pooled query with one argument slot, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before the callable runs. A null id is bound as NULL, matches no row and
    // leads to a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a plain read with no transaction, like the list queries, and is cancellable through
    // the signal created just above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SPOrderEntity>() {
      @Override
      public SPOrderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_count");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDineType = CursorUtil.getColumnIndexOrThrow(_cursor, "dine_type");
          final int _cursorIndexOfShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_time");
          final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFinancialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "financial_status");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfTotalItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_item_price");
          final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_discount");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_name");
          final int _cursorIndexOfShippingMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_type");
          final int _cursorIndexOfUseLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_use_loyalty");
          final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
          final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
          final int _cursorIndexOfTables = CursorUtil.getColumnIndexOrThrow(_cursor, "tables");
          final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_time");
          final int _cursorIndexOfDeviceNamePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name_print");
          final int _cursorIndexOfStartCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_cash_id");
          final int _cursorIndexOfDebtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "debt_status");
          final int _cursorIndexOfDcrDebts = CursorUtil.getColumnIndexOrThrow(_cursor, "dcr_debts");
          final SPOrderEntity _result;
          // moveToFirst returns false on an empty cursor, in which case the null branch below is
          // taken.
          if(_cursor.moveToFirst()) {
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCustomerCount;
            _tmpCustomerCount = _cursor.getInt(_cursorIndexOfCustomerCount);
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUser_type;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUser_type = null;
            } else {
              _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpCashierName;
            if (_cursor.isNull(_cursorIndexOfCashierName)) {
              _tmpCashierName = null;
            } else {
              _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpDineType;
            if (_cursor.isNull(_cursorIndexOfDineType)) {
              _tmpDineType = null;
            } else {
              _tmpDineType = _cursor.getString(_cursorIndexOfDineType);
            }
            final String _tmpShipment;
            if (_cursor.isNull(_cursorIndexOfShipment)) {
              _tmpShipment = null;
            } else {
              _tmpShipment = _cursor.getString(_cursorIndexOfShipment);
            }
            final String _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            }
            final long _tmpOrderTime;
            _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            final long _tmpClientTime;
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpFinancialStatus;
            if (_cursor.isNull(_cursorIndexOfFinancialStatus)) {
              _tmpFinancialStatus = null;
            } else {
              _tmpFinancialStatus = _cursor.getString(_cursorIndexOfFinancialStatus);
            }
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final String _tmpCashId;
            if (_cursor.isNull(_cursorIndexOfCashId)) {
              _tmpCashId = null;
            } else {
              _tmpCashId = _cursor.getString(_cursorIndexOfCashId);
            }
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final long _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            final double _tmpTotalItemPrice;
            _tmpTotalItemPrice = _cursor.getDouble(_cursorIndexOfTotalItemPrice);
            final double _tmpTotalDiscount;
            _tmpTotalDiscount = _cursor.getDouble(_cursorIndexOfTotalDiscount);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpDeleted;
            final int _tmp;
            // The deleted flag is decoded the same way as in the list readers, so a single order
            // and a list of orders show the same value for the same row.
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final String _tmpStaffName;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaffName = null;
            } else {
              _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
            }
            final String _tmpShippingMethodType;
            if (_cursor.isNull(_cursorIndexOfShippingMethodType)) {
              _tmpShippingMethodType = null;
            } else {
              _tmpShippingMethodType = _cursor.getString(_cursorIndexOfShippingMethodType);
            }
            final Boolean _tmpUseLoyalty;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUseLoyalty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUseLoyalty);
            }
            if (_tmp_1 == null) {
              _tmpUseLoyalty = null;
            } else {
              _tmpUseLoyalty = _tmp_1 != 0;
            }
            final String _tmpLoyalty;
            if (_cursor.isNull(_cursorIndexOfLoyalty)) {
              _tmpLoyalty = null;
            } else {
              _tmpLoyalty = _cursor.getString(_cursorIndexOfLoyalty);
            }
            final String _tmpCustomerInfo;
            if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
              _tmpCustomerInfo = null;
            } else {
              _tmpCustomerInfo = _cursor.getString(_cursorIndexOfCustomerInfo);
            }
            final String _tmpTables;
            if (_cursor.isNull(_cursorIndexOfTables)) {
              _tmpTables = null;
            } else {
              _tmpTables = _cursor.getString(_cursorIndexOfTables);
            }
            final Integer _tmpPrintTime;
            if (_cursor.isNull(_cursorIndexOfPrintTime)) {
              _tmpPrintTime = null;
            } else {
              _tmpPrintTime = _cursor.getInt(_cursorIndexOfPrintTime);
            }
            final String _tmpDeviceNamePrint;
            if (_cursor.isNull(_cursorIndexOfDeviceNamePrint)) {
              _tmpDeviceNamePrint = null;
            } else {
              _tmpDeviceNamePrint = _cursor.getString(_cursorIndexOfDeviceNamePrint);
            }
            final String _tmpStartCashId;
            if (_cursor.isNull(_cursorIndexOfStartCashId)) {
              _tmpStartCashId = null;
            } else {
              _tmpStartCashId = _cursor.getString(_cursorIndexOfStartCashId);
            }
            final String _tmpDebtStatus;
            if (_cursor.isNull(_cursorIndexOfDebtStatus)) {
              _tmpDebtStatus = null;
            } else {
              _tmpDebtStatus = _cursor.getString(_cursorIndexOfDebtStatus);
            }
            final String _tmpDcrDebts;
            if (_cursor.isNull(_cursorIndexOfDcrDebts)) {
              _tmpDcrDebts = null;
            } else {
              _tmpDcrDebts = _cursor.getString(_cursorIndexOfDcrDebts);
            }
            // Only the first row is mapped; LIMIT 1 guarantees there is no second one.
            _result = new SPOrderEntity(_tmpClientId,_tmpServerId,_tmpStoreId,_tmpName,_tmpCustomerCount,_tmpUser_id,_tmpUser_type,_tmpCashierName,_tmpNote,_tmpDeviceId,_tmpCustomerId,_tmpDineType,_tmpShipment,_tmpOrderType,_tmpOrderTime,_tmpClientTime,_tmpStatus,_tmpFinancialStatus,_tmpCartId,_tmpCashId,_tmpCreatedOn,_tmpModifiedOn,_tmpTotalItemPrice,_tmpTotalDiscount,_tmpTotalPrice,_tmpDirty,_tmpDeleted,_tmpStaffName,_tmpShippingMethodType,_tmpUseLoyalty,_tmpLoyalty,_tmpCustomerInfo,_tmpTables,_tmpPrintTime,_tmpDeviceNamePrint,_tmpStartCashId,_tmpDebtStatus,_tmpDcrDebts);
          } else {
            // No row for the id yields null rather than an exception, so callers have to handle a
            // missing order.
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

  // Returns the stored orders whose client_id appears in ids. The SQL is built on each call,
  // because the number of placeholders depends on the length of the array.
  @Override
  public Object findByIds(final String[] ids, final Continuation<? super List<SPOrderEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sp_orders WHERE client_id IN (");
    // ids.length is read before any work starts, so a null array throws here rather than inside
    // the database call.
    final int _inputSize = ids.length;
    // Appends one ? per id, separated by commas. Example: 3 ids produce IN (?,?,?) and a statement
    // acquired with 3 argument slots. A very long array can exceed SQLite's limit on bound
    // parameters per statement, in which case the query fails.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds positions 1 to n in array order. A null element is bound as NULL and matches nothing.
    // A repeated id still yields its row only once, because IN only tests membership.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The bound statement is captured by the callable, which runs it later on Room's executor; the
    // binding done here in the caller's thread stays attached to it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderEntity>>() {
      @Override
      public List<SPOrderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_count");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDineType = CursorUtil.getColumnIndexOrThrow(_cursor, "dine_type");
          final int _cursorIndexOfShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_time");
          final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFinancialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "financial_status");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfTotalItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_item_price");
          final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_discount");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_name");
          final int _cursorIndexOfShippingMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_type");
          final int _cursorIndexOfUseLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_use_loyalty");
          final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
          final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
          final int _cursorIndexOfTables = CursorUtil.getColumnIndexOrThrow(_cursor, "tables");
          final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_time");
          final int _cursorIndexOfDeviceNamePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name_print");
          final int _cursorIndexOfStartCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_cash_id");
          final int _cursorIndexOfDebtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "debt_status");
          final int _cursorIndexOfDcrDebts = CursorUtil.getColumnIndexOrThrow(_cursor, "dcr_debts");
          // Rows come back in table order, not in the order of ids. Ids with no stored row are
          // simply absent, so the result can be shorter than the array.
          final List<SPOrderEntity> _result = new ArrayList<SPOrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPOrderEntity _item_1;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCustomerCount;
            _tmpCustomerCount = _cursor.getInt(_cursorIndexOfCustomerCount);
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUser_type;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUser_type = null;
            } else {
              _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpCashierName;
            if (_cursor.isNull(_cursorIndexOfCashierName)) {
              _tmpCashierName = null;
            } else {
              _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpDineType;
            if (_cursor.isNull(_cursorIndexOfDineType)) {
              _tmpDineType = null;
            } else {
              _tmpDineType = _cursor.getString(_cursorIndexOfDineType);
            }
            final String _tmpShipment;
            if (_cursor.isNull(_cursorIndexOfShipment)) {
              _tmpShipment = null;
            } else {
              _tmpShipment = _cursor.getString(_cursorIndexOfShipment);
            }
            final String _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            }
            final long _tmpOrderTime;
            _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            final long _tmpClientTime;
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpFinancialStatus;
            if (_cursor.isNull(_cursorIndexOfFinancialStatus)) {
              _tmpFinancialStatus = null;
            } else {
              _tmpFinancialStatus = _cursor.getString(_cursorIndexOfFinancialStatus);
            }
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final String _tmpCashId;
            if (_cursor.isNull(_cursorIndexOfCashId)) {
              _tmpCashId = null;
            } else {
              _tmpCashId = _cursor.getString(_cursorIndexOfCashId);
            }
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final long _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            final double _tmpTotalItemPrice;
            _tmpTotalItemPrice = _cursor.getDouble(_cursorIndexOfTotalItemPrice);
            final double _tmpTotalDiscount;
            _tmpTotalDiscount = _cursor.getDouble(_cursorIndexOfTotalDiscount);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final String _tmpStaffName;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaffName = null;
            } else {
              _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
            }
            final String _tmpShippingMethodType;
            if (_cursor.isNull(_cursorIndexOfShippingMethodType)) {
              _tmpShippingMethodType = null;
            } else {
              _tmpShippingMethodType = _cursor.getString(_cursorIndexOfShippingMethodType);
            }
            final Boolean _tmpUseLoyalty;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUseLoyalty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUseLoyalty);
            }
            if (_tmp_1 == null) {
              _tmpUseLoyalty = null;
            } else {
              _tmpUseLoyalty = _tmp_1 != 0;
            }
            final String _tmpLoyalty;
            if (_cursor.isNull(_cursorIndexOfLoyalty)) {
              _tmpLoyalty = null;
            } else {
              _tmpLoyalty = _cursor.getString(_cursorIndexOfLoyalty);
            }
            final String _tmpCustomerInfo;
            if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
              _tmpCustomerInfo = null;
            } else {
              _tmpCustomerInfo = _cursor.getString(_cursorIndexOfCustomerInfo);
            }
            final String _tmpTables;
            if (_cursor.isNull(_cursorIndexOfTables)) {
              _tmpTables = null;
            } else {
              _tmpTables = _cursor.getString(_cursorIndexOfTables);
            }
            final Integer _tmpPrintTime;
            if (_cursor.isNull(_cursorIndexOfPrintTime)) {
              _tmpPrintTime = null;
            } else {
              _tmpPrintTime = _cursor.getInt(_cursorIndexOfPrintTime);
            }
            final String _tmpDeviceNamePrint;
            if (_cursor.isNull(_cursorIndexOfDeviceNamePrint)) {
              _tmpDeviceNamePrint = null;
            } else {
              _tmpDeviceNamePrint = _cursor.getString(_cursorIndexOfDeviceNamePrint);
            }
            final String _tmpStartCashId;
            if (_cursor.isNull(_cursorIndexOfStartCashId)) {
              _tmpStartCashId = null;
            } else {
              _tmpStartCashId = _cursor.getString(_cursorIndexOfStartCashId);
            }
            final String _tmpDebtStatus;
            if (_cursor.isNull(_cursorIndexOfDebtStatus)) {
              _tmpDebtStatus = null;
            } else {
              _tmpDebtStatus = _cursor.getString(_cursorIndexOfDebtStatus);
            }
            final String _tmpDcrDebts;
            if (_cursor.isNull(_cursorIndexOfDcrDebts)) {
              _tmpDcrDebts = null;
            } else {
              _tmpDcrDebts = _cursor.getString(_cursorIndexOfDcrDebts);
            }
            _item_1 = new SPOrderEntity(_tmpClientId,_tmpServerId,_tmpStoreId,_tmpName,_tmpCustomerCount,_tmpUser_id,_tmpUser_type,_tmpCashierName,_tmpNote,_tmpDeviceId,_tmpCustomerId,_tmpDineType,_tmpShipment,_tmpOrderType,_tmpOrderTime,_tmpClientTime,_tmpStatus,_tmpFinancialStatus,_tmpCartId,_tmpCashId,_tmpCreatedOn,_tmpModifiedOn,_tmpTotalItemPrice,_tmpTotalDiscount,_tmpTotalPrice,_tmpDirty,_tmpDeleted,_tmpStaffName,_tmpShippingMethodType,_tmpUseLoyalty,_tmpLoyalty,_tmpCustomerInfo,_tmpTables,_tmpPrintTime,_tmpDeviceNamePrint,_tmpStartCashId,_tmpDebtStatus,_tmpDcrDebts);
            // Each mapped row is appended in cursor order. The variable is named _item_1 because
            // _item is the loop variable of the binding loop in the enclosing method.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts the stored orders. COUNT(client_id) skips rows whose client_id is NULL, so it can come
  // out smaller than the total number of rows.
  @Override
  public Object orderCount(final Continuation<? super Integer> continuation) {
    // The query has no parameters, so the pooled query is acquired with 0 slots and nothing is
    // bound.
    final String _sql = "SELECT COUNT(client_id) FROM sp_orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query yields exactly one row, so an empty table gives 0 here rather than
          // null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only column of the result, so it is read by position instead of by
            // name.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Returns every stored client_id, including a null entry for each row whose client_id is NULL,
  // in table order.
  @Override
  public Object getListId(final Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT client_id FROM sp_orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count; an empty table gives an empty list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            final String _tmp;
            // Nulls are kept as list elements instead of being skipped, so the list length always
            // equals the number of rows read.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _item = _tmp;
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

  // Lists the client_ids of orders whose start_cash_id equals id. A null id matches nothing and
  // yields an empty list.
  @Override
  public Object getIdsInCash(final String id, final Continuation<? super List<String>> continuation) {
    // Filters on start_cash_id, the column that replaceStartCashId sets. After that method runs
    // with a given id and an order's client_id, that order's client_id is listed here for the same
    // id.
    final String _sql = "SELECT client_id FROM sp_orders WHERE start_cash_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound before the read is scheduled, with NULL for a null id.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only ids are read, so the result is cheap compared with loading full entities through
          // findByCashId.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _item = _tmp;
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

  // Lists the client_ids of orders whose dirty value is neither 1 nor 4. Example: rows holding
  // dirty 0, 1, 2 and 4 return only the ids of the rows holding 0 and 2.
  @Override
  public Object getIdsAsync(final Continuation<? super List<String>> continuation) {
    // Both values are literals in the SQL, so nothing is bound and the query object is acquired
    // with 0 slots.
    final String _sql = "SELECT client_id FROM sp_orders WHERE dirty != 1 AND dirty != 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The result list grows in cursor order; ids from rows with a NULL client_id would
          // appear as null entries.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _item = _tmp;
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

  // Returns orders that are either marked unpaid or listed in idsConfirm. A row that passes both
  // tests appears only once.
  @Override
  public Object getOrderUnPaid(final String[] idsConfirm,
      final Continuation<? super List<SPOrderEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // financial_status is compared with the literal 'unpaid', so only that exact stored text
    // counts as unpaid. An empty idsConfirm leaves the IN list empty, and then only the unpaid
    // test selects rows.
    _stringBuilder.append("SELECT * FROM sp_orders WHERE financial_status = 'unpaid' OR client_id IN (");
    // The array length fixes the placeholder count. Example: 2 ids make the SQL end in IN (?,?)
    // and give the statement 2 argument slots; the literal 'unpaid' needs no binding.
    final int _inputSize = idsConfirm.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in array order starting at position 1. A null element binds NULL, which
    // matches no client_id.
    for (String _item : idsConfirm) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderEntity>>() {
      @Override
      public List<SPOrderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_count");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDineType = CursorUtil.getColumnIndexOrThrow(_cursor, "dine_type");
          final int _cursorIndexOfShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_time");
          final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFinancialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "financial_status");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfTotalItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_item_price");
          final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_discount");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_name");
          final int _cursorIndexOfShippingMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_type");
          final int _cursorIndexOfUseLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_use_loyalty");
          final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
          final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
          final int _cursorIndexOfTables = CursorUtil.getColumnIndexOrThrow(_cursor, "tables");
          final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_time");
          final int _cursorIndexOfDeviceNamePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name_print");
          final int _cursorIndexOfStartCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_cash_id");
          final int _cursorIndexOfDebtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "debt_status");
          final int _cursorIndexOfDcrDebts = CursorUtil.getColumnIndexOrThrow(_cursor, "dcr_debts");
          // Rows arrive in table order, with no grouping of unpaid orders apart from the confirmed
          // ones.
          final List<SPOrderEntity> _result = new ArrayList<SPOrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPOrderEntity _item_1;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCustomerCount;
            _tmpCustomerCount = _cursor.getInt(_cursorIndexOfCustomerCount);
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUser_type;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUser_type = null;
            } else {
              _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpCashierName;
            if (_cursor.isNull(_cursorIndexOfCashierName)) {
              _tmpCashierName = null;
            } else {
              _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpDineType;
            if (_cursor.isNull(_cursorIndexOfDineType)) {
              _tmpDineType = null;
            } else {
              _tmpDineType = _cursor.getString(_cursorIndexOfDineType);
            }
            final String _tmpShipment;
            if (_cursor.isNull(_cursorIndexOfShipment)) {
              _tmpShipment = null;
            } else {
              _tmpShipment = _cursor.getString(_cursorIndexOfShipment);
            }
            final String _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            }
            final long _tmpOrderTime;
            _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            final long _tmpClientTime;
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpFinancialStatus;
            if (_cursor.isNull(_cursorIndexOfFinancialStatus)) {
              _tmpFinancialStatus = null;
            } else {
              _tmpFinancialStatus = _cursor.getString(_cursorIndexOfFinancialStatus);
            }
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final String _tmpCashId;
            if (_cursor.isNull(_cursorIndexOfCashId)) {
              _tmpCashId = null;
            } else {
              _tmpCashId = _cursor.getString(_cursorIndexOfCashId);
            }
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final long _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            final double _tmpTotalItemPrice;
            _tmpTotalItemPrice = _cursor.getDouble(_cursorIndexOfTotalItemPrice);
            final double _tmpTotalDiscount;
            _tmpTotalDiscount = _cursor.getDouble(_cursorIndexOfTotalDiscount);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final String _tmpStaffName;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaffName = null;
            } else {
              _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
            }
            final String _tmpShippingMethodType;
            if (_cursor.isNull(_cursorIndexOfShippingMethodType)) {
              _tmpShippingMethodType = null;
            } else {
              _tmpShippingMethodType = _cursor.getString(_cursorIndexOfShippingMethodType);
            }
            final Boolean _tmpUseLoyalty;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUseLoyalty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUseLoyalty);
            }
            if (_tmp_1 == null) {
              _tmpUseLoyalty = null;
            } else {
              _tmpUseLoyalty = _tmp_1 != 0;
            }
            final String _tmpLoyalty;
            if (_cursor.isNull(_cursorIndexOfLoyalty)) {
              _tmpLoyalty = null;
            } else {
              _tmpLoyalty = _cursor.getString(_cursorIndexOfLoyalty);
            }
            final String _tmpCustomerInfo;
            if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
              _tmpCustomerInfo = null;
            } else {
              _tmpCustomerInfo = _cursor.getString(_cursorIndexOfCustomerInfo);
            }
            final String _tmpTables;
            if (_cursor.isNull(_cursorIndexOfTables)) {
              _tmpTables = null;
            } else {
              _tmpTables = _cursor.getString(_cursorIndexOfTables);
            }
            final Integer _tmpPrintTime;
            if (_cursor.isNull(_cursorIndexOfPrintTime)) {
              _tmpPrintTime = null;
            } else {
              _tmpPrintTime = _cursor.getInt(_cursorIndexOfPrintTime);
            }
            final String _tmpDeviceNamePrint;
            if (_cursor.isNull(_cursorIndexOfDeviceNamePrint)) {
              _tmpDeviceNamePrint = null;
            } else {
              _tmpDeviceNamePrint = _cursor.getString(_cursorIndexOfDeviceNamePrint);
            }
            final String _tmpStartCashId;
            if (_cursor.isNull(_cursorIndexOfStartCashId)) {
              _tmpStartCashId = null;
            } else {
              _tmpStartCashId = _cursor.getString(_cursorIndexOfStartCashId);
            }
            final String _tmpDebtStatus;
            if (_cursor.isNull(_cursorIndexOfDebtStatus)) {
              _tmpDebtStatus = null;
            } else {
              _tmpDebtStatus = _cursor.getString(_cursorIndexOfDebtStatus);
            }
            final String _tmpDcrDebts;
            if (_cursor.isNull(_cursorIndexOfDcrDebts)) {
              _tmpDcrDebts = null;
            } else {
              _tmpDcrDebts = _cursor.getString(_cursorIndexOfDcrDebts);
            }
            // Each row becomes a full entity, so callers can tell from financial_status whether a
            // row was picked as unpaid or through the id list.
            _item_1 = new SPOrderEntity(_tmpClientId,_tmpServerId,_tmpStoreId,_tmpName,_tmpCustomerCount,_tmpUser_id,_tmpUser_type,_tmpCashierName,_tmpNote,_tmpDeviceId,_tmpCustomerId,_tmpDineType,_tmpShipment,_tmpOrderType,_tmpOrderTime,_tmpClientTime,_tmpStatus,_tmpFinancialStatus,_tmpCartId,_tmpCashId,_tmpCreatedOn,_tmpModifiedOn,_tmpTotalItemPrice,_tmpTotalDiscount,_tmpTotalPrice,_tmpDirty,_tmpDeleted,_tmpStaffName,_tmpShippingMethodType,_tmpUseLoyalty,_tmpLoyalty,_tmpCustomerInfo,_tmpTables,_tmpPrintTime,_tmpDeviceNamePrint,_tmpStartCashId,_tmpDebtStatus,_tmpDcrDebts);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Selects orders that have at least one payment on the given device with client_time strictly
  // between timeStart and timeEnd.
  @Override
  public Object getOrdersInAnInterval(final long timeStart, final long timeEnd,
      final String deviceId, final Continuation<? super List<SPOrderEntity>> continuation) {
    // Both bounds are exclusive. Example: with timeStart 1000 and timeEnd 2000, payments at 1000
    // or 2000 do not count and one at 1500 does. An order with several qualifying payments is
    // still returned once, because the payment ids only feed an IN test.
    final String _sql = "SELECT * FROM sp_orders WHERE client_id in (SELECT order_id FROM sp_order_payments WHERE client_time > ? AND client_time < ? AND device_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound in SQL order: start, end, then device id. The times are compared with
    // the payments' client_time, not with any column of sp_orders.
    _statement.bindLong(_argIndex, timeStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeEnd);
    _argIndex = 3;
    // A null deviceId is bound as NULL, so device_id = NULL matches no payment and the result is
    // empty.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderEntity>>() {
      @Override
      public List<SPOrderEntity> call() throws Exception {
        // Only sp_orders columns are read; the payment rows merely decide which orders qualify and
        // are not returned.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_count");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDineType = CursorUtil.getColumnIndexOrThrow(_cursor, "dine_type");
          final int _cursorIndexOfShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_time");
          final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFinancialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "financial_status");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfTotalItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_item_price");
          final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_discount");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_name");
          final int _cursorIndexOfShippingMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_type");
          final int _cursorIndexOfUseLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_use_loyalty");
          final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
          final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
          final int _cursorIndexOfTables = CursorUtil.getColumnIndexOrThrow(_cursor, "tables");
          final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_time");
          final int _cursorIndexOfDeviceNamePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name_print");
          final int _cursorIndexOfStartCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_cash_id");
          final int _cursorIndexOfDebtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "debt_status");
          final int _cursorIndexOfDcrDebts = CursorUtil.getColumnIndexOrThrow(_cursor, "dcr_debts");
          // The list size equals the number of matching orders, not the number of matching
          // payments.
          final List<SPOrderEntity> _result = new ArrayList<SPOrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPOrderEntity _item;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCustomerCount;
            _tmpCustomerCount = _cursor.getInt(_cursorIndexOfCustomerCount);
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUser_type;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUser_type = null;
            } else {
              _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpCashierName;
            if (_cursor.isNull(_cursorIndexOfCashierName)) {
              _tmpCashierName = null;
            } else {
              _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpDineType;
            if (_cursor.isNull(_cursorIndexOfDineType)) {
              _tmpDineType = null;
            } else {
              _tmpDineType = _cursor.getString(_cursorIndexOfDineType);
            }
            final String _tmpShipment;
            if (_cursor.isNull(_cursorIndexOfShipment)) {
              _tmpShipment = null;
            } else {
              _tmpShipment = _cursor.getString(_cursorIndexOfShipment);
            }
            final String _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            }
            final long _tmpOrderTime;
            _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            final long _tmpClientTime;
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpFinancialStatus;
            if (_cursor.isNull(_cursorIndexOfFinancialStatus)) {
              _tmpFinancialStatus = null;
            } else {
              _tmpFinancialStatus = _cursor.getString(_cursorIndexOfFinancialStatus);
            }
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final String _tmpCashId;
            if (_cursor.isNull(_cursorIndexOfCashId)) {
              _tmpCashId = null;
            } else {
              _tmpCashId = _cursor.getString(_cursorIndexOfCashId);
            }
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final long _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            final double _tmpTotalItemPrice;
            _tmpTotalItemPrice = _cursor.getDouble(_cursorIndexOfTotalItemPrice);
            final double _tmpTotalDiscount;
            _tmpTotalDiscount = _cursor.getDouble(_cursorIndexOfTotalDiscount);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final String _tmpStaffName;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaffName = null;
            } else {
              _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
            }
            final String _tmpShippingMethodType;
            if (_cursor.isNull(_cursorIndexOfShippingMethodType)) {
              _tmpShippingMethodType = null;
            } else {
              _tmpShippingMethodType = _cursor.getString(_cursorIndexOfShippingMethodType);
            }
            final Boolean _tmpUseLoyalty;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUseLoyalty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUseLoyalty);
            }
            if (_tmp_1 == null) {
              _tmpUseLoyalty = null;
            } else {
              _tmpUseLoyalty = _tmp_1 != 0;
            }
            final String _tmpLoyalty;
            if (_cursor.isNull(_cursorIndexOfLoyalty)) {
              _tmpLoyalty = null;
            } else {
              _tmpLoyalty = _cursor.getString(_cursorIndexOfLoyalty);
            }
            final String _tmpCustomerInfo;
            if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
              _tmpCustomerInfo = null;
            } else {
              _tmpCustomerInfo = _cursor.getString(_cursorIndexOfCustomerInfo);
            }
            final String _tmpTables;
            if (_cursor.isNull(_cursorIndexOfTables)) {
              _tmpTables = null;
            } else {
              _tmpTables = _cursor.getString(_cursorIndexOfTables);
            }
            final Integer _tmpPrintTime;
            if (_cursor.isNull(_cursorIndexOfPrintTime)) {
              _tmpPrintTime = null;
            } else {
              _tmpPrintTime = _cursor.getInt(_cursorIndexOfPrintTime);
            }
            final String _tmpDeviceNamePrint;
            if (_cursor.isNull(_cursorIndexOfDeviceNamePrint)) {
              _tmpDeviceNamePrint = null;
            } else {
              _tmpDeviceNamePrint = _cursor.getString(_cursorIndexOfDeviceNamePrint);
            }
            final String _tmpStartCashId;
            if (_cursor.isNull(_cursorIndexOfStartCashId)) {
              _tmpStartCashId = null;
            } else {
              _tmpStartCashId = _cursor.getString(_cursorIndexOfStartCashId);
            }
            final String _tmpDebtStatus;
            if (_cursor.isNull(_cursorIndexOfDebtStatus)) {
              _tmpDebtStatus = null;
            } else {
              _tmpDebtStatus = _cursor.getString(_cursorIndexOfDebtStatus);
            }
            final String _tmpDcrDebts;
            if (_cursor.isNull(_cursorIndexOfDcrDebts)) {
              _tmpDcrDebts = null;
            } else {
              _tmpDcrDebts = _cursor.getString(_cursorIndexOfDcrDebts);
            }
            // The mapping is the same as for every other full-row query, so these entities look
            // just like those returned by findAll.
            _item = new SPOrderEntity(_tmpClientId,_tmpServerId,_tmpStoreId,_tmpName,_tmpCustomerCount,_tmpUser_id,_tmpUser_type,_tmpCashierName,_tmpNote,_tmpDeviceId,_tmpCustomerId,_tmpDineType,_tmpShipment,_tmpOrderType,_tmpOrderTime,_tmpClientTime,_tmpStatus,_tmpFinancialStatus,_tmpCartId,_tmpCashId,_tmpCreatedOn,_tmpModifiedOn,_tmpTotalItemPrice,_tmpTotalDiscount,_tmpTotalPrice,_tmpDirty,_tmpDeleted,_tmpStaffName,_tmpShippingMethodType,_tmpUseLoyalty,_tmpLoyalty,_tmpCustomerInfo,_tmpTables,_tmpPrintTime,_tmpDeviceNamePrint,_tmpStartCashId,_tmpDebtStatus,_tmpDcrDebts);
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

  // Applies the same payment-window selection, further limited to orders whose user_id equals
  // userId.
  @Override
  public Object getOrdersInAnIntervalWithUserId(final String userId, final long timeStart,
      final long timeEnd, final String deviceId,
      final Continuation<? super List<SPOrderEntity>> continuation) {
    // The user test runs on sp_orders while the time and device tests run on sp_order_payments. An
    // order taken by this user but paid only on another device is therefore left out.
    final String _sql = "SELECT * FROM sp_orders WHERE user_id = ? AND client_id in (SELECT order_id FROM sp_order_payments WHERE client_time > ? AND client_time < ? AND device_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // userId fills placeholder 1 because it comes first in the SQL; the payment parameters follow
    // at positions 2 to 4. A null userId makes the result empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeStart);
    _argIndex = 3;
    _statement.bindLong(_argIndex, timeEnd);
    _argIndex = 4;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderEntity>>() {
      @Override
      public List<SPOrderEntity> call() throws Exception {
        // The query runs without a transaction, so payments written between the subquery and the
        // outer read are not excluded by any lock taken here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_count");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDineType = CursorUtil.getColumnIndexOrThrow(_cursor, "dine_type");
          final int _cursorIndexOfShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_time");
          final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFinancialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "financial_status");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfTotalItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_item_price");
          final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_discount");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_name");
          final int _cursorIndexOfShippingMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_type");
          final int _cursorIndexOfUseLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_use_loyalty");
          final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
          final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
          final int _cursorIndexOfTables = CursorUtil.getColumnIndexOrThrow(_cursor, "tables");
          final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_time");
          final int _cursorIndexOfDeviceNamePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name_print");
          final int _cursorIndexOfStartCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_cash_id");
          final int _cursorIndexOfDebtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "debt_status");
          final int _cursorIndexOfDcrDebts = CursorUtil.getColumnIndexOrThrow(_cursor, "dcr_debts");
          // An empty payment window or an unknown user both end up as an empty list rather than
          // null.
          final List<SPOrderEntity> _result = new ArrayList<SPOrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPOrderEntity _item;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCustomerCount;
            _tmpCustomerCount = _cursor.getInt(_cursorIndexOfCustomerCount);
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUser_type;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUser_type = null;
            } else {
              _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpCashierName;
            if (_cursor.isNull(_cursorIndexOfCashierName)) {
              _tmpCashierName = null;
            } else {
              _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpDineType;
            if (_cursor.isNull(_cursorIndexOfDineType)) {
              _tmpDineType = null;
            } else {
              _tmpDineType = _cursor.getString(_cursorIndexOfDineType);
            }
            final String _tmpShipment;
            if (_cursor.isNull(_cursorIndexOfShipment)) {
              _tmpShipment = null;
            } else {
              _tmpShipment = _cursor.getString(_cursorIndexOfShipment);
            }
            final String _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            }
            final long _tmpOrderTime;
            _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            final long _tmpClientTime;
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpFinancialStatus;
            if (_cursor.isNull(_cursorIndexOfFinancialStatus)) {
              _tmpFinancialStatus = null;
            } else {
              _tmpFinancialStatus = _cursor.getString(_cursorIndexOfFinancialStatus);
            }
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final String _tmpCashId;
            if (_cursor.isNull(_cursorIndexOfCashId)) {
              _tmpCashId = null;
            } else {
              _tmpCashId = _cursor.getString(_cursorIndexOfCashId);
            }
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final long _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            final double _tmpTotalItemPrice;
            _tmpTotalItemPrice = _cursor.getDouble(_cursorIndexOfTotalItemPrice);
            final double _tmpTotalDiscount;
            _tmpTotalDiscount = _cursor.getDouble(_cursorIndexOfTotalDiscount);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final String _tmpStaffName;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaffName = null;
            } else {
              _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
            }
            final String _tmpShippingMethodType;
            if (_cursor.isNull(_cursorIndexOfShippingMethodType)) {
              _tmpShippingMethodType = null;
            } else {
              _tmpShippingMethodType = _cursor.getString(_cursorIndexOfShippingMethodType);
            }
            final Boolean _tmpUseLoyalty;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUseLoyalty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUseLoyalty);
            }
            if (_tmp_1 == null) {
              _tmpUseLoyalty = null;
            } else {
              _tmpUseLoyalty = _tmp_1 != 0;
            }
            final String _tmpLoyalty;
            if (_cursor.isNull(_cursorIndexOfLoyalty)) {
              _tmpLoyalty = null;
            } else {
              _tmpLoyalty = _cursor.getString(_cursorIndexOfLoyalty);
            }
            final String _tmpCustomerInfo;
            if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
              _tmpCustomerInfo = null;
            } else {
              _tmpCustomerInfo = _cursor.getString(_cursorIndexOfCustomerInfo);
            }
            final String _tmpTables;
            if (_cursor.isNull(_cursorIndexOfTables)) {
              _tmpTables = null;
            } else {
              _tmpTables = _cursor.getString(_cursorIndexOfTables);
            }
            final Integer _tmpPrintTime;
            if (_cursor.isNull(_cursorIndexOfPrintTime)) {
              _tmpPrintTime = null;
            } else {
              _tmpPrintTime = _cursor.getInt(_cursorIndexOfPrintTime);
            }
            final String _tmpDeviceNamePrint;
            if (_cursor.isNull(_cursorIndexOfDeviceNamePrint)) {
              _tmpDeviceNamePrint = null;
            } else {
              _tmpDeviceNamePrint = _cursor.getString(_cursorIndexOfDeviceNamePrint);
            }
            final String _tmpStartCashId;
            if (_cursor.isNull(_cursorIndexOfStartCashId)) {
              _tmpStartCashId = null;
            } else {
              _tmpStartCashId = _cursor.getString(_cursorIndexOfStartCashId);
            }
            final String _tmpDebtStatus;
            if (_cursor.isNull(_cursorIndexOfDebtStatus)) {
              _tmpDebtStatus = null;
            } else {
              _tmpDebtStatus = _cursor.getString(_cursorIndexOfDebtStatus);
            }
            final String _tmpDcrDebts;
            if (_cursor.isNull(_cursorIndexOfDcrDebts)) {
              _tmpDcrDebts = null;
            } else {
              _tmpDcrDebts = _cursor.getString(_cursorIndexOfDcrDebts);
            }
            // The rebuilt entity carries user_id, which always equals userId for these rows,
            // because the filter compared that very column.
            _item = new SPOrderEntity(_tmpClientId,_tmpServerId,_tmpStoreId,_tmpName,_tmpCustomerCount,_tmpUser_id,_tmpUser_type,_tmpCashierName,_tmpNote,_tmpDeviceId,_tmpCustomerId,_tmpDineType,_tmpShipment,_tmpOrderType,_tmpOrderTime,_tmpClientTime,_tmpStatus,_tmpFinancialStatus,_tmpCartId,_tmpCashId,_tmpCreatedOn,_tmpModifiedOn,_tmpTotalItemPrice,_tmpTotalDiscount,_tmpTotalPrice,_tmpDirty,_tmpDeleted,_tmpStaffName,_tmpShippingMethodType,_tmpUseLoyalty,_tmpLoyalty,_tmpCustomerInfo,_tmpTables,_tmpPrintTime,_tmpDeviceNamePrint,_tmpStartCashId,_tmpDebtStatus,_tmpDcrDebts);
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

  // Reads order ids straight from sp_order_payments for payments on deviceId after timeStart, with
  // no upper bound. The ids are not checked against sp_orders, so ids of orders that are no longer
  // stored can appear.
  @Override
  public Object getIdsInCashSeason(final int timeStart, final String deviceId,
      final Continuation<? super List<String>> continuation) {
    // Returns one row per payment, so an order paid twice in the window appears twice in the list,
    // unlike the IN-based queries that return each order only once.
    final String _sql = "SELECT order_id FROM sp_order_payments WHERE client_time > ? AND device_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // timeStart is an int widened to long for binding; the lower bound is exclusive, so a payment
    // exactly at timeStart is left out.
    _statement.bindLong(_argIndex, timeStart);
    _argIndex = 2;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The result keeps payment order as returned by SQLite; nothing sorts or deduplicates
          // it.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _item = _tmp;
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

  // This overload adds an exclusive upper bound: it keeps payments with timeStart < client_time <
  // timeEnd on deviceId. Example: with start 100 and end 200, a payment at 150 is included and
  // payments at 100 or 200 are not.
  @Override
  public Object getIdsInCashSeason(final int timeStart, final int timeEnd, final String deviceId,
      final Continuation<? super List<String>> continuation) {
    // Like the two-argument form, it reads sp_order_payments only, so duplicates and ids of orders
    // no longer stored can appear in the list.
    final String _sql = "SELECT order_id FROM sp_order_payments WHERE client_time > ? AND client_time < ? AND device_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Both int bounds are widened to long, then the device id is bound at position 3, with NULL
    // for a null deviceId, which matches nothing.
    _statement.bindLong(_argIndex, timeStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeEnd);
    _argIndex = 3;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // One entry is added per qualifying payment; a NULL order_id becomes a null entry.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _item = _tmp;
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

  // Returns all orders whose cash_id equals id, as full entities. It filters on cash_id, a
  // different column from the start_cash_id used by getIdsInCash and replaceStartCashId.
  @Override
  public Object findByCashId(final String id, final Continuation<? super List<SPOrderEntity>> continuation) {
    // There is no LIMIT, so every order sharing the cash id is returned, and a null id returns
    // none.
    final String _sql = "SELECT * FROM sp_orders WHERE cash_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before scheduling, and the pooled query is sized for one argument.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderEntity>>() {
      @Override
      public List<SPOrderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_count");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDineType = CursorUtil.getColumnIndexOrThrow(_cursor, "dine_type");
          final int _cursorIndexOfShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_time");
          final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFinancialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "financial_status");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfTotalItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_item_price");
          final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_discount");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_name");
          final int _cursorIndexOfShippingMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_type");
          final int _cursorIndexOfUseLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_use_loyalty");
          final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
          final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
          final int _cursorIndexOfTables = CursorUtil.getColumnIndexOrThrow(_cursor, "tables");
          final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_time");
          final int _cursorIndexOfDeviceNamePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name_print");
          final int _cursorIndexOfStartCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_cash_id");
          final int _cursorIndexOfDebtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "debt_status");
          final int _cursorIndexOfDcrDebts = CursorUtil.getColumnIndexOrThrow(_cursor, "dcr_debts");
          // An id with no orders gives an empty list.
          final List<SPOrderEntity> _result = new ArrayList<SPOrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPOrderEntity _item;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCustomerCount;
            _tmpCustomerCount = _cursor.getInt(_cursorIndexOfCustomerCount);
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUser_type;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUser_type = null;
            } else {
              _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpCashierName;
            if (_cursor.isNull(_cursorIndexOfCashierName)) {
              _tmpCashierName = null;
            } else {
              _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpDineType;
            if (_cursor.isNull(_cursorIndexOfDineType)) {
              _tmpDineType = null;
            } else {
              _tmpDineType = _cursor.getString(_cursorIndexOfDineType);
            }
            final String _tmpShipment;
            if (_cursor.isNull(_cursorIndexOfShipment)) {
              _tmpShipment = null;
            } else {
              _tmpShipment = _cursor.getString(_cursorIndexOfShipment);
            }
            final String _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            }
            final long _tmpOrderTime;
            _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            final long _tmpClientTime;
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpFinancialStatus;
            if (_cursor.isNull(_cursorIndexOfFinancialStatus)) {
              _tmpFinancialStatus = null;
            } else {
              _tmpFinancialStatus = _cursor.getString(_cursorIndexOfFinancialStatus);
            }
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final String _tmpCashId;
            if (_cursor.isNull(_cursorIndexOfCashId)) {
              _tmpCashId = null;
            } else {
              _tmpCashId = _cursor.getString(_cursorIndexOfCashId);
            }
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final long _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            final double _tmpTotalItemPrice;
            _tmpTotalItemPrice = _cursor.getDouble(_cursorIndexOfTotalItemPrice);
            final double _tmpTotalDiscount;
            _tmpTotalDiscount = _cursor.getDouble(_cursorIndexOfTotalDiscount);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final String _tmpStaffName;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaffName = null;
            } else {
              _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
            }
            final String _tmpShippingMethodType;
            if (_cursor.isNull(_cursorIndexOfShippingMethodType)) {
              _tmpShippingMethodType = null;
            } else {
              _tmpShippingMethodType = _cursor.getString(_cursorIndexOfShippingMethodType);
            }
            final Boolean _tmpUseLoyalty;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUseLoyalty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUseLoyalty);
            }
            if (_tmp_1 == null) {
              _tmpUseLoyalty = null;
            } else {
              _tmpUseLoyalty = _tmp_1 != 0;
            }
            final String _tmpLoyalty;
            if (_cursor.isNull(_cursorIndexOfLoyalty)) {
              _tmpLoyalty = null;
            } else {
              _tmpLoyalty = _cursor.getString(_cursorIndexOfLoyalty);
            }
            final String _tmpCustomerInfo;
            if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
              _tmpCustomerInfo = null;
            } else {
              _tmpCustomerInfo = _cursor.getString(_cursorIndexOfCustomerInfo);
            }
            final String _tmpTables;
            if (_cursor.isNull(_cursorIndexOfTables)) {
              _tmpTables = null;
            } else {
              _tmpTables = _cursor.getString(_cursorIndexOfTables);
            }
            final Integer _tmpPrintTime;
            if (_cursor.isNull(_cursorIndexOfPrintTime)) {
              _tmpPrintTime = null;
            } else {
              _tmpPrintTime = _cursor.getInt(_cursorIndexOfPrintTime);
            }
            final String _tmpDeviceNamePrint;
            if (_cursor.isNull(_cursorIndexOfDeviceNamePrint)) {
              _tmpDeviceNamePrint = null;
            } else {
              _tmpDeviceNamePrint = _cursor.getString(_cursorIndexOfDeviceNamePrint);
            }
            final String _tmpStartCashId;
            if (_cursor.isNull(_cursorIndexOfStartCashId)) {
              _tmpStartCashId = null;
            } else {
              _tmpStartCashId = _cursor.getString(_cursorIndexOfStartCashId);
            }
            final String _tmpDebtStatus;
            if (_cursor.isNull(_cursorIndexOfDebtStatus)) {
              _tmpDebtStatus = null;
            } else {
              _tmpDebtStatus = _cursor.getString(_cursorIndexOfDebtStatus);
            }
            final String _tmpDcrDebts;
            if (_cursor.isNull(_cursorIndexOfDcrDebts)) {
              _tmpDcrDebts = null;
            } else {
              _tmpDcrDebts = _cursor.getString(_cursorIndexOfDcrDebts);
            }
            // Each entity includes both cash_id and start_cash_id, so callers can compare the two
            // columns for the same order.
            _item = new SPOrderEntity(_tmpClientId,_tmpServerId,_tmpStoreId,_tmpName,_tmpCustomerCount,_tmpUser_id,_tmpUser_type,_tmpCashierName,_tmpNote,_tmpDeviceId,_tmpCustomerId,_tmpDineType,_tmpShipment,_tmpOrderType,_tmpOrderTime,_tmpClientTime,_tmpStatus,_tmpFinancialStatus,_tmpCartId,_tmpCashId,_tmpCreatedOn,_tmpModifiedOn,_tmpTotalItemPrice,_tmpTotalDiscount,_tmpTotalPrice,_tmpDirty,_tmpDeleted,_tmpStaffName,_tmpShippingMethodType,_tmpUseLoyalty,_tmpLoyalty,_tmpCustomerInfo,_tmpTables,_tmpPrintTime,_tmpDeviceNamePrint,_tmpStartCashId,_tmpDebtStatus,_tmpDcrDebts);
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

  // Returns the orders of userId whose start_cash_id differs from cashId and whose order_time is
  // at or after time.
  @Override
  public Object findWithoutCash(final String userId, final String cashId, final long time,
      final Continuation<? super List<SPOrderEntity>> continuation) {
    // != with a NULL on either side is never true, so orders without a start_cash_id are excluded,
    // and a null cashId returns no rows. Example: with time 500, an order at 500 is included and
    // one at 499 is not.
    final String _sql = "SELECT * FROM sp_orders WHERE user_id= ? AND start_cash_id!= ? AND order_time >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // cashId goes to position 2, between the user id and the time, following the order of the
    // placeholders in the SQL.
    if (cashId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cashId);
    }
    _argIndex = 3;
    // time is bound last, matching its place in the SQL, and is compared inclusively with
    // order_time, in the same unit that insert stored.
    _statement.bindLong(_argIndex, time);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPOrderEntity>>() {
      @Override
      public List<SPOrderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_count");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfDineType = CursorUtil.getColumnIndexOrThrow(_cursor, "dine_type");
          final int _cursorIndexOfShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_time");
          final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFinancialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "financial_status");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
          final int _cursorIndexOfCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_id");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
          final int _cursorIndexOfTotalItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_item_price");
          final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_discount");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_name");
          final int _cursorIndexOfShippingMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_type");
          final int _cursorIndexOfUseLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_use_loyalty");
          final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
          final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
          final int _cursorIndexOfTables = CursorUtil.getColumnIndexOrThrow(_cursor, "tables");
          final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_time");
          final int _cursorIndexOfDeviceNamePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name_print");
          final int _cursorIndexOfStartCashId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_cash_id");
          final int _cursorIndexOfDebtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "debt_status");
          final int _cursorIndexOfDcrDebts = CursorUtil.getColumnIndexOrThrow(_cursor, "dcr_debts");
          // The list holds only rows that passed all three tests; a null userId yields an empty
          // list because user_id = NULL never matches.
          final List<SPOrderEntity> _result = new ArrayList<SPOrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SPOrderEntity _item;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCustomerCount;
            _tmpCustomerCount = _cursor.getInt(_cursorIndexOfCustomerCount);
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUser_type;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUser_type = null;
            } else {
              _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpCashierName;
            if (_cursor.isNull(_cursorIndexOfCashierName)) {
              _tmpCashierName = null;
            } else {
              _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpDineType;
            if (_cursor.isNull(_cursorIndexOfDineType)) {
              _tmpDineType = null;
            } else {
              _tmpDineType = _cursor.getString(_cursorIndexOfDineType);
            }
            final String _tmpShipment;
            if (_cursor.isNull(_cursorIndexOfShipment)) {
              _tmpShipment = null;
            } else {
              _tmpShipment = _cursor.getString(_cursorIndexOfShipment);
            }
            final String _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            }
            final long _tmpOrderTime;
            _tmpOrderTime = _cursor.getLong(_cursorIndexOfOrderTime);
            final long _tmpClientTime;
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpFinancialStatus;
            if (_cursor.isNull(_cursorIndexOfFinancialStatus)) {
              _tmpFinancialStatus = null;
            } else {
              _tmpFinancialStatus = _cursor.getString(_cursorIndexOfFinancialStatus);
            }
            final String _tmpCartId;
            if (_cursor.isNull(_cursorIndexOfCartId)) {
              _tmpCartId = null;
            } else {
              _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            }
            final String _tmpCashId;
            if (_cursor.isNull(_cursorIndexOfCashId)) {
              _tmpCashId = null;
            } else {
              _tmpCashId = _cursor.getString(_cursorIndexOfCashId);
            }
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final long _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            final double _tmpTotalItemPrice;
            _tmpTotalItemPrice = _cursor.getDouble(_cursorIndexOfTotalItemPrice);
            final double _tmpTotalDiscount;
            _tmpTotalDiscount = _cursor.getDouble(_cursorIndexOfTotalDiscount);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final String _tmpStaffName;
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaffName = null;
            } else {
              _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
            }
            final String _tmpShippingMethodType;
            if (_cursor.isNull(_cursorIndexOfShippingMethodType)) {
              _tmpShippingMethodType = null;
            } else {
              _tmpShippingMethodType = _cursor.getString(_cursorIndexOfShippingMethodType);
            }
            final Boolean _tmpUseLoyalty;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUseLoyalty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUseLoyalty);
            }
            if (_tmp_1 == null) {
              _tmpUseLoyalty = null;
            } else {
              _tmpUseLoyalty = _tmp_1 != 0;
            }
            final String _tmpLoyalty;
            if (_cursor.isNull(_cursorIndexOfLoyalty)) {
              _tmpLoyalty = null;
            } else {
              _tmpLoyalty = _cursor.getString(_cursorIndexOfLoyalty);
            }
            final String _tmpCustomerInfo;
            if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
              _tmpCustomerInfo = null;
            } else {
              _tmpCustomerInfo = _cursor.getString(_cursorIndexOfCustomerInfo);
            }
            final String _tmpTables;
            if (_cursor.isNull(_cursorIndexOfTables)) {
              _tmpTables = null;
            } else {
              _tmpTables = _cursor.getString(_cursorIndexOfTables);
            }
            final Integer _tmpPrintTime;
            if (_cursor.isNull(_cursorIndexOfPrintTime)) {
              _tmpPrintTime = null;
            } else {
              _tmpPrintTime = _cursor.getInt(_cursorIndexOfPrintTime);
            }
            final String _tmpDeviceNamePrint;
            if (_cursor.isNull(_cursorIndexOfDeviceNamePrint)) {
              _tmpDeviceNamePrint = null;
            } else {
              _tmpDeviceNamePrint = _cursor.getString(_cursorIndexOfDeviceNamePrint);
            }
            final String _tmpStartCashId;
            if (_cursor.isNull(_cursorIndexOfStartCashId)) {
              _tmpStartCashId = null;
            } else {
              _tmpStartCashId = _cursor.getString(_cursorIndexOfStartCashId);
            }
            final String _tmpDebtStatus;
            if (_cursor.isNull(_cursorIndexOfDebtStatus)) {
              _tmpDebtStatus = null;
            } else {
              _tmpDebtStatus = _cursor.getString(_cursorIndexOfDebtStatus);
            }
            final String _tmpDcrDebts;
            if (_cursor.isNull(_cursorIndexOfDcrDebts)) {
              _tmpDcrDebts = null;
            } else {
              _tmpDcrDebts = _cursor.getString(_cursorIndexOfDcrDebts);
            }
            // Entities are rebuilt in full, so a caller can reassign them with replaceStartCashId
            // or update without reloading.
            _item = new SPOrderEntity(_tmpClientId,_tmpServerId,_tmpStoreId,_tmpName,_tmpCustomerCount,_tmpUser_id,_tmpUser_type,_tmpCashierName,_tmpNote,_tmpDeviceId,_tmpCustomerId,_tmpDineType,_tmpShipment,_tmpOrderType,_tmpOrderTime,_tmpClientTime,_tmpStatus,_tmpFinancialStatus,_tmpCartId,_tmpCashId,_tmpCreatedOn,_tmpModifiedOn,_tmpTotalItemPrice,_tmpTotalDiscount,_tmpTotalPrice,_tmpDirty,_tmpDeleted,_tmpStaffName,_tmpShippingMethodType,_tmpUseLoyalty,_tmpLoyalty,_tmpCustomerInfo,_tmpTables,_tmpPrintTime,_tmpDeviceNamePrint,_tmpStartCashId,_tmpDebtStatus,_tmpDcrDebts);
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

  // Deletes every order whose client_id is in delIds, using one statement inside a transaction.
  // The statement is compiled on each call, because its placeholder count follows the list size.
  @Override
  public Object deletes(final List<String> delIds, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Unlike the read queries, the SQL is built inside the callable, so it is compiled on the
        // executor that runs the write and not on the caller's thread.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM sp_orders WHERE client_id IN (");
        // Appends delIds.size() placeholders. An empty list yields IN (), which matches nothing in
        // SQLite, so the call deletes nothing; a very long list can exceed the limit on bound
        // parameters and fail to compile.
        StringUtil.appendPlaceholders(_stringBuilder, delIds.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // compileStatement gives a statement of its own for this call instead of a shared one,
        // since no single compiled form fits every list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Positions are bound in list order starting at 1. A null element binds NULL and removes
        // nothing; a repeated id is harmless, because IN only tests membership.
        for (String _item : delIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The whole IN delete is one statement, so the transaction commits every listed row's
        // removal together or, if it fails, none.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is returned only after the success mark, so the caller resumes normally
          // only when the delete has been committed.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Lists the type converters this DAO depends on. It is empty because every column maps to a
  // String, a number or a boolean that the binders and readers above convert directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
