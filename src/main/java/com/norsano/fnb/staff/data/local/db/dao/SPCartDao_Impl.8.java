/*
 * Reads cart rows from the sp_order_carts table as a suspend call and turns each row into an
 * SPCartEntity. It keeps rows whose client_id is in a caller's list and whose is_deleted flag
 * matches. It drops rows whose cart_status is in a second list. The query text is built at call
 * time because both lists have variable length, and the parameters are bound in the same order as
 * their placeholders. The query and the row mapping then run inside a Callable that
 * CoroutinesRoom.execute hands to the database. The Callable closes the cursor and releases the
 * pooled statement however it exits.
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

/**
 * Implements the SPCartDao query against the RoomDatabase in __db. The method builds, binds and
 * maps its own statement on each call, so no statement or cursor is shared between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SPCartDao_Impl extends SPCartDao {
  // Database the query is run against. It is passed both to CoroutinesRoom.execute, which
  // schedules the work, and to DBUtil.query, which runs the statement inside the Callable.
  private final RoomDatabase __db;

  // Returns carts whose client_id appears in listClientId, whose is_deleted equals isDeleted, and
  // whose cart_status is not in cartStatus. The return type is Object because this is a Kotlin
  // suspend function: the list arrives through the continuation, or the call suspends until it
  // does. Neither array may be null, since .length is read on both before anything else runs. An
  // empty listClientId gives the SQLite empty list "IN ()", which matches no row. An empty
  // cartStatus gives "NOT IN ()", which excludes nothing.
  @Override
  public Object getCartByIds(final String[] listClientId, final boolean isDeleted,
      final String[] cartStatus, final Continuation<? super List<SPCartEntity>> continuation) {
    // The SQL is assembled by hand because the number of "?" placeholders depends on the two array
    // lengths, so no fixed query string can serve every call.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sp_order_carts WHERE client_id IN (");
    final int _inputSize = listClientId.length;
    // Writes _inputSize comma-separated "?" markers. With two client ids the text so far reads
    // "... client_id IN (?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND is_deleted= ");
    _stringBuilder.append("?");
    // The status filter comes after the is_deleted placeholder. The binding code below depends on
    // this order: client ids first, then the flag, then the statuses.
    _stringBuilder.append(" AND cart_status NOT IN (");
    final int _inputSize_1 = cartStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The total parameter count is each client id, plus one for is_deleted, plus each status. With
    // 2 ids and 3 statuses this is 2 + 1 + 3 = 6.
    final int _argCount = _inputSize + 1 + _inputSize_1;
    // Takes a RoomSQLiteQuery from Room's pool, sized for _argCount arguments. It must be handed
    // back with release(), which happens in the finally block inside the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (String _item : listClientId) {
      // A null client id is bound as SQL NULL. A NULL never equals anything inside IN, so that
      // entry matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The boolean is stored as the integer 1 or 0, which is how the is_deleted column is compared
    // here and decoded below.
    final int _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Recomputes the index of the first status parameter from the sizes instead of relying on the
    // loop. With 2 ids the flag sits at index 3, and the statuses start at 1 + 2 + 1 = 4 and fill
    // indexes 4, 5 and 6.
    _argIndex = 1 + _inputSize + 1;
    for (String _item_1 : cartStatus) {
      // A null status is bound as SQL NULL. Under SQL rules, a NULL in a NOT IN list makes the
      // test NULL rather than true for every row whose status is not otherwise listed, so such
      // rows are not returned.
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // This signal is given to both execute and query, so cancelling the calling coroutine can stop
    // a query already running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the query runs without a wrapping transaction.
    // CoroutinesRoom.execute runs the Callable off the caller's thread and resumes the
    // continuation with its result or its exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPCartEntity>>() {
      @Override
      public List<SPCartEntity> call() throws Exception {
        // The false argument asks DBUtil.query not to copy the cursor. Rows are read straight from
        // the returned cursor, which is why it must stay open until the loop ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Columns are located by name, so their position in SELECT * does not matter.
          // getColumnIndexOrThrow throws if a name is absent, which fails the whole call before
          // any row is read.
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
          final int _cursorIndexOfDiscountsNotUse = CursorUtil.getColumnIndexOrThrow(_cursor, "discounts_not_use");
          // The list is pre-sized to the row count. Rows come back in whatever order SQLite
          // yields, since the query has no ORDER BY.
          final List<SPCartEntity> _result = new ArrayList<SPCartEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Nullable text columns follow one pattern: isNull is checked first and the field is
            // set to Java null, otherwise getString is used. The same pattern repeats for each
            // String field below.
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
            // store_id is read into a primitive int with no isNull check, so the entity always
            // gets an int here even when the column holds NULL.
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final String _tmpCartName;
            if (_cursor.isNull(_cursorIndexOfCartName)) {
              _tmpCartName = null;
            } else {
              _tmpCartName = _cursor.getString(_cursorIndexOfCartName);
            }
            final int _tmpCustomerCount;
            // customer_count is also a primitive int read without a null check, like store_id.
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
            // client_time and created_on are read as primitive longs without a null check.
            // modified_on, just below, is boxed so that it can stay null.
            final long _tmpClientTime;
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            // A boxed Long keeps the difference between a missing modification time and a time of
            // zero.
            final Long _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            }
            // dirty stays an int as it is stored and is passed through unchanged, not turned into
            // a boolean.
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            // Non-null flags decode any non-zero integer as true. A stored 1 gives true and 0
            // gives false, matching how isDeleted was bound above.
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final boolean _tmpNeedPrint;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedPrint);
            _tmpNeedPrint = _tmp_2 != 0;
            // Nullable flags use a two-step decode: first an Integer, which is null when the
            // column is NULL, then a Boolean. An unset value stays null instead of turning into
            // false, and any non-zero value becomes true.
            final Boolean _tmpNeedPrintStamp;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNeedPrintStamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNeedPrintStamp);
            }
            if (_tmp_3 == null) {
              _tmpNeedPrintStamp = null;
            } else {
              _tmpNeedPrintStamp = _tmp_3 != 0;
            }
            // print_stamp_time is a nullable Integer, while print_time below is a primitive int
            // read with no null check.
            final Integer _tmpPrintStampTime;
            if (_cursor.isNull(_cursorIndexOfPrintStampTime)) {
              _tmpPrintStampTime = null;
            } else {
              _tmpPrintStampTime = _cursor.getInt(_cursorIndexOfPrintStampTime);
            }
            final int _tmpPrintTime;
            _tmpPrintTime = _cursor.getInt(_cursorIndexOfPrintTime);
            // print_check_sheet uses the same nullable Integer-to-Boolean decode as
            // need_print_stamp.
            final Boolean _tmpPrintCheckSheet;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPrintCheckSheet)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfPrintCheckSheet);
            }
            if (_tmp_4 == null) {
              _tmpPrintCheckSheet = null;
            } else {
              _tmpPrintCheckSheet = _tmp_4 != 0;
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
            // total_price is read with getDouble into a primitive, so it has no null state in the
            // entity.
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
            // printed, cart_approve and is_not_synced below all use the nullable
            // Integer-to-Boolean decode, so each one can be true, false or null.
            final Boolean _tmpPrinted;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPrinted)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfPrinted);
            }
            if (_tmp_5 == null) {
              _tmpPrinted = null;
            } else {
              _tmpPrinted = _tmp_5 != 0;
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
            final Boolean _tmpCartApprove;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCartApprove)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCartApprove);
            }
            if (_tmp_6 == null) {
              _tmpCartApprove = null;
            } else {
              _tmpCartApprove = _tmp_6 != 0;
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
            final Boolean _tmpIsNotSynced;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsNotSynced)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsNotSynced);
            }
            if (_tmp_7 == null) {
              _tmpIsNotSynced = null;
            } else {
              _tmpIsNotSynced = _tmp_7 != 0;
            }
            // cart_version is a nullable Integer and is not turned into a Boolean.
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
            // discounts_not_use is the last of the 49 columns looked up above. Each column has
            // exactly one local value that feeds the constructor call.
            final String _tmpDiscountsNotUse;
            if (_cursor.isNull(_cursorIndexOfDiscountsNotUse)) {
              _tmpDiscountsNotUse = null;
            } else {
              _tmpDiscountsNotUse = _cursor.getString(_cursorIndexOfDiscountsNotUse);
            }
            // The constructor's arguments are positional, and this order must match SPCartEntity's
            // constructor exactly. A column added or moved in the entity needs both its index
            // lookup and its place in this list updated, or values of the same type could silently
            // land in the wrong field.
            _result.add(new SPCartEntity(_tmpClientId,_tmpServerId,_tmpStoreId,_tmpCartName,_tmpCustomerCount,_tmpServiceFees,_tmpTaxes,_tmpUserId,_tmpCashierName,_tmpNote,_tmpDeviceId,_tmpCustomerId,_tmpDineType,_tmpCartStatus,_tmpItems,_tmpItemsDeleted,_tmpCombosDeleted,_tmpDiscounts,_tmpShipment,_tmpCartTable,_tmpClientTime,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted,_tmpNeedPrint,_tmpNeedPrintStamp,_tmpPrintStampTime,_tmpPrintTime,_tmpPrintCheckSheet,_tmpPrintCheckSheetTime,_tmpReference,_tmpTotalPrice,_tmpCombos,_tmpTableBooking,_tmpShippingMethodType,_tmpPrinted,_tmpVersions,_tmpLastVersion,_tmpVibrateCardNumber,_tmpCartType,_tmpPartnerOrderId,_tmpCartApprove,_tmpCustomerInfo,_tmpPaymentMethodType,_tmpIsNotSynced,_tmpCartVersion,_tmpTables,_tmpDiscountsNotUse));
          }
          // An empty list, not null, is returned when no row matches.
          return _result;
        } finally {
          // Closing the cursor in finally frees its window even if a column lookup or a read
          // throws partway through the rows.
          _cursor.close();
          // Returning the statement to Room's pool here means the RoomSQLiteQuery acquired for
          // this call is used for exactly one query run.
          _statement.release();
        }
      }
    }, continuation);
  }
}
