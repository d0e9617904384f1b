/*
 * Persists and reads cart rows of sp_order_carts through the database held in __db. Each write
 * method wraps its work in a Callable and hands it to CoroutinesRoom.execute with the transaction
 * flag set. The Callable binds arguments to a shared compiled statement or entity adapter, runs it
 * between beginTransaction and endTransaction, and returns Unit. Statements are acquired and
 * released around each call, so a compiled statement can be reused by later calls. The one read,
 * getAllCart, blocks the caller: it builds its SQL per call because the number of excluded
 * statuses varies, then maps each cursor row, column by column, into a new SPCartEntity.
 */
package com.norsano.fnb.staff.data.local.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsano.fnb.staff.data.entity.cart.SPCartEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Room-generated implementation of the cart DAO. The update, delete and status-change writes
// each run in a transaction; the query reads carts back into entity objects.
@SuppressWarnings({"unchecked", "deprecation"})
public final class SPCartDao_Impl extends SPCartDao {
  // The database every method runs against; its transactions and statement pool are shared by all
  // methods below.
  private final RoomDatabase __db;

  // Adapter that turns an SPCartEntity into an UPDATE matched on the entity's primary key; both
  // update overloads use it.
  private final EntityDeletionOrUpdateAdapter<SPCartEntity> __updateAdapterOfSPCartEntity;

  // Statement behind deleteCart(id, isDeleted); it takes two placeholders, the flag first and the
  // id second, as bound below.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCart;

  // Statement behind updateStatus; it takes two placeholders, the status first and the id second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Statement behind retryDataAsync; nothing is bound to it, so its effect is fixed by its SQL
  // alone.
  private final SharedSQLiteStatement __preparedStmtOfRetryDataAsync;

  // Statement behind the one-argument deleteCart(cartId); the _1 suffix keeps it apart from the
  // two-argument overload's statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCart_1;

  // Statement behind deleteTable; like the retry statement it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Updates one cart row. The returned Object is whatever CoroutinesRoom.execute yields for the
  // suspended call, and the true argument asks for the work to run as a transaction.
  @Override
  public Object update(final SPCartEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction makes the write all-or-nothing: if handle throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          // The adapter binds every column from the entity; a key that matches no row updates
          // nothing, and the count handle returns is discarded.
          __updateAdapterOfSPCartEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even after the return above, so the transaction is always closed on this thread.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Batch form of update; the whole list is written in one transaction, so a failure on any entity
  // undoes the ones before it.
  @Override
  public Object update(final List<? extends SPCartEntity> entitys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple walks the list in order; an empty list writes nothing but still commits
          // an empty transaction.
          __updateAdapterOfSPCartEntity.handleMultiple(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the two-argument deleteCart statement, with isDeleted bound first and id second; what it
  // changes is set by that statement's SQL.
  @Override
  public Object deleteCart(final String id, final boolean isDeleted,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if another call still
        // holds it, so every path must reach release in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCart.acquire();
        int _argIndex = 1;
        // The flag is stored as 1 for true and 0 for false, the same encoding getAllCart reads
        // back with != 0.
        _stmt.bindLong(_argIndex, isDeleted ? 1L : 0L);
        _argIndex = 2;
        // A null id is bound as SQL NULL; bindString is only reached with a non-null value.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // Arguments are bound before the transaction opens; only the execution itself runs inside
        // it.
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so a call that matches no cart still completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release follows endTransaction in the finally block, so the statement goes back to the
          // pool whether the update committed or threw.
          __preparedStmtOfDeleteCart.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes a new status for one cart; status binds to placeholder 1 as a long and id to
  // placeholder 2.
  @Override
  public Object updateStatus(final String id, final int status,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // The int widens to long for bindLong, so any int value, negative included, is bound
        // unchanged.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs a fixed, argument-free statement in one transaction; callers get no row count back, only
  // completion.
  @Override
  public Object retryDataAsync(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing is bound because the statement has no placeholders; the compiled form is reused
        // as is.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRetryDataAsync.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRetryDataAsync.release(_stmt);
        }
      }
    }, continuation);
  }

  // One-argument overload, told apart from deleteCart(id, isDeleted) by its signature and by the
  // statement it uses; cartId is its only placeholder.
  @Override
  public Object deleteCart(final String cartId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCart_1.acquire();
        int _argIndex = 1;
        // Same null rule as the other overload: a null cartId becomes SQL NULL instead of a
        // string.
        if (cartId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cartId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCart_1.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs the argument-free deleteTable statement in a single transaction and completes with Unit.
  @Override
  public Object deleteTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
        __db.beginTransaction();
        try {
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

  // Blocking read of up to limit carts whose is_deleted matches the flag and whose cart_status is
  // not in status, oldest client_time first. The SQL is built per call because the NOT IN list
  // needs one placeholder per element of status.
  @Override
  public List<SPCartEntity> getAllCart(final int limit, final String[] status,
      final boolean isDeleted) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sp_order_carts WHERE is_deleted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND cart_status NOT IN (");
    // status must not be null: its length is read here without a guard, so a null array throws
    // NullPointerException before any query runs.
    final int _inputSize = status.length;
    // Appends _inputSize comma-separated question marks; for three statuses the SQL ends in NOT IN
    // (?,?,?) ORDER BY client_time ASC LIMIT ?. With an empty array nothing is appended.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY client_time ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot for is_deleted, one per status and one for the limit; three statuses give 5.
    final int _argCount = 1 + _inputSize + 1;
    // acquire takes a pooled query object sized for these arguments; it must be released, which
    // the finally block at the end does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholder 1 is the is_deleted comparison, encoded as 1 or 0.
    _statement.bindLong(_argIndex, isDeleted ? 1L : 0L);
    _argIndex = 2;
    // Statuses fill placeholders 2 through 1 + _inputSize in array order; a null element is bound
    // as SQL NULL.
    for (String _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Set from the size, not from the loop counter: for three statuses the limit goes to index 5,
    // and for none to index 2.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    // Room throws here if the call is made while a suspending transaction is active in this
    // context, so this blocking read must be called outside one.
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor and null passes no cancellation signal; rows are read on the
    // calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop, so the table's column order does not
      // matter; a missing column makes this throw IllegalArgumentException.
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfCartName = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_name");
      final int _cursorIndexOfCustomerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_count");
      final int _cursorIndexOfServiceFees = CursorUtil.getColumnIndexOrThrow(_cursor, "service_fees");
      final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashier_name");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfDineType = CursorUtil.getColumnIndexOrThrow(_cursor, "dine_type");
      final int _cursorIndexOfCartStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_status");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final int _cursorIndexOfItemDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "items_deleted");
      final int _cursorIndexOfComboDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "combos_deleted");
      final int _cursorIndexOfDiscounts = CursorUtil.getColumnIndexOrThrow(_cursor, "discounts");
      final int _cursorIndexOfShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment");
      // cart_table here and tables further down are two separate columns; they land in _tmpTables
      // and _tmpTables_1, the 20th and 48th constructor arguments, so keep them apart when
      // editing.
      final int _cursorIndexOfCartTable = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_table");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfNeedPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "need_print");
      final int _cursorIndexOfNeedPrintStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "need_print_stamp");
      final int _cursorIndexOfPrintStampTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_stamp_time");
      final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_time");
      final int _cursorIndexOfPrintCheckSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "print_check_sheet");
      final int _cursorIndexOfPrintCheckSheetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "print_check_sheet_time");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfCombos = CursorUtil.getColumnIndexOrThrow(_cursor, "combos");
      final int _cursorIndexOfTableBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "table_booking");
      final int _cursorIndexOfShippingMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_method_type");
      final int _cursorIndexOfPrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "printed");
      final int _cursorIndexOfVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
      final int _cursorIndexOfLastVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "last_version");
      final int _cursorIndexOfVibrateCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate_card_number");
      final int _cursorIndexOfCartType = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_type");
      final int _cursorIndexOfPartnerOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_order_id");
      final int _cursorIndexOfCartApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_approve");
      final int _cursorIndexOfCustomerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_info");
      final int _cursorIndexOfPaymentMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
      final int _cursorIndexOfIsNotSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_synced");
      final int _cursorIndexOfCartVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_version");
      final int _cursorIndexOfTables = CursorUtil.getColumnIndexOrThrow(_cursor, "tables");
      final int _cursorIndexOfDiscountNotUse = CursorUtil.getColumnIndexOrThrow(_cursor, "discounts_not_use");
      // Pre-sized to the cursor's row count so the list does not grow while rows are added.
      final List<SPCartEntity> _result = new ArrayList<SPCartEntity>(_cursor.getCount());
      // Each row becomes one entity, kept in client_time order; an empty result yields an empty
      // list, never null.
      while (_cursor.moveToNext()) {
        final SPCartEntity _item_1;
        final String _tmpClientId;
        // Nullable text columns are checked with isNull first, so SQL NULL becomes Java null
        // instead of going through getString.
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
        // Primitive-typed columns such as store_id are read with no isNull check, so the entity
        // gets whatever getInt returns for a NULL.
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        final String _tmpCartName;
        if (_cursor.isNull(_cursorIndexOfCartName)) {
          _tmpCartName = null;
        } else {
          _tmpCartName = _cursor.getString(_cursorIndexOfCartName);
        }
        final int _tmpCustomerCount;
        _tmpCustomerCount = _cursor.getInt(_cursorIndexOfCustomerCount);
        final String _tmpServiceFees;
        if (_cursor.isNull(_cursorIndexOfServiceFees)) {
          _tmpServiceFees = null;
        } else {
          _tmpServiceFees = _cursor.getString(_cursorIndexOfServiceFees);
        }
        final String _tmpTaxes;
        if (_cursor.isNull(_cursorIndexOfTaxes)) {
          _tmpTaxes = null;
        } else {
          _tmpTaxes = _cursor.getString(_cursorIndexOfTaxes);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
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
        final String _tmpCartStatus;
        if (_cursor.isNull(_cursorIndexOfCartStatus)) {
          _tmpCartStatus = null;
        } else {
          _tmpCartStatus = _cursor.getString(_cursorIndexOfCartStatus);
        }
        final String _tmpItems;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmpItems = null;
        } else {
          _tmpItems = _cursor.getString(_cursorIndexOfItems);
        }
        final String _tmpItemsDeleted;
        if (_cursor.isNull(_cursorIndexOfItemDeleted)) {
          _tmpItemsDeleted = null;
        } else {
          _tmpItemsDeleted = _cursor.getString(_cursorIndexOfItemDeleted);
        }
        final String _tmpCombosDeleted;
        if (_cursor.isNull(_cursorIndexOfComboDeleted)) {
          _tmpCombosDeleted = null;
        } else {
          _tmpCombosDeleted = _cursor.getString(_cursorIndexOfComboDeleted);
        }
        final String _tmpDiscounts;
        if (_cursor.isNull(_cursorIndexOfDiscounts)) {
          _tmpDiscounts = null;
        } else {
          _tmpDiscounts = _cursor.getString(_cursorIndexOfDiscounts);
        }
        final String _tmpShipment;
        if (_cursor.isNull(_cursorIndexOfShipment)) {
          _tmpShipment = null;
        } else {
          _tmpShipment = _cursor.getString(_cursorIndexOfShipment);
        }
        final String _tmpTables;
        if (_cursor.isNull(_cursorIndexOfCartTable)) {
          _tmpTables = null;
        } else {
          _tmpTables = _cursor.getString(_cursorIndexOfCartTable);
        }
        final long _tmpClientTime;
        _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        // modified_on is the only nullable long and becomes a boxed Long, while client_time and
        // created_on above are plain longs.
        final Long _tmpModifiedAt;
        if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
          _tmpModifiedAt = null;
        } else {
          _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        }
        final int _tmpDirty;
        _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
        final boolean _tmpIsDeleted;
        // Non-null booleans treat any nonzero int as true: 1 and 2 both give true, and 0 gives
        // false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final boolean _tmpNeedPrint;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNeedPrint);
        _tmpNeedPrint = _tmp_1 != 0;
        final Boolean _tmpNeedPrintStamp;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNeedPrintStamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfNeedPrintStamp);
        }
        // Three-state decode for a nullable Boolean: NULL stays null, 0 is false and any other
        // number is true; the same pattern repeats for the other Boolean columns.
        _tmpNeedPrintStamp = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmpPrintStampTime;
        if (_cursor.isNull(_cursorIndexOfPrintStampTime)) {
          _tmpPrintStampTime = null;
        } else {
          _tmpPrintStampTime = _cursor.getInt(_cursorIndexOfPrintStampTime);
        }
        final int _tmpPrintTime;
        _tmpPrintTime = _cursor.getInt(_cursorIndexOfPrintTime);
        final Boolean _tmpPrintCheckSheet;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrintCheckSheet)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPrintCheckSheet);
        }
        _tmpPrintCheckSheet = _tmp_3 == null ? null : _tmp_3 != 0;
        final Integer _tmpPrintCheckSheetTime;
        if (_cursor.isNull(_cursorIndexOfPrintCheckSheetTime)) {
          _tmpPrintCheckSheetTime = null;
        } else {
          _tmpPrintCheckSheetTime = _cursor.getInt(_cursorIndexOfPrintCheckSheetTime);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        // total_price is read as a double with no null check, like the other primitive columns.
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        final String _tmpCombos;
        if (_cursor.isNull(_cursorIndexOfCombos)) {
          _tmpCombos = null;
        } else {
          _tmpCombos = _cursor.getString(_cursorIndexOfCombos);
        }
        final String _tmpTableBooking;
        if (_cursor.isNull(_cursorIndexOfTableBooking)) {
          _tmpTableBooking = null;
        } else {
          _tmpTableBooking = _cursor.getString(_cursorIndexOfTableBooking);
        }
        final String _tmpShippingMethodType;
        if (_cursor.isNull(_cursorIndexOfShippingMethodType)) {
          _tmpShippingMethodType = null;
        } else {
          _tmpShippingMethodType = _cursor.getString(_cursorIndexOfShippingMethodType);
        }
        final Boolean _tmpPrinted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrinted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfPrinted);
        }
        _tmpPrinted = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpVersions;
        if (_cursor.isNull(_cursorIndexOfVersions)) {
          _tmpVersions = null;
        } else {
          _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
        }
        final String _tmpLastVersion;
        if (_cursor.isNull(_cursorIndexOfLastVersion)) {
          _tmpLastVersion = null;
        } else {
          _tmpLastVersion = _cursor.getString(_cursorIndexOfLastVersion);
        }
        final String _tmpVibrateCardNumber;
        if (_cursor.isNull(_cursorIndexOfVibrateCardNumber)) {
          _tmpVibrateCardNumber = null;
        } else {
          _tmpVibrateCardNumber = _cursor.getString(_cursorIndexOfVibrateCardNumber);
        }
        final String _tmpCartType;
        if (_cursor.isNull(_cursorIndexOfCartType)) {
          _tmpCartType = null;
        } else {
          _tmpCartType = _cursor.getString(_cursorIndexOfCartType);
        }
        final String _tmpPartnerOrderId;
        if (_cursor.isNull(_cursorIndexOfPartnerOrderId)) {
          _tmpPartnerOrderId = null;
        } else {
          _tmpPartnerOrderId = _cursor.getString(_cursorIndexOfPartnerOrderId);
        }
        final Boolean _tmpCartApprove;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCartApprove)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCartApprove);
        }
        _tmpCartApprove = _tmp_5 == null ? null : _tmp_5 != 0;
        final String _tmpCustomerInfo;
        if (_cursor.isNull(_cursorIndexOfCustomerInfo)) {
          _tmpCustomerInfo = null;
        } else {
          _tmpCustomerInfo = _cursor.getString(_cursorIndexOfCustomerInfo);
        }
        final String _tmpPaymentMethodType;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodType)) {
          _tmpPaymentMethodType = null;
        } else {
          _tmpPaymentMethodType = _cursor.getString(_cursorIndexOfPaymentMethodType);
        }
        final Boolean _tmpIsNotSynced;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsNotSynced)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsNotSynced);
        }
        _tmpIsNotSynced = _tmp_6 == null ? null : _tmp_6 != 0;
        final Integer _tmpCartVersion;
        if (_cursor.isNull(_cursorIndexOfCartVersion)) {
          _tmpCartVersion = null;
        } else {
          _tmpCartVersion = _cursor.getInt(_cursorIndexOfCartVersion);
        }
        final String _tmpTables_1;
        if (_cursor.isNull(_cursorIndexOfTables)) {
          _tmpTables_1 = null;
        } else {
          _tmpTables_1 = _cursor.getString(_cursorIndexOfTables);
        }
        final String _tmpDiscountNotUse;
        if (_cursor.isNull(_cursorIndexOfDiscountNotUse)) {
          _tmpDiscountNotUse = null;
        } else {
          _tmpDiscountNotUse = _cursor.getString(_cursorIndexOfDiscountNotUse);
        }
        // Arguments follow the entity constructor's parameter order exactly, so adding or
        // reordering a column means changing this call to match.
        _item_1 = new SPCartEntity(_tmpClientId,_tmpServerId,_tmpStoreId,_tmpCartName,_tmpCustomerCount,_tmpServiceFees,_tmpTaxes,_tmpUserId,_tmpCashierName,_tmpNote,_tmpDeviceId,_tmpCustomerId,_tmpDineType,_tmpCartStatus,_tmpItems,_tmpItemsDeleted,_tmpCombosDeleted,_tmpDiscounts,_tmpShipment,_tmpTables,_tmpClientTime,_tmpCreatedAt,_tmpModifiedAt,_tmpDirty,_tmpIsDeleted,_tmpNeedPrint,_tmpNeedPrintStamp,_tmpPrintStampTime,_tmpPrintTime,_tmpPrintCheckSheet,_tmpPrintCheckSheetTime,_tmpReference,_tmpTotalPrice,_tmpCombos,_tmpTableBooking,_tmpShippingMethodType,_tmpPrinted,_tmpVersions,_tmpLastVersion,_tmpVibrateCardNumber,_tmpCartType,_tmpPartnerOrderId,_tmpCartApprove,_tmpCustomerInfo,_tmpPaymentMethodType,_tmpIsNotSynced,_tmpCartVersion,_tmpTables_1,_tmpDiscountNotUse);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws, so a
      // failed read keeps neither open.
      _cursor.close();
      _statement.release();
    }
  }

}
