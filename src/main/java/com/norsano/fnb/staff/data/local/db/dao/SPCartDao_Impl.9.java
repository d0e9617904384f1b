/*
 * Reads cart rows from the SQLite table sp_order_carts through Room and turns them into
 * SPCartEntity objects or plain id lists. getCartByIdsAsync builds an IN query with one
 * placeholder per requested client id and binds the ids. It then runs the read inside a coroutine
 * through CoroutinesRoom.execute and maps every column of every row into one constructor call.
 * findIdsAsync blocks on the calling thread and returns the client_id of each row whose dirty
 * value is neither 1 nor 4. Both methods query the shared __db handle, and both close their cursor
 * and release their pooled statement in a finally block once reading ends.
 */
package com.norsano.fnb.staff.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.norsano.fnb.staff.data.entity.cart.SPCartEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class SPCartDao_Impl extends SPCartDao {
  /**
   * Database handle that both queries run against; findIdsAsync also checks the current
   * transaction state through it before it blocks.
   */
  private final RoomDatabase __db;

  @Override
  public Object getCartByIdsAsync(final String[] cartIds,
      Continuation<? super List<SPCartEntity>> $completion) {
    // The SQL text is assembled per call because the number of placeholders depends on the array
    // length. For example, three ids give SELECT * FROM sp_order_carts WHERE client_id IN (?,?,?).
    // An empty array gives an empty IN list and binds no arguments. A null array fails with a
    // NullPointerException at the length read, before any query is built.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sp_order_carts WHERE client_id IN (");
    final int _inputSize = cartIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholder count appended above. The statement taken from
    // Room's pool here has to be released afterwards, which the finally block inside the callable
    // does.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1. For ids {"a", null} the loop binds "a" at index 1 and NULL
    // at index 2. A NULL in an IN list never equals any client_id in SQL, so a null element can
    // never match a row.
    int _argIndex = 1;
    for (String _item : cartIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a read outside a transaction. The result list is delivered
    // through $completion, and the Object return type follows the Kotlin suspend convention of
    // returning either the value or a suspension marker.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPCartEntity>>() {
      @Override
      public List<SPCartEntity> call() throws Exception {
        // The cursor read here is the only database access in the callable, and the statement
        // bound earlier is reused by it rather than rebuilt.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved by name once, before the row loop.
          // getColumnIndexOrThrow throws if a column is absent, so a table without any one of
          // these 49 columns fails before a single row is mapped.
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
          final int _cursorIndexOfItemsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "items_deleted");
          final int _cursorIndexOfCombosDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "combos_deleted");
          final int _cursorIndexOfDiscounts = CursorUtil.getColumnIndexOrThrow(_cursor, "discounts");
          final int _cursorIndexOfShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment");
          // The column is named cart_table but feeds the CartTablesDB argument. It is a different
          // column from tables, which is read further down into NotAddedTables.
          final int _cursorIndexOfCartTablesDB = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_table");
          final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
          final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_on");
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
          // The tables column fills the NotAddedTables constructor argument, so a column rename
          // here has to match that parameter, not a field called tables.
          final int _cursorIndexOfNotAddedTables = CursorUtil.getColumnIndexOrThrow(_cursor, "tables");
          final int _cursorIndexOfDiscountsNotUse = CursorUtil.getColumnIndexOrThrow(_cursor, "discounts_not_use");
          // The list is presized to the cursor's row count, which for this query is the number of
          // distinct stored carts whose client_id appears in the bound ids.
          final List<SPCartEntity> _result = new ArrayList<SPCartEntity>(_cursor.getCount());
          // Each row becomes exactly one entity in cursor order. The SQL has no ORDER BY, so
          // callers must not assume the list follows the order of cartIds. Duplicate ids in the
          // input do not produce duplicate entities, because IN only tests membership.
          while (_cursor.moveToNext()) {
            final SPCartEntity _item_1;
            // Nullable text columns are tested with isNull first, so an SQL NULL always arrives as
            // a Java null and not as whatever getString would give for NULL.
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
            // store_id goes into a primitive int with no null check, so this field can never carry
            // a null into the entity. customer_count, print_time and dirty below are read the same
            // way.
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
            if (_cursor.isNull(_cursorIndexOfItemsDeleted)) {
              _tmpItemsDeleted = null;
            } else {
              _tmpItemsDeleted = _cursor.getString(_cursorIndexOfItemsDeleted);
            }
            final String _tmpCombosDeleted;
            if (_cursor.isNull(_cursorIndexOfCombosDeleted)) {
              _tmpCombosDeleted = null;
            } else {
              _tmpCombosDeleted = _cursor.getString(_cursorIndexOfCombosDeleted);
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
            final String _tmpCartTablesDB;
            if (_cursor.isNull(_cursorIndexOfCartTablesDB)) {
              _tmpCartTablesDB = null;
            } else {
              _tmpCartTablesDB = _cursor.getString(_cursorIndexOfCartTablesDB);
            }
            // client_time and created_on are primitive longs read without a null check.
            // modified_on, read next, is the only nullable long in the row.
            final long _tmpClientTime;
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final Long _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            }
            // The integer dirty value is passed through unchanged. This is the same column that
            // findIdsAsync filters on with the values 1 and 4.
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            // is_deleted is stored as an integer and only zero becomes false. For example, a
            // stored 0 gives false, while 1 or 2 gives true.
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpNeedPrint;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedPrint);
            _tmpNeedPrint = _tmp_1 != 0;
            // need_print_stamp is a three-state flag and is converted in two steps. NULL first
            // becomes a null Integer and then a null Boolean, 0 becomes false, and any other
            // number becomes true. print_check_sheet, printed, cart_approve and is_not_synced
            // follow the same pattern.
            final Boolean _tmpNeedPrintStamp;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNeedPrintStamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfNeedPrintStamp);
            }
            if (_tmp_2 == null) {
              _tmpNeedPrintStamp = null;
            } else {
              _tmpNeedPrintStamp = _tmp_2 != 0;
            }
            // print_stamp_time is a nullable Integer, unlike print_time just below, which is a
            // primitive int.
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
            if (_tmp_3 == null) {
              _tmpPrintCheckSheet = null;
            } else {
              _tmpPrintCheckSheet = _tmp_3 != 0;
            }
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
            // total_price is read with getDouble and no null check, so a NULL here cannot reach
            // the entity as null.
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
            // The printed flag uses the same NULL, zero and non-zero mapping to null, false and
            // true as need_print_stamp.
            final Boolean _tmpPrinted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPrinted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfPrinted);
            }
            if (_tmp_4 == null) {
              _tmpPrinted = null;
            } else {
              _tmpPrinted = _tmp_4 != 0;
            }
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
            // cart_approve stays null when the column is NULL, so callers can tell an unset
            // approval apart from an explicit false.
            final Boolean _tmpCartApprove;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCartApprove)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCartApprove);
            }
            if (_tmp_5 == null) {
              _tmpCartApprove = null;
            } else {
              _tmpCartApprove = _tmp_5 != 0;
            }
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
            // is_not_synced is kept three-state; for example, a stored 5 maps to true and a stored
            // NULL maps to null.
            final Boolean _tmpIsNotSynced;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsNotSynced)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsNotSynced);
            }
            if (_tmp_6 == null) {
              _tmpIsNotSynced = null;
            } else {
              _tmpIsNotSynced = _tmp_6 != 0;
            }
            // cart_version is a nullable Integer, so a NULL stored version reaches the entity as
            // null and not as 0.
            final Integer _tmpCartVersion;
            if (_cursor.isNull(_cursorIndexOfCartVersion)) {
              _tmpCartVersion = null;
            } else {
              _tmpCartVersion = _cursor.getInt(_cursorIndexOfCartVersion);
            }
            final String _tmpNotAddedTables;
            if (_cursor.isNull(_cursorIndexOfNotAddedTables)) {
              _tmpNotAddedTables = null;
            } else {
              _tmpNotAddedTables = _cursor.getString(_cursorIndexOfNotAddedTables);
            }
            final String _tmpDiscountsNotUse;
            if (_cursor.isNull(_cursorIndexOfDiscountsNotUse)) {
              _tmpDiscountsNotUse = null;
            } else {
              _tmpDiscountsNotUse = _cursor.getString(_cursorIndexOfDiscountsNotUse);
            }
            // The 49 arguments are positional and must follow the constructor's parameter order
            // exactly. Because most of them are Strings, two swapped neighbours such as
            // CartTablesDB and NotAddedTables would still compile and only show up as wrong data
            // at run time.
            _item_1 = new SPCartEntity(_tmpClientId,_tmpServerId,_tmpStoreId,_tmpCartName,_tmpCustomerCount,_tmpServiceFees,_tmpTaxes,_tmpUserId,_tmpCashierName,_tmpNote,_tmpDeviceId,_tmpCustomerId,_tmpDineType,_tmpCartStatus,_tmpItems,_tmpItemsDeleted,_tmpCombosDeleted,_tmpDiscounts,_tmpShipment,_tmpCartTablesDB,_tmpClientTime,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted,_tmpNeedPrint,_tmpNeedPrintStamp,_tmpPrintStampTime,_tmpPrintTime,_tmpPrintCheckSheet,_tmpPrintCheckSheetTime,_tmpReference,_tmpTotalPrice,_tmpCombos,_tmpTableBooking,_tmpShippingMethodType,_tmpPrinted,_tmpVersions,_tmpLastVersion,_tmpVibrateCardNumber,_tmpCartType,_tmpPartnerOrderId,_tmpCartApprove,_tmpCustomerInfo,_tmpPaymentMethodType,_tmpIsNotSynced,_tmpCartVersion,_tmpNotAddedTables,_tmpDiscountsNotUse);
            _result.add(_item_1);
          }
          // When no stored row matches any id, including when cartIds is empty, the result is an
          // empty list and never null.
          return _result;
        } finally {
          // Closing and releasing happen even if mapping throws. The statement is released here,
          // inside the callable, because it must stay valid until the deferred query has actually
          // run, and it must not be touched after release since it returns to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Unlike getCartByIdsAsync, this method returns its list directly and does all its database work
   * on the thread that calls it.
   */
  @Override
  public List<String> findIdsAsync() {
    // Rows whose dirty value is 1 or 4 are left out. A NULL dirty value is also left out, because
    // NULL != 1 is unknown in SQL. For example, rows with dirty 0, 1, 2 and 4 yield only the ids
    // of the rows with 0 and 2.
    final String _sql = "SELECT client_id FROM sp_order_carts WHERE dirty != 1 AND dirty != 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This check makes Room fail fast when the blocking query is called from inside a suspending
    // transaction, before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column. A NULL client_id is added to the list as a null
        // entry, so the list can hold nulls.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the statement to the pool even when
      // reading a row throws, matching the cleanup in getCartByIdsAsync.
      _cursor.close();
      _statement.release();
    }
  }
}
