/*
 * Reads and changes rows of the sp_order_carts table through Room's coroutine helpers. Each public
 * method returns the suspend result through its Continuation. findCartByArea builds a query whose
 * IN list is sized to the status array at call time and maps each cursor row into an SPCartEntity,
 * column by column. The three write methods build UPDATE or DELETE text the same way and run the
 * compiled statement inside a transaction. Every database method works against the one
 * RoomDatabase held in __db, and placeholders are bound 1-based in the same order their text was
 * appended.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsano.fnb.staff.data.entity.cart.SPCartEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-generated query and update methods for the cart table, and the list of converters
 * it requires.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SPCartDao_Impl extends SPCartDao {
  // Database that each query and write below runs against; its beginTransaction/endTransaction
  // pair brackets every write.
  private final RoomDatabase __db;

  // Suspending read of the dine-in, non-deleted carts whose cart_status is not in status and whose
  // cart_table matches areaId. The SQL is built and bound on the calling thread, but the cursor is
  // only opened inside the Callable that CoroutinesRoom runs.
  @Override
  public Object findCartByArea(final String areaId, final String[] status,
      Continuation<? super List<SPCartEntity>> continuation) {
    // The IN list has one placeholder per status element, so the SQL text differs with the array
    // length and cannot be a fixed string.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sp_order_carts WHERE dine_type = 'dine_in' AND is_deleted= 0 AND cart_status NOT IN (");
    final int _inputSize = status.length;
    // With zero elements no placeholder is written, giving "NOT IN ()", which SQLite accepts and
    // treats as true for every row, so the status filter then drops nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // areaId is used as a LIKE pattern, not as an equality test, so any % or _ the caller puts in
    // it acts as a wildcard; a value without wildcards matches cart_table exactly, apart from
    // ASCII case, which SQLite's LIKE ignores by default.
    _stringBuilder.append(" AND cart_table like ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot per status element plus one for areaId. For example, status of length 2 gives "...
    // NOT IN (?,?) AND cart_table like ?" and an argument count of 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Status values take indexes 1 through status.length in array order, matching the placeholders
    // appended inside the parentheses.
    int _argIndex = 1;
    for (String _item : status) {
      // A null element is bound as SQL NULL. Under SQL rules, "x NOT IN (..., NULL)" is never
      // true, so any null in status makes the query return no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // areaId always takes the slot after the last status value; in the length-2 example that is
    // index 3.
    _argIndex = 1 + _inputSize;
    if (areaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaId);
    }
    // The same signal goes to both CoroutinesRoom.execute and DBUtil.query, so cancelling the
    // calling coroutine can interrupt a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction; only the write methods below pass
    // true.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SPCartEntity>>() {
      @Override
      public List<SPCartEntity> call() throws Exception {
        // The cursor is opened here on the executor thread, after all arguments were bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column positions are looked up once by name before the loop rather than once per row.
          // getColumnIndexOrThrow throws if a column is absent from the result, so the table must
          // carry every column named here.
          final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfServerID = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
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
          // The list is sized to the row count up front; an empty result gives an empty list, not
          // null.
          final List<SPCartEntity> _result = new ArrayList<SPCartEntity>(_cursor.getCount());
          // Each row becomes one SPCartEntity, and rows are added in cursor order. The query has
          // no ORDER BY, so SQLite chooses that order.
          while(_cursor.moveToNext()) {
            final SPCartEntity _item;
            final String _tmpClientID;
            if (_cursor.isNull(_cursorIndexOfClientID)) {
              _tmpClientID = null;
            } else {
              _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
            }
            final String _tmpServerID;
            if (_cursor.isNull(_cursorIndexOfServerID)) {
              _tmpServerID = null;
            } else {
              _tmpServerID = _cursor.getString(_cursorIndexOfServerID);
            }
            // store_id is read straight into an int with no isNull check, so a NULL in that column
            // is not kept as null. The same holds for customer_count, client_time, created_on,
            // dirty, print_time and total_price.
            final int _tmpStoreID;
            _tmpStoreID = _cursor.getInt(_cursorIndexOfStoreID);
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
            final String _tmpCartTable;
            if (_cursor.isNull(_cursorIndexOfCartTable)) {
              _tmpCartTable = null;
            } else {
              _tmpCartTable = _cursor.getString(_cursorIndexOfCartTable);
            }
            final long _tmpClientTime;
            _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            // modified_on is the nullable Long counterpart of created_on: a NULL cell stays null
            // instead of becoming a number.
            final Long _tmpModifiedOn;
            if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
              _tmpModifiedOn = null;
            } else {
              _tmpModifiedOn = _cursor.getLong(_cursorIndexOfModifiedOn);
            }
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            // is_deleted is stored as an integer, and any non-zero value reads back as true. For
            // example, 1 gives true and 0 gives false; need_print follows the same rule.
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpNeedPrint;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedPrint);
            _tmpNeedPrint = _tmp_1 != 0;
            // Nullable flags go through an Integer first so that NULL can map to a null Boolean. A
            // stored 0 gives false, 1 or any other non-zero value gives true, and NULL stays null.
            // printed, print_check_sheet, cart_approve and is_not_synced are read the same way.
            final Boolean _tmpNeedPrintStamp;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNeedPrintStamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfNeedPrintStamp);
            }
            _tmpNeedPrintStamp = _tmp_2 == null ? null : _tmp_2 != 0;
            // print_stamp_time, print_check_sheet_time and cart_version are read as nullable
            // Integer, unlike print_time, which is a primitive int.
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
            final String _tmpTables;
            if (_cursor.isNull(_cursorIndexOfTables)) {
              _tmpTables = null;
            } else {
              _tmpTables = _cursor.getString(_cursorIndexOfTables);
            }
            final String _tmpDiscountsNotUse;
            if (_cursor.isNull(_cursorIndexOfDiscountsNotUse)) {
              _tmpDiscountsNotUse = null;
            } else {
              _tmpDiscountsNotUse = _cursor.getString(_cursorIndexOfDiscountsNotUse);
            }
            // The arguments are positional and must follow SPCartEntity's constructor order
            // exactly. Several neighbours share a type, for example the long values client_time
            // and created_on, so a swap would still compile and would silently store values in the
            // wrong fields.
            _item = new SPCartEntity(_tmpClientID,_tmpServerID,_tmpStoreID,_tmpCartName,_tmpCustomerCount,_tmpServiceFees,_tmpTaxes,_tmpUserId,_tmpCashierName,_tmpNote,_tmpDeviceId,_tmpCustomerId,_tmpDineType,_tmpCartStatus,_tmpItems,_tmpItemsDeleted,_tmpCombosDeleted,_tmpDiscounts,_tmpShipment,_tmpCartTable,_tmpClientTime,_tmpCreatedOn,_tmpModifiedOn,_tmpDirty,_tmpIsDeleted,_tmpNeedPrint,_tmpNeedPrintStamp,_tmpPrintStampTime,_tmpPrintTime,_tmpPrintCheckSheet,_tmpPrintCheckSheetTime,_tmpReference,_tmpTotalPrice,_tmpCombos,_tmpTableBooking,_tmpShippingMethodType,_tmpPrinted,_tmpVersions,_tmpLastVersion,_tmpVibrateCardNumber,_tmpCartType,_tmpPartnerOrderId,_tmpCartApprove,_tmpCustomerInfo,_tmpPaymentMethodType,_tmpIsNotSynced,_tmpCartVersion,_tmpTables,_tmpDiscountsNotUse);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping throws.
          // Because release happens here, each findCartByArea call must acquire its own statement,
          // as it does above.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Sets cart_status to status on every row whose client_id is in ids, and leaves all other
  // columns as they are.
  @Override
  public Object updateStatuss(final String[] ids, final String status,
      Continuation<? super Unit> continuation) {
    // The true argument asks CoroutinesRoom to run this block as a write transaction. The SQL is
    // built and compiled inside the Callable, so that work also happens off the calling thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The new status is the first placeholder, and the id list follows it.
        _stringBuilder.append("UPDATE sp_order_carts SET cart_status= ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE client_id IN (");
        // For example, three ids give "UPDATE sp_order_carts SET cart_status= ? WHERE client_id IN
        // (?,?,?) ", with status at index 1 and the ids at indexes 2 to 4. An empty array gives
        // "IN ()", which matches no row, so nothing is updated.
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // A null status writes SQL NULL into cart_status.
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        // Ids start at index 2 because index 1 already holds status.
        _argIndex = 2;
        for (String _item : ids) {
          // A null id is bound as NULL, and "client_id = NULL" is never true, so a null entry
          // matches no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the update back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Marks the carts in ids as deleted by updating three columns, not by removing rows. isDeleted
  // is written as 1 or 0, status goes into cart_status, and dirty is written unchanged.
  @Override
  public Object deleteCarts(final String[] ids, final boolean isDeleted, final String status,
      final int dirty, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE sp_order_carts SET is_deleted= ");
        _stringBuilder.append("?");
        _stringBuilder.append(", cart_status= ");
        _stringBuilder.append("?");
        _stringBuilder.append(", dirty= ");
        _stringBuilder.append("?");
        // The id list starts after the three SET placeholders.
        _stringBuilder.append("  WHERE client_id IN (");
        // For example, two ids give "IN (?,?)" bound at indexes 4 and 5; an empty array matches no
        // row.
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The boolean becomes the integer 1 or 0, which is the encoding the read path turns back
        // into a boolean through "!= 0".
        _stmt.bindLong(_argIndex, (isDeleted?1L:0L));
        _argIndex = 2;
        // A null status stores NULL in cart_status. Such rows are then left out by findCartByArea,
        // because "NULL NOT IN (...)" is never true.
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 3;
        // The int dirty is widened to long for binding, so any int value is stored without loss.
        _stmt.bindLong(_argIndex, dirty);
        // Index 4 follows the three fixed SET values; the ids then fill 4 onward in array order.
        _argIndex = 4;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The update is all or nothing: a throw before setTransactionSuccessful leaves every
        // listed row unchanged.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes old carts whose status is listed. The 200 rows with the newest created_on, of any
  // status, are always kept, and only rows outside that set whose cart_status is in status are
  // deleted. For example, with 250 rows, only some of the 50 oldest can go, and only those with a
  // listed status. With 200 rows or fewer the subquery covers every row and nothing is deleted.
  @Override
  public Object clear(final String[] status, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Rows that share a created_on value near the 200th place have no set order, so which of
        // them stay in the kept set is up to SQLite.
        _stringBuilder.append("DELETE FROM sp_order_carts WHERE client_id not in (SELECT client_id FROM sp_order_carts ORDER BY created_on DESC LIMIT 200) AND cart_status IN (");
        // An empty status array gives "IN ()", which matches nothing, so no rows are deleted. A
        // null element is bound as NULL and matches no row either.
        final int _inputSize = status.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Only the status list is bound here; the 200 limit is part of the SQL text, not a
        // parameter.
        int _argIndex = 1;
        for (String _item : status) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // If the delete throws, no setTransactionSuccessful call is made and the rows remain.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No type converters are listed because every column above maps straight to a String, a number
  // or a boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
