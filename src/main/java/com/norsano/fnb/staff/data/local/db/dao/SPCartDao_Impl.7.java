/*
 * Looks up at most one cart row in the sp_order_carts table by its client_id and turns it into an
 * SPCartEntity, or into null when nothing matches, as a suspending call. getCartById binds the id
 * into a single-argument query and hands a Callable to CoroutinesRoom.execute together with a
 * cancellation signal. The Callable opens a cursor on the shared database handle, resolves every
 * column index by name, reads the first row column by column, and always closes the cursor and
 * releases the statement in a finally block. The database field is the only state shared between
 * the outer method and the Callable.
 */
package com.norsano.fnb.staff.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norsano.fnb.staff.data.entity.cart.SPCartEntity;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class SPCartDao_Impl extends SPCartDao {
  /**
   * Database handle used for both steps of the lookup: it is passed to CoroutinesRoom.execute to
   * schedule the work and to DBUtil.query to open the cursor inside the Callable.
   */
  private final RoomDatabase __db;

  /**
   * The Object return type and the trailing Continuation are the Java shape of a Kotlin suspending
   * function. The value delivered through $completion is the mapped entity, or null when no row
   * has the given client_id.
   */
  @Override
  public Object getCartById(final String id, final Continuation<? super SPCartEntity> $completion) {
    // LIMIT 1 caps the result at one row. Without an ORDER BY, SQLite does not fix which row is
    // returned if several rows share a client_id, so callers get an arbitrary one of them.
    final String _sql = "SELECT * FROM sp_order_carts WHERE client_id= ? LIMIT 1";
    // The 1 is the number of '?' placeholders in the SQL. The statement is taken from Room's pool,
    // which is why it is released in the finally block once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, so the single placeholder is position 1, not 0.
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because client_id = NULL is never true in SQL, this path
    // matches no row and the call completes with null rather than failing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Created before execute so that cancelling the calling coroutine can be passed on to the
    // database work that execute schedules.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the Callable is not wrapped in a transaction. The calling coroutine
    // suspends until the Callable returns or throws, and any exception from call() is delivered to
    // the caller through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SPCartEntity>() {
      @Override
      public SPCartEntity call() throws Exception {
        // The false argument asks DBUtil.query not to copy the cursor into memory first, so the
        // returned cursor is read directly and has to be closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // Declared final and left unassigned here so that each branch of the moveToFirst test must
        // set it exactly once: either to a new entity or to null.
        final SPCartEntity _result;
        try {
          // Column indexes are looked up by name once, before any row is read, so the physical
          // column order of the table does not matter. If any named column is missing,
          // getColumnIndexOrThrow throws; the finally block still closes the cursor and releases
          // the statement, and the exception reaches the caller.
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
          final int _cursorIndexOfCartTable = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_table");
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
          final int _cursorIndexOfTables = CursorUtil.getColumnIndexOrThrow(_cursor, "tables");
          final int _cursorIndexOfDiscountNotUse = CursorUtil.getColumnIndexOrThrow(_cursor, "discounts_not_use");
          // moveToFirst returns false on an empty result, whether from an unknown id or a null id,
          // and that case leads to the null result assigned further down.
          if (_cursor.moveToFirst()) {
            final String _tmpClientId;
            // Nullable text columns are checked with isNull first so that SQL NULL arrives in the
            // entity as a Java null. The same two-branch pattern repeats for every String column
            // below.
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
            // store_id is read as a primitive int with no null check, so a NULL in this column
            // arrives as 0 and cannot be told apart from a stored 0.
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpCartName;
            if (_cursor.isNull(_cursorIndexOfCartName)) {
              _tmpCartName = null;
            } else {
              _tmpCartName = _cursor.getString(_cursorIndexOfCartName);
            }
            final int _tmpCustomerCount;
            // customer_count is also a primitive int, so a NULL here becomes 0 in the same way.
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
            final String _tmpCartTable;
            if (_cursor.isNull(_cursorIndexOfCartTable)) {
              _tmpCartTable = null;
            } else {
              _tmpCartTable = _cursor.getString(_cursorIndexOfCartTable);
            }
            final long _tmpClientTime;
            // client_time and created_on are read as primitive longs, so a NULL in either column
            // becomes 0L.
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            // modified_on is boxed as a Long so that a NULL stays null and is kept separate from a
            // stored 0.
            final Long _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            }
            final int _tmpDirty;
            // dirty is passed through as a raw int and is not turned into a boolean, so a stored 2
            // stays 2.
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            final boolean _tmpIsDeleted;
            // is_deleted is stored as an integer and becomes true for any non-zero value. For
            // example, 0 becomes false while 1 or 5 become true. Because a NULL reads as 0, a NULL
            // here becomes false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            // need_print follows the same non-zero rule as is_deleted and also cannot be null.
            final boolean _tmpNeedPrint;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedPrint);
            _tmpNeedPrint = _tmp_1 != 0;
            // need_print_stamp is tri-state. It is first read into a nullable Integer, so NULL
            // gives null, 0 gives false and any other value gives true. print_check_sheet,
            // printed, cart_approve and is_not_synced below are decoded the same way.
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
            // print_stamp_time is a boxed Integer, so NULL stays null. By contrast, print_time
            // just below is a primitive int and a NULL there becomes 0.
            final Integer _tmpPrintStampTime;
            if (_cursor.isNull(_cursorIndexOfPrintStampTime)) {
              _tmpPrintStampTime = null;
            } else {
              _tmpPrintStampTime = _cursor.getInt(_cursorIndexOfPrintStampTime);
            }
            final int _tmpPrintTime;
            _tmpPrintTime = _cursor.getInt(_cursorIndexOfPrintTime);
            // print_check_sheet uses the same tri-state decoding. For example, a stored 1 gives
            // TRUE and a NULL gives null.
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
            // print_check_sheet_time is nullable, the same as print_stamp_time.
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
            final double _tmpTotalPrice;
            // total_price is read as a primitive double, so a NULL column becomes 0.0.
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
            // printed is tri-state, so a NULL keeps "not recorded" separate from false.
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
            // cart_approve is decoded the same way: NULL gives null, 0 gives false and any other
            // value gives true.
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
            // is_not_synced is also tri-state, so null means no value was stored, which is not the
            // same as false.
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
            // cart_version is a boxed Integer, so a NULL column becomes null rather than 0.
            final Integer _tmpCartVersion;
            if (_cursor.isNull(_cursorIndexOfCartVersion)) {
              _tmpCartVersion = null;
            } else {
              _tmpCartVersion = _cursor.getInt(_cursorIndexOfCartVersion);
            }
            final String _tmpTables;
            if (_cursor.isNull(_cursorIndexOfTables)) {
              _tmpTables = null;
            } else {
              _tmpTables = _cursor.getString(_cursorIndexOfTables);
            }
            // discounts_not_use is the last column read. Its field name differs from the column
            // name, so rely on the string in the index lookup and not on the variable name.
            final String _tmpDiscountNotUse;
            if (_cursor.isNull(_cursorIndexOfDiscountNotUse)) {
              _tmpDiscountNotUse = null;
            } else {
              _tmpDiscountNotUse = _cursor.getString(_cursorIndexOfDiscountNotUse);
            }
            // The arguments are positional and must follow the constructor's parameter order
            // exactly. A new column therefore needs an index lookup, a read step and an argument
            // in the matching slot. Several arguments share a type (String, Integer, Boolean), so
            // a slot that is out of order still compiles but fills the wrong field.
            _result = new SPCartEntity(_tmpClientId,_tmpServerId,_tmpStoreId,_tmpCartName,_tmpCustomerCount,_tmpServiceFees,_tmpTaxes,_tmpUserId,_tmpCashierName,_tmpNote,_tmpDeviceId,_tmpCustomerId,_tmpDineType,_tmpCartStatus,_tmpItems,_tmpItemsDeleted,_tmpCombosDeleted,_tmpDiscounts,_tmpShipment,_tmpCartTable,_tmpClientTime,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted,_tmpNeedPrint,_tmpNeedPrintStamp,_tmpPrintStampTime,_tmpPrintTime,_tmpPrintCheckSheet,_tmpPrintCheckSheetTime,_tmpReference,_tmpTotalPrice,_tmpCombos,_tmpTableBooking,_tmpShippingMethodType,_tmpPrinted,_tmpVersions,_tmpLastVersion,_tmpVibrateCardNumber,_tmpCartType,_tmpPartnerOrderId,_tmpCartApprove,_tmpCustomerInfo,_tmpPaymentMethodType,_tmpIsNotSynced,_tmpCartVersion,_tmpTables,_tmpDiscountNotUse);
          } else {
            _result = null;
          }
        } finally {
          // The cursor is closed before the statement goes back to the pool. Both steps run even
          // when a lookup or read throws, and the released statement must not be used again after
          // this point.
          _cursor.close();
          _statement.release();
        }
        // This is either the fully built entity or null when the query returned no row. The value
        // only reaches the caller through $completion after the cleanup above has finished.
        return _result;
      }
    }, $completion);
  }
}
