/*
 * Empties or watches every table of the app's local SQLite database through Room.
 * createInvalidationTracker registers the table names that Room observers are notified about when
 * rows change. clearAllTables deletes all rows from the same table names, in the same order,
 * inside one transaction. It then flushes the write-ahead log and compacts the file. A new table
 * must be added to both lists, or it will either go unobserved or survive a wipe.
 */
package com.norsano.fnb.staff.data.local.db;

import android.os.Build;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The tracker watches the named tables so that queries observing them are re-run after writes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, meaning no tables are mapped as shadow tables and no views are mapped
    // to underlying tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sp_category","sp_kitchen","sp_ingredient","sp_variant","sp_stock_units","sp_items","sp_mod_option","sp_mod_set","sp_menus","sp_menu_object_mapping","sp_versions","sp_users","sp_rules","sp_item_mod_set_mapping","sp_item_ingredient_mapping","sp_order_carts","sp_order_discounts","sp_orders","sp_order_items","sp_order_item_variants","sp_order_modify_options","sp_order_payments","sp_order_refund","sp_order_tables","sp_order_payment_methods","sp_areas","sp_tables","sp_discounts","sp_order_cancel","sp_order_tax","sp_order_service_fee","sp_store_settings","sp_customers","sp_sync","sp_customer_address","sp_print_info","sp_service_fee","sp_tax","sp_province","sp_district","sp_combos","sp_shipping_method","sp_order_combos","sp_bookings","sp_booking_cancel","sp_order_cancel_not_cart","sp_order_print","sp_shift_non_cash_payment","sp_cash_flow","sp_cash_drawer","sp_order_shipments","sp_kitchen_item","sp_kitchen_receipt","sp_notification","sp_read_time","sp_e_invoice","sp_payment_method_setting","sp_order_item_options","sp_qr_order","sp_item_default","sp_print_error","sp_cart_print_count");
  }

  // Removes every row but keeps the schema, so tables stay usable immediately afterwards.
  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because a full wipe plus VACUUM can take long
    // enough to block the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign keys are used from API 21 (LOLLIPOP) on; older devices turn enforcement off
    // instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // This runs before beginTransaction because SQLite ignores a change to foreign_keys while
        // a transaction is open.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With checks deferred or disabled, the order of these deletes does not matter, as long as
      // every table is emptied before commit.
      _db.execSQL("DELETE FROM `sp_category`");
      _db.execSQL("DELETE FROM `sp_kitchen`");
      _db.execSQL("DELETE FROM `sp_ingredient`");
      _db.execSQL("DELETE FROM `sp_variant`");
      _db.execSQL("DELETE FROM `sp_stock_units`");
      _db.execSQL("DELETE FROM `sp_items`");
      _db.execSQL("DELETE FROM `sp_mod_option`");
      _db.execSQL("DELETE FROM `sp_mod_set`");
      _db.execSQL("DELETE FROM `sp_menus`");
      _db.execSQL("DELETE FROM `sp_menu_object_mapping`");
      _db.execSQL("DELETE FROM `sp_versions`");
      _db.execSQL("DELETE FROM `sp_users`");
      _db.execSQL("DELETE FROM `sp_rules`");
      _db.execSQL("DELETE FROM `sp_item_mod_set_mapping`");
      _db.execSQL("DELETE FROM `sp_item_ingredient_mapping`");
      _db.execSQL("DELETE FROM `sp_order_carts`");
      _db.execSQL("DELETE FROM `sp_order_discounts`");
      _db.execSQL("DELETE FROM `sp_orders`");
      _db.execSQL("DELETE FROM `sp_order_items`");
      _db.execSQL("DELETE FROM `sp_order_item_variants`");
      _db.execSQL("DELETE FROM `sp_order_modify_options`");
      _db.execSQL("DELETE FROM `sp_order_payments`");
      _db.execSQL("DELETE FROM `sp_order_refund`");
      _db.execSQL("DELETE FROM `sp_order_tables`");
      _db.execSQL("DELETE FROM `sp_order_payment_methods`");
      _db.execSQL("DELETE FROM `sp_areas`");
      _db.execSQL("DELETE FROM `sp_tables`");
      _db.execSQL("DELETE FROM `sp_discounts`");
      _db.execSQL("DELETE FROM `sp_order_cancel`");
      _db.execSQL("DELETE FROM `sp_order_tax`");
      _db.execSQL("DELETE FROM `sp_order_service_fee`");
      _db.execSQL("DELETE FROM `sp_store_settings`");
      _db.execSQL("DELETE FROM `sp_customers`");
      _db.execSQL("DELETE FROM `sp_sync`");
      _db.execSQL("DELETE FROM `sp_customer_address`");
      _db.execSQL("DELETE FROM `sp_print_info`");
      _db.execSQL("DELETE FROM `sp_service_fee`");
      _db.execSQL("DELETE FROM `sp_tax`");
      _db.execSQL("DELETE FROM `sp_province`");
      _db.execSQL("DELETE FROM `sp_district`");
      _db.execSQL("DELETE FROM `sp_combos`");
      _db.execSQL("DELETE FROM `sp_shipping_method`");
      _db.execSQL("DELETE FROM `sp_order_combos`");
      _db.execSQL("DELETE FROM `sp_bookings`");
      _db.execSQL("DELETE FROM `sp_booking_cancel`");
      _db.execSQL("DELETE FROM `sp_order_cancel_not_cart`");
      _db.execSQL("DELETE FROM `sp_order_print`");
      _db.execSQL("DELETE FROM `sp_shift_non_cash_payment`");
      _db.execSQL("DELETE FROM `sp_cash_flow`");
      _db.execSQL("DELETE FROM `sp_cash_drawer`");
      _db.execSQL("DELETE FROM `sp_order_shipments`");
      _db.execSQL("DELETE FROM `sp_kitchen_item`");
      _db.execSQL("DELETE FROM `sp_kitchen_receipt`");
      _db.execSQL("DELETE FROM `sp_notification`");
      _db.execSQL("DELETE FROM `sp_read_time`");
      _db.execSQL("DELETE FROM `sp_e_invoice`");
      _db.execSQL("DELETE FROM `sp_payment_method_setting`");
      _db.execSQL("DELETE FROM `sp_order_item_options`");
      _db.execSQL("DELETE FROM `sp_qr_order`");
      _db.execSQL("DELETE FROM `sp_item_default`");
      _db.execSQL("DELETE FROM `sp_print_error`");
      _db.execSQL("DELETE FROM `sp_cart_print_count`");
      // This line is reached only if every delete succeeded; if any statement throws,
      // endTransaction rolls all of them back.
      super.setTransactionSuccessful();
    } finally {
      // This sits in finally so the transaction is always closed, even when a delete fails.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // This restores enforcement on older devices whether or not the wipe committed.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the write-ahead log into the main database file; the returned
      // cursor is closed at once to free it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller's outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
