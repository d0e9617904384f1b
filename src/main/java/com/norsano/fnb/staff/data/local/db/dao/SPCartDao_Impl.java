/*
 * Stores cart records in the SQLite table sp_order_carts through the Room library and reads them
 * back from entity getters into positional SQL parameters. The constructor builds two statement
 * adapters and five fixed SQL statements, all tied to the one RoomDatabase kept in __db. The
 * insert adapter and the update adapter bind the same 49 entity properties in the same column
 * order; the update adds a 50th parameter that picks the row by client_id. insert and inserts run
 * as suspending calls through CoroutinesRoom.execute, and each wraps its write in an explicit
 * transaction that commits only when the adapter returns without throwing.
 */
package com.norsano.fnb.staff.data.local.db.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsano.fnb.staff.data.entity.cart.SPCartEntity;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access implementation for cart rows; every write below goes through the single
 * database handed to the constructor.
 */
public final class SPCartDao_Impl extends SPCartDao {
  /**
   * Shared by every adapter and statement in this class, and used directly to begin, mark and end
   * transactions in insert and inserts.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, so in SQLite a row that clashes on a unique or
   * primary key is deleted and the new one takes its place.
   */
  private final EntityInsertionAdapter<SPCartEntity> __insertionAdapterOfSPCartEntity;

  /**
   * Rewrites every column of the row whose client_id matches the entity's client_id.
   */
  private final EntityDeletionOrUpdateAdapter<SPCartEntity> __updateAdapterOfSPCartEntity;

  /**
   * Soft-delete statement: it changes the is_deleted flag and keeps the row in the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCart;

  /**
   * Changes only cart_status for one client_id and leaves the other columns untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Takes no parameters and can change many rows in one run, because it matches on the dirty value
   * alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfRetryDataAsync;

  /**
   * Hard delete of a single row by client_id; the _1 suffix keeps it apart from the soft-delete
   * statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCart_1;

  /**
   * Empties sp_order_carts completely and leaves the table itself in place.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  /**
   * Runs no SQL. Each adapter and statement only holds the SQL text it prepares when it is later
   * used, so building the DAO is cheap.
   */
  public SPCartDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSPCartEntity = new EntityInsertionAdapter<SPCartEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and the 49 placeholders are matched by position, and bind below must
        // follow the same order. For example, client_id is parameter 1 and discounts_not_use is
        // parameter 49. If a column is added or moved here without the same change in bind, later
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `sp_order_carts` (`client_id`,`server_id`,`store_id`,`cart_name`,`customer_count`,`service_fees`,`taxes`,`user_id`,`cashier_name`,`note`,`device_id`,`customer_id`,`dine_type`,`cart_status`,`items`,`items_deleted`,`combos_deleted`,`discounts`,`shipment`,`cart_table`,`client_time`,`created_on`,`modified_on`,`dirty`,`is_deleted`,`need_print`,`need_print_stamp`,`print_stamp_time`,`print_time`,`print_check_sheet`,`print_check_sheet_time`,`reference`,`total_price`,`combos`,`table_booking`,`shipping_method_type`,`printed`,`versions`,`last_version`,`vibrate_card_number`,`cart_type`,`partner_order_id`,`cart_approve`,`customer_info`,`payment_method_type`,`is_not_synced`,`cart_version`,`tables`,`discounts_not_use`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final SPCartEntity entity) {
        // Every nullable text property follows this pattern: a null getter result is stored as SQL
        // NULL through bindNull, and any other value goes in as text.
        if (entity.getClientId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getClientId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServerId());
        }
        // Bound with no null check, which means the getter returns a primitive; a store id of 0 is
        // stored as 0, not NULL.
        statement.bindLong(3, entity.getStoreId());
        if (entity.getCartName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCartName());
        }
        // customer_count is also a primitive number, so it is always written and never NULL.
        statement.bindLong(5, entity.getCustomerCount());
        if (entity.getServiceFee() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getServiceFee());
        }
        if (entity.getTaxes() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTaxes());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserId());
        }
        if (entity.getCashierName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCashierName());
        }
        if (entity.getNote() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNote());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDeviceId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCustomerId());
        }
        if (entity.getDineType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDineType());
        }
        if (entity.getCartStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCartStatus());
        }
        if (entity.getItems() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getItems());
        }
        if (entity.getItemsDeleted() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getItemsDeleted());
        }
        if (entity.getCombosDeleted() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCombosDeleted());
        }
        if (entity.getDiscounts() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDiscounts());
        }
        if (entity.getShipment() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getShipment());
        }
        if (entity.getCartTable() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCartTable());
        }
        // client_time and created_on are always present as longs. modified_on below is a boxed
        // Long and is only unboxed in its non-null branch.
        statement.bindLong(21, entity.getClientTime());
        statement.bindLong(22, entity.getCreatedOn());
        if (entity.getModifiedOn() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getModifiedOn());
        }
        // The dirty state is stored as a plain integer. The retry statement in the constructor
        // looks for the value 4 in this column and rewrites it to 2.
        statement.bindLong(24, entity.getDirty());
        final int _tmp;
        // SQLite has no boolean type, so a primitive flag is stored as an integer: true becomes 1
        // and false becomes 0.
        _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(25, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isNeedPrint() ? 1 : 0;
        statement.bindLong(26, _tmp_1);
        final Integer _tmp_2;
        // A boxed Boolean has three states, and all three are kept: null becomes SQL NULL, true
        // becomes 1, false becomes 0. The same two-step conversion is used for check sheet,
        // printed, cart approve and not-synced.
        final Boolean _tmp_3 = entity.isNeedPrintStamp();
        if (_tmp_3 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_3 ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_2);
        }
        if (entity.getPrintStampTime() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getPrintStampTime());
        }
        // Binding is positional, so the value from getPrintRequestTime goes into the print_time
        // column, the 29th in the list, even though the names differ. It is a primitive and is
        // never NULL.
        statement.bindLong(29, entity.getPrintRequestTime());
        final Integer _tmp_4;
        final Boolean _tmp_5 = entity.getPrintCheckSheet();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_4);
        }
        if (entity.getPrintCheckSheetTime() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getPrintCheckSheetTime());
        }
        if (entity.getReference() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getReference());
        }
        // The total price is stored as a floating-point REAL value, so amounts carry double
        // rounding.
        statement.bindDouble(33, entity.getTotalPrice());
        if (entity.getCombos() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getCombos());
        }
        if (entity.getTableBooking() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getTableBooking());
        }
        if (entity.getShippingMethodType() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getShippingMethodType());
        }
        final Integer _tmp_6;
        final Boolean _tmp_7 = entity.getPrinted();
        if (_tmp_7 == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _tmp_7 ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_6);
        }
        if (entity.getVersions() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getVersions());
        }
        if (entity.getLastVersion() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getLastVersion());
        }
        if (entity.getVibrateCardNumber() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getVibrateCardNumber());
        }
        if (entity.getCartType() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getCartType());
        }
        if (entity.getPartnerOrderId() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getPartnerOrderId());
        }
        final Integer _tmp_8;
        final Boolean _tmp_9 = entity.getCartApprove();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, _tmp_8);
        }
        if (entity.getCustomerInfo() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getCustomerInfo());
        }
        if (entity.getPaymentMethodType() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getPaymentMethodType());
        }
        final Integer _tmp_10;
        final Boolean _tmp_11 = entity.isNotSynced();
        if (_tmp_11 == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _tmp_11 ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, _tmp_10);
        }
        // cart_version is a nullable whole number. A missing version is stored as NULL, not as 0.
        if (entity.getCartVersion() == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, entity.getCartVersion());
        }
        if (entity.getTables() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getTables());
        }
        // getDiscountNotUse feeds the discounts_not_use column, the last of the 49 insert
        // parameters.
        if (entity.getDiscountNotUse() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getDiscountNotUse());
        }
      }
    };
    this.__updateAdapterOfSPCartEntity = new EntityDeletionOrUpdateAdapter<SPCartEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values break a uniqueness rule held by another
        // row, SQLite deletes that other row so the update can go ahead. An entity whose client_id
        // matches no row changes nothing. A null client_id also matches nothing, because client_id
        // = NULL is never true in SQL.
        return "UPDATE OR REPLACE `sp_order_carts` SET `client_id` = ?,`server_id` = ?,`store_id` = ?,`cart_name` = ?,`customer_count` = ?,`service_fees` = ?,`taxes` = ?,`user_id` = ?,`cashier_name` = ?,`note` = ?,`device_id` = ?,`customer_id` = ?,`dine_type` = ?,`cart_status` = ?,`items` = ?,`items_deleted` = ?,`combos_deleted` = ?,`discounts` = ?,`shipment` = ?,`cart_table` = ?,`client_time` = ?,`created_on` = ?,`modified_on` = ?,`dirty` = ?,`is_deleted` = ?,`need_print` = ?,`need_print_stamp` = ?,`print_stamp_time` = ?,`print_time` = ?,`print_check_sheet` = ?,`print_check_sheet_time` = ?,`reference` = ?,`total_price` = ?,`combos` = ?,`table_booking` = ?,`shipping_method_type` = ?,`printed` = ?,`versions` = ?,`last_version` = ?,`vibrate_card_number` = ?,`cart_type` = ?,`partner_order_id` = ?,`cart_approve` = ?,`customer_info` = ?,`payment_method_type` = ?,`is_not_synced` = ?,`cart_version` = ?,`tables` = ?,`discounts_not_use` = ? WHERE `client_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final SPCartEntity entity) {
        // Parameters 1 to 49 mirror the insert binding exactly; only parameter 50 is extra. Any
        // change to the SET list needs the same change in both bind methods.
        if (entity.getClientId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getClientId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServerId());
        }
        statement.bindLong(3, entity.getStoreId());
        if (entity.getCartName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCartName());
        }
        statement.bindLong(5, entity.getCustomerCount());
        if (entity.getServiceFee() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getServiceFee());
        }
        if (entity.getTaxes() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTaxes());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserId());
        }
        if (entity.getCashierName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCashierName());
        }
        if (entity.getNote() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNote());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDeviceId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCustomerId());
        }
        if (entity.getDineType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDineType());
        }
        if (entity.getCartStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCartStatus());
        }
        if (entity.getItems() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getItems());
        }
        if (entity.getItemsDeleted() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getItemsDeleted());
        }
        if (entity.getCombosDeleted() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCombosDeleted());
        }
        if (entity.getDiscounts() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDiscounts());
        }
        if (entity.getShipment() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getShipment());
        }
        if (entity.getCartTable() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCartTable());
        }
        statement.bindLong(21, entity.getClientTime());
        statement.bindLong(22, entity.getCreatedOn());
        if (entity.getModifiedOn() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getModifiedOn());
        }
        statement.bindLong(24, entity.getDirty());
        final int _tmp;
        _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(25, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isNeedPrint() ? 1 : 0;
        statement.bindLong(26, _tmp_1);
        final Integer _tmp_2;
        final Boolean _tmp_3 = entity.isNeedPrintStamp();
        if (_tmp_3 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_3 ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_2);
        }
        if (entity.getPrintStampTime() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getPrintStampTime());
        }
        // As in the insert adapter, the print request time fills print_time by position.
        statement.bindLong(29, entity.getPrintRequestTime());
        final Integer _tmp_4;
        final Boolean _tmp_5 = entity.getPrintCheckSheet();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_4);
        }
        if (entity.getPrintCheckSheetTime() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getPrintCheckSheetTime());
        }
        if (entity.getReference() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getReference());
        }
        statement.bindDouble(33, entity.getTotalPrice());
        if (entity.getCombos() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getCombos());
        }
        if (entity.getTableBooking() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getTableBooking());
        }
        if (entity.getShippingMethodType() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getShippingMethodType());
        }
        final Integer _tmp_6;
        final Boolean _tmp_7 = entity.getPrinted();
        if (_tmp_7 == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _tmp_7 ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_6);
        }
        if (entity.getVersions() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getVersions());
        }
        if (entity.getLastVersion() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getLastVersion());
        }
        if (entity.getVibrateCardNumber() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getVibrateCardNumber());
        }
        if (entity.getCartType() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getCartType());
        }
        if (entity.getPartnerOrderId() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getPartnerOrderId());
        }
        final Integer _tmp_8;
        final Boolean _tmp_9 = entity.getCartApprove();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, _tmp_8);
        }
        if (entity.getCustomerInfo() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getCustomerInfo());
        }
        if (entity.getPaymentMethodType() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getPaymentMethodType());
        }
        final Integer _tmp_10;
        final Boolean _tmp_11 = entity.isNotSynced();
        if (_tmp_11 == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _tmp_11 ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, _tmp_10);
        }
        if (entity.getCartVersion() == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, entity.getCartVersion());
        }
        if (entity.getTables() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getTables());
        }
        if (entity.getDiscountNotUse() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getDiscountNotUse());
        }
        // Parameter 50 is the WHERE key. The same client_id was also written by parameter 1, so a
        // successful update never changes a row's client_id.
        if (entity.getClientId() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getClientId());
        }
      }
    };
    this.__preparedStmtOfDeleteCart = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The first parameter is the new is_deleted value and the second is the client_id. A
        // client_id with no matching row updates nothing and raises no error.
        final String _query = "UPDATE sp_order_carts SET is_deleted= ? WHERE client_id= ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The first parameter is the new status text and the second is the client_id. The rest of
        // the row, including dirty, stays as it is.
        final String _query = "UPDATE sp_order_carts SET cart_status= ? WHERE client_id= ? ";
        return _query;
      }
    };
    this.__preparedStmtOfRetryDataAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every row whose dirty value is 4 gets the value 2 in one statement. Rows with any other
        // dirty value are left alone, so running it twice has the same effect as running it once.
        final String _query = "UPDATE sp_order_carts SET dirty = 2 WHERE dirty == 4";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCart_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The row is removed outright, unlike the is_deleted update. A client_id that matches
        // nothing deletes zero rows.
        final String _query = "DELETE FROM sp_order_carts WHERE client_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, this removes every row in the table regardless of is_deleted or
        // dirty state.
        final String _query = "DELETE FROM sp_order_carts";
        return _query;
      }
    };
  }

  /**
   * The Java view of a Kotlin suspend function: the continuation resumes the caller, and the
   * Object result is either Unit or the coroutine suspension marker. Passing true tells
   * CoroutinesRoom that the callable runs a transaction, so the work is sent to Room's transaction
   * executor.
   */
  @Override
  public Object insert(final SPCartEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // An explicit transaction means that if the insert throws, endTransaction in the finally
        // block rolls back, because the success mark was never set.
        __db.beginTransaction();
        try {
          // The adapter binds the 49 parameters from the entity and runs INSERT OR REPLACE once.
          __insertionAdapterOfSPCartEntity.insert(entity);
          // Must come after the insert and before endTransaction. If it is skipped, endTransaction
          // undoes the write even though no exception reached the caller.
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin function returning Unit produces, so the
          // suspending call finishes without a payload.
          return Unit.INSTANCE;
        } finally {
          // Runs on both the normal and the failing path, so the transaction is never left open on
          // the database.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes the whole list inside one transaction, so either every entity is stored or, if any bind
   * or insert throws, none of them are. An empty list commits a transaction that changes nothing.
   */
  @Override
  public Object inserts(final List<? extends SPCartEntity> entitys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter goes through the list in order and reuses one prepared statement. If two
          // entries clash on a unique key, the later one replaces the earlier one under OR
          // REPLACE.
          __insertionAdapterOfSPCartEntity.insert(entitys);
          // Set only after every element has been written, so a failure partway through the list
          // rolls back the elements already inserted.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction on every path; it commits only if setTransactionSuccessful was
          // reached above.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

}
