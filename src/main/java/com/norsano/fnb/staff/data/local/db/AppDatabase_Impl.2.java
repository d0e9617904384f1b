/*
 * Builds the SQLite open helper for the app's Room database and supplies the callbacks that
 * create, drop, open and check its 62 tables, two foreign keys and three indexes. createOpenHelper
 * wraps an anonymous RoomOpenHelper.Delegate in a RoomOpenHelper, which decides when the file is
 * opened whether to create the schema, migrate it or only check it, and hands that callback to the
 * configured helper factory. createAllTables and the two validation methods must describe the same
 * columns, types, nullability, keys and indexes, because a fresh file is built from the first and
 * later opens are checked against the second. The identity hash written into room_master_table
 * equals the first string passed to RoomOpenHelper, and onOpen turns on foreign-key enforcement
 * before any registered callback runs.
 */
package com.norsano.fnb.staff.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated Room database implementation. Builds the open helper and its schema callbacks:
 * table creation, table drops, and schema validation.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * The Room base class calls this with the builder's configuration. It returns a helper that
     * has not opened the file yet. The delegate's version 54 and the two hash strings are what
     * RoomOpenHelper later uses to choose between creating, migrating and checking the schema, so
     * the statements inside the delegate only run once something asks the helper for a database.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper owns the create, upgrade and open sequence, and this anonymous Delegate
        // supplies only the schema-specific steps. 54 is the schema version the file must reach. A
        // file at a lower version goes through the configured migrations, or through dropAllTables
        // and createAllTables when no migration path exists and the configuration allows a
        // destructive fallback. The two strings after the delegate are the identity hash and a
        // legacy hash, and a stored hash equal to either one is accepted.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(54) {
            // Runs on an empty file and again after a destructive reset. Every statement uses IF
            // NOT EXISTS, so a table that is already present is left as it is and does not raise
            // an error. These statements are the reference that onValidateSchema and
            // onValidateSchema2 compare against, so any column, type, key or index change here
            // must be made in those maps as well, or every later open fails validation.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Eight columns. Only client_id, store_id, dirty and isDeleted are NOT NULL, so a
                // category row may leave name, product_count and both timestamps empty. The
                // deletion flag is spelled isDeleted here, not is_deleted as in most tables, and
                // the sp_category check in onValidateSchema uses the same spelling, so renaming it
                // on one side alone would make every open of an existing file fail.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_category` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT, `product_count` INTEGER, `created_on` INTEGER, `modified_on` INTEGER, `dirty` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Seven columns, with no store_id, dirty or deletion flag, unlike most tables in
                // this schema. The column named primary is wrapped in backticks because PRIMARY is
                // an SQL keyword, and any raw query that names it must quote it the same way. Only
                // client_id and name are NOT NULL, so quantity and print_number may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_kitchen` (`client_id` TEXT NOT NULL, `name` TEXT NOT NULL, `quantity` INTEGER, `created_on` INTEGER, `modified_on` INTEGER, `primary` INTEGER, `print_number` INTEGER, PRIMARY KEY(`client_id`))");
                // Fourteen columns. object_id, object_type and created_on are NOT NULL, while
                // stock, threshold_low, stock_unit_id, item_id and description may be null. stock
                // and threshold_low are declared REAL, so a fractional amount such as 0.25 is kept
                // as written and not cut to an integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_ingredient` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `item_id` TEXT, `threshold_low` REAL, `object_id` TEXT NOT NULL, `object_type` TEXT NOT NULL, `stock` REAL, `stock_unit_id` TEXT, `created_on` INTEGER NOT NULL, `modified_on` INTEGER, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Eighteen columns. price is REAL and nullable, while order_number, name and
                // price_type are NOT NULL, so an insert with no price succeeds but one with no
                // price_type fails. time_unit, time_block, pricing_policies and code are nullable
                // columns at the end. Validation compares columns by name, so the order they
                // appear in here is not itself checked.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_variant` (`client_id` TEXT NOT NULL, `item_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `price` REAL, `order_number` INTEGER NOT NULL, `name` TEXT NOT NULL, `price_type` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER, `stock_management` INTEGER NOT NULL, `stock` REAL, `threshold_low` REAL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `time_unit` TEXT, `time_block` INTEGER, `pricing_policies` TEXT, `code` TEXT, PRIMARY KEY(`client_id`))");
                // Nine columns. modified_on is the only nullable one. ingredient_usage and
                // item_usage are both NOT NULL INTEGER, so every unit row must supply a value for
                // each of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_stock_units` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `ingredient_usage` INTEGER NOT NULL, `item_usage` INTEGER NOT NULL, `name` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Twenty columns. description, color, image_path and prefix are NOT NULL TEXT, so
                // an item with no description has to be written with some non-null text such as an
                // empty string, or the insert fails. category_id, kitchen_id, stock_unit_id,
                // sub_kitchen_ids, channels and tax are nullable, so at the storage level an item
                // need not be tied to any of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_items` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `item_type` TEXT NOT NULL, `stock_type` TEXT NOT NULL, `color` TEXT NOT NULL, `stock_unit_id` TEXT, `category_id` TEXT, `image_path` TEXT NOT NULL, `prefix` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER, `stamp_print` INTEGER, `kitchen_id` TEXT, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `tax` REAL, `sub_kitchen_ids` TEXT, `channels` TEXT, PRIMARY KEY(`client_id`))");
                // Eleven columns. price is REAL NOT NULL here, unlike the nullable price on
                // sp_variant, so an option with no price must be stored as 0 or another number.
                // modify_set_id is a plain NOT NULL TEXT column with no foreign key, so SQLite
                // does not stop it from naming a set that is absent from sp_mod_set.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_mod_option` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `modify_set_id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `order_number` INTEGER NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER, `is_default` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Twelve columns. min_quantity, max_quantity and allow_multiple_quantity are NOT
                // NULL INTEGER, and no CHECK constraint ties the minimum to the maximum, so a row
                // with min 3 and max 1 is accepted by the database. Both timestamps are nullable
                // in this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_mod_set` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `stock_type` TEXT, `min_quantity` INTEGER NOT NULL, `max_quantity` INTEGER NOT NULL, `allow_multiple_quantity` INTEGER NOT NULL, `created_on` INTEGER, `modified_on` INTEGER, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `order_number` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Fourteen columns. item_count, discount_count and order_number are NOT NULL
                // values kept on the menu row itself. No trigger or view derives them, so they do
                // not change when rows in sp_menu_object_mapping are added or removed.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_menus` (`client_id` TEXT NOT NULL, `icon_default` TEXT, `name` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `image_path` TEXT, `item_count` INTEGER NOT NULL, `discount_count` INTEGER NOT NULL, `order_number` INTEGER NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER, `image_name` TEXT, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `icon_type` TEXT, PRIMARY KEY(`client_id`))");
                // Eleven columns, all NOT NULL, including both timestamps and an INTEGER
                // server_id. client_id is the only key, so two rows with the same menu_id,
                // object_id and object_type can coexist, because uniqueness of that triple is not
                // enforced here.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_menu_object_mapping` (`client_id` TEXT NOT NULL, `server_id` INTEGER NOT NULL, `store_id` INTEGER NOT NULL, `menu_id` TEXT NOT NULL, `object_id` TEXT NOT NULL, `object_type` TEXT NOT NULL, `order_number` INTEGER NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Seven columns, all NOT NULL. version_key has no unique constraint, so two rows
                // with the same key and store_id can both be stored unless callers prevent it.
                // Only client_id is a key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_versions` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `version_key` TEXT NOT NULL, `version_value` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Twenty-one columns. store_id is declared TEXT here while most tables declare it
                // INTEGER, and the sp_users validation map also expects TEXT, so changing the type
                // on either side alone fails the open. user_name and primary_user are the only
                // nullable columns, so every other field needs a non-null value on insert.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_users` (`client_id` TEXT NOT NULL, `store_id` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `password` TEXT NOT NULL, `password_salt` TEXT NOT NULL, `description` TEXT NOT NULL, `last_login` INTEGER NOT NULL, `limited_access` INTEGER NOT NULL, `active` INTEGER NOT NULL, `account_owner` INTEGER NOT NULL, `received_announcements` INTEGER NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, `roles_id` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `user_name` TEXT, `primary_user` INTEGER, PRIMARY KEY(`client_id`))");
                // Nine columns, all NOT NULL, with store_id declared TEXT as in sp_users.
                // permissions is a single TEXT cell, so whatever set of permissions a role has is
                // held in one string per row and cannot be filtered by plain column comparisons on
                // individual permissions.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_rules` (`client_id` TEXT NOT NULL, `store_id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, `permissions` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Nine columns that pair item_id with modify_set_id and an order_number. Neither
                // link column is a foreign key or part of a key, so repeated pairs and ids that
                // point at nothing are both accepted by the database.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_item_mod_set_mapping` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `item_id` TEXT NOT NULL, `modify_set_id` TEXT NOT NULL, `created_on` INTEGER, `modified_on` INTEGER, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `order_number` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Eleven columns. store_id is TEXT here, not INTEGER as on sp_ingredient. item_id
                // is nullable, while ingredient_id, object_id and object_type are NOT NULL, so a
                // mapping row can point at an object without naming an item. amount_consume is
                // nullable REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_item_ingredient_mapping` (`client_id` TEXT NOT NULL, `ingredient_id` TEXT NOT NULL, `store_id` TEXT NOT NULL, `item_id` TEXT, `object_id` TEXT NOT NULL, `object_type` TEXT NOT NULL, `amount_consume` REAL, `created_on` INTEGER, `modified_on` INTEGER, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // The widest table, at 49 columns. Many parts of a cart (items, discounts,
                // service_fees, taxes, shipment, cart_table, versions, last_version) are NOT NULL
                // TEXT cells on this one row, while combos, items_deleted, combos_deleted, tables
                // and discounts_not_use are nullable. print_time is NOT NULL but need_print_stamp,
                // print_stamp_time and print_check_sheet_time are nullable, so an insert must
                // supply print_time even when nothing has been printed.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_carts` (`client_id` TEXT NOT NULL, `server_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `cart_name` TEXT NOT NULL, `customer_count` INTEGER NOT NULL, `service_fees` TEXT NOT NULL, `taxes` TEXT NOT NULL, `user_id` TEXT NOT NULL, `cashier_name` TEXT NOT NULL, `note` TEXT NOT NULL, `device_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `dine_type` TEXT NOT NULL, `cart_status` TEXT NOT NULL, `items` TEXT NOT NULL, `items_deleted` TEXT, `combos_deleted` TEXT, `discounts` TEXT NOT NULL, `shipment` TEXT NOT NULL, `cart_table` TEXT NOT NULL, `client_time` INTEGER NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `need_print` INTEGER NOT NULL, `need_print_stamp` INTEGER, `print_stamp_time` INTEGER, `print_time` INTEGER NOT NULL, `print_check_sheet` INTEGER, `print_check_sheet_time` INTEGER, `reference` TEXT NOT NULL, `total_price` REAL NOT NULL, `combos` TEXT, `table_booking` TEXT, `shipping_method_type` TEXT, `printed` INTEGER, `versions` TEXT NOT NULL, `last_version` TEXT NOT NULL, `vibrate_card_number` TEXT, `cart_type` TEXT, `partner_order_id` TEXT, `cart_approve` INTEGER, `customer_info` TEXT, `payment_method_type` TEXT, `is_not_synced` INTEGER, `cart_version` INTEGER, `tables` TEXT, `discounts_not_use` TEXT, PRIMARY KEY(`client_id`))");
                // Fifteen columns. discount_value and discounted_value are separate NOT NULL REAL
                // columns and loyalty_point is NOT NULL INTEGER, so each discount row must carry
                // all three numbers. financial_status and discount_reason are nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_discounts` (`client_id` TEXT NOT NULL, `server_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `discount_id` TEXT NOT NULL, `discount_type` TEXT NOT NULL, `discounted_value` REAL NOT NULL, `discount_name` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `discount_value` REAL NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `loyalty_point` INTEGER NOT NULL, `financial_status` TEXT, `discount_reason` TEXT, PRIMARY KEY(`client_id`))");
                // Thirty-eight columns. total_item_price, total_discount and total_price are
                // stored NOT NULL REAL values, not computed columns, so they hold whatever the
                // writer supplied and SQLite does not keep them in step with sp_order_items.
                // cash_id is nullable, so an order can be stored without a cash drawer id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_orders` (`client_id` TEXT NOT NULL, `server_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `customer_count` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `user_type` TEXT NOT NULL, `cashier_name` TEXT NOT NULL, `note` TEXT NOT NULL, `device_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `dine_type` TEXT NOT NULL, `shipment` TEXT NOT NULL, `order_type` TEXT NOT NULL, `order_time` INTEGER NOT NULL, `client_time` INTEGER NOT NULL, `status` TEXT NOT NULL, `financial_status` TEXT NOT NULL, `cart_id` TEXT NOT NULL, `cash_id` TEXT, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, `total_item_price` REAL NOT NULL, `total_discount` REAL NOT NULL, `total_price` REAL NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `staff_name` TEXT, `shipping_method_type` TEXT, `is_use_loyalty` INTEGER, `loyalty` TEXT, `customer_info` TEXT, `tables` TEXT, `print_time` INTEGER, `device_name_print` TEXT, `start_cash_id` TEXT, `debt_status` TEXT, `dcr_debts` TEXT, PRIMARY KEY(`client_id`))");
                // Thirty-two columns keyed by client_id, with order_id as a plain NOT NULL column.
                // There is no foreign key to sp_orders, so deleting an order leaves its item rows
                // in place unless callers delete them too. quantity is INTEGER while money and
                // weight are REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_items` (`client_id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `item_id` TEXT NOT NULL, `item_name` TEXT NOT NULL, `item_type` TEXT NOT NULL, `note` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `stock_unit_id` TEXT NOT NULL, `stock_unit_name` TEXT NOT NULL, `money` REAL NOT NULL, `weight` REAL NOT NULL, `discount_name` TEXT, `discount_type` TEXT, `discount_value` REAL, `discounted_value` REAL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `combo_id` TEXT, `combo_group_id` TEXT, `combo_group_name` TEXT, `free_item_discount` TEXT, `start_time` INTEGER, `end_time` INTEGER, `kitchen_id` TEXT, `discount_reason` TEXT, `tax` REAL, `item_subtype` TEXT, `detail_used_times` TEXT, `discount_same_price` TEXT, PRIMARY KEY(`client_id`))");
                // Thirteen columns. unit_price is NOT NULL REAL but raw_price is nullable, so
                // readers must handle a row with no raw price. Both order_id and order_item_id are
                // stored, so rows can be selected by either one without a join.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_item_variants` (`client_id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `order_item_id` TEXT NOT NULL, `order_variant_id` TEXT NOT NULL, `order_variant_name` TEXT NOT NULL, `unit_price` REAL NOT NULL, `raw_price` REAL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `code` TEXT, `time_unit` TEXT, `time_block` INTEGER, PRIMARY KEY(`client_id`))");
                // Twelve columns, all NOT NULL. The option and its set are each stored by id and
                // by name (mod_option_name, mod_set_name), so the row keeps its own copy of the
                // text after the source option changes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_modify_options` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `order_item_id` TEXT NOT NULL, `mod_option_id` TEXT NOT NULL, `mod_option_name` TEXT NOT NULL, `mod_quantity` INTEGER NOT NULL, `mod_set_id` TEXT NOT NULL, `mod_set_name` TEXT NOT NULL, `unit_price` REAL NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Twenty-one columns. receipt_number is NOT NULL and, through the next statement,
                // unique across the whole table. payment_method_type, deposit_money and device_id
                // are the only nullable columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_payments` (`client_id` TEXT NOT NULL, `server_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `money_collected` REAL NOT NULL, `money_rounding` REAL NOT NULL, `money_tip` REAL NOT NULL, `money_to_pay` REAL NOT NULL, `money_debit` REAL NOT NULL, `note` TEXT NOT NULL, `receipt_number` TEXT NOT NULL, `payment_method_id` TEXT NOT NULL, `payment_method_name` TEXT NOT NULL, `payment_method_type` TEXT, `reference_number` TEXT NOT NULL, `payment_status` TEXT NOT NULL, `client_time` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `deposit_money` REAL, `device_id` TEXT, PRIMARY KEY(`client_id`))");
                // Unique index on receipt_number: a second payment with the same receipt number
                // raises a constraint failure, unless the insert's conflict strategy replaces or
                // ignores the row. The name follows the index_<table>_<column> form that the Index
                // entry in onValidateSchema repeats exactly, so renaming it on one side alone
                // fails validation.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sp_order_payments_receipt_number` ON `sp_order_payments` (`receipt_number`)");
                // Twenty-four columns. refund_value is NOT NULL REAL. The acting user and the
                // confirming user are each recorded in four nullable columns (id, type, user name,
                // full name), so a refund can be stored without either one. cash_id and
                // payment_method_type are nullable as well.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_refund` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `payment_id` TEXT NOT NULL, `payment_method_id` TEXT NOT NULL, `payment_method_name` TEXT NOT NULL, `reason` TEXT NOT NULL, `refund_status` TEXT NOT NULL, `refund_value` REAL NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER, `client_time` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `user_id` TEXT, `user_type` TEXT, `user_name` TEXT, `full_name` TEXT, `cash_id` TEXT, `confirm_user_id` TEXT, `confirm_user_type` TEXT, `confirm_user_name` TEXT, `confirm_full_name` TEXT, `payment_method_type` TEXT, PRIMARY KEY(`client_id`))");
                // Ten columns, all NOT NULL. Area and table are stored by id and by name.
                // client_id is the only key, so one order can have several rows here, all with the
                // same order_id, one per table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_tables` (`client_id` TEXT NOT NULL, `server_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `area_id` TEXT NOT NULL, `area_name` TEXT NOT NULL, `table_id` TEXT NOT NULL, `table_name` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Ten columns, all NOT NULL. primary_method and active are INTEGER columns.
                // Nothing in the schema limits how many rows have primary_method set, so keeping a
                // single primary method is a rule for callers, not for the database.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_payment_methods` (`client_id` TEXT NOT NULL, `server_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `order_number` INTEGER NOT NULL, `primary_method` INTEGER NOT NULL, `active` INTEGER NOT NULL, `type` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Nine columns, all NOT NULL, using the isDeleted spelling like sp_category and
                // sp_tables. table_count is stored on the area row and is not derived from
                // sp_tables by any view or trigger.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_areas` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `table_count` INTEGER NOT NULL, `order_number` INTEGER NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Fifteen columns, all NOT NULL. offsetx, offsety and rotation are REAL, so a
                // table placed at 12.5, 40.0 with rotation 90.0 keeps its fractions. area_id is
                // not a foreign key, so a table row can name an area that sp_areas does not hold.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_tables` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `area_id` TEXT NOT NULL, `size` TEXT NOT NULL, `type` TEXT NOT NULL, `seats` TEXT NOT NULL, `offsetx` REAL NOT NULL, `offsety` REAL NOT NULL, `rotation` REAL NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `order_number` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Thirty-one columns. name, type, value, apply_from_activated, apply_from,
                // apply_for, apply_target_list, active, created_on, dirty and is_deleted are NOT
                // NULL. The time-window columns (from_date, from_minute, to_date, to_minute),
                // specific_time_applied and day_of_week are nullable, so a discount can be stored
                // with no time limits. maximum_reduction_value is declared INTEGER while value is
                // REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_discounts` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `value` REAL NOT NULL, `apply_from_activated` INTEGER NOT NULL, `apply_from` INTEGER NOT NULL, `apply_for` TEXT NOT NULL, `apply_target_list` TEXT NOT NULL, `active` INTEGER NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER, `specific_time_applied` TEXT, `day_of_week` TEXT, `apply_along_other_promotions` INTEGER, `automatically_applied` INTEGER, `from_date` INTEGER, `from_minute` INTEGER, `to_date` INTEGER, `to_minute` INTEGER, `maximum_reduction_value` INTEGER, `dirty` INTEGER NOT NULL, `collections_apply` TEXT, `apply_for_customer` TEXT, `is_deleted` INTEGER NOT NULL, `max_discount_variant` INTEGER, `target_variants` TEXT, `discount_variants` TEXT, `loyalty_card_apply` TEXT, `apply_mod_option` INTEGER, `apply_for_gift_item` INTEGER, PRIMARY KEY(`client_id`))");
                // Seventeen columns keyed by client_id, with cart_id NOT NULL. amount is NOT NULL
                // REAL and object_type is NOT NULL TEXT, while the acting-user and confirming-user
                // fields are all nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_cancel` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `cart_id` TEXT NOT NULL, `amount` REAL NOT NULL, `object_type` TEXT NOT NULL, `reason` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `user_id` TEXT, `user_type` TEXT, `user_name` TEXT, `full_name` TEXT, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `confirm_user_id` TEXT, `confirm_user_type` TEXT, `confirm_user_name` TEXT, `confirm_full_name` TEXT, PRIMARY KEY(`client_id`))");
                // Nineteen columns, all NOT NULL except type. order_id is listed first but the key
                // is client_id. Validation looks columns up by name, so this order is not checked.
                // taxed_value is stored next to percentage, and the two are kept independently
                // rather than one being derived from the other.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_tax` (`order_id` TEXT NOT NULL, `client_id` TEXT NOT NULL, `address` TEXT NOT NULL, `branch_name` TEXT NOT NULL, `company_name` TEXT NOT NULL, `registration_number` TEXT NOT NULL, `tax_number` TEXT NOT NULL, `include_tax_to_bill` INTEGER NOT NULL, `show_in_order` INTEGER NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `percentage` REAL NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, `active` INTEGER NOT NULL, `taxed_value` REAL NOT NULL, `is_deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `type` TEXT, PRIMARY KEY(`client_id`))");
                // Ten columns. percentage is declared INTEGER NOT NULL and percentage_new REAL and
                // nullable, and both are stored side by side, so readers must choose which one to
                // use. fee_value is NOT NULL REAL, kept as its own number.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_service_fee` (`client_id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `percentage` INTEGER NOT NULL, `percentage_new` REAL, `include_fee_to_item_price` INTEGER NOT NULL, `fee_value` REAL NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Eight columns, all NOT NULL. setting_key has no unique constraint, so the same
                // key can appear in more than one row for one store_id. Only client_id is unique.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_store_settings` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `setting_key` TEXT NOT NULL, `setting_value` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Twenty-one columns. Every column except modified_on is NOT NULL, including
                // email, phone, note, tag, tag_aliases and default_address_id, so a customer with
                // no email must be written with some non-null text. total_spent is REAL and
                // order_count INTEGER, and both are stored values, not computed ones.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_customers` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `merchant_id` INTEGER NOT NULL, `last_name` TEXT NOT NULL, `first_name` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `note` TEXT NOT NULL, `last_order_id` TEXT NOT NULL, `last_order_name` TEXT NOT NULL, `order_count` INTEGER NOT NULL, `total_spent` REAL NOT NULL, `accepts_marketing` INTEGER NOT NULL, `state` TEXT NOT NULL, `tag` TEXT NOT NULL, `tag_aliases` TEXT NOT NULL, `default_address_id` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Eleven columns keyed by sync_id rather than client_id. client_id is an ordinary
                // NOT NULL column here, so several sync rows can refer to the same client_id.
                // status, retry and priority are NOT NULL INTEGER, and diff_value is the only
                // nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_sync` (`sync_id` TEXT NOT NULL, `client_id` TEXT NOT NULL, `modified` INTEGER NOT NULL, `type` TEXT NOT NULL, `status` INTEGER NOT NULL, `retry` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `action` TEXT NOT NULL, `response` TEXT NOT NULL, `time` INTEGER NOT NULL, `diff_value` TEXT, PRIMARY KEY(`sync_id`))");
                // Fifteen columns, all NOT NULL except modified_on. customer_id links to a
                // customer by value only, with no foreign key. Country, province and district are
                // each stored as a name plus a code.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_customer_address` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `customer_id` TEXT NOT NULL, `country` TEXT NOT NULL, `country_code` TEXT NOT NULL, `zip_code` TEXT NOT NULL, `province` TEXT NOT NULL, `province_code` TEXT NOT NULL, `district` TEXT NOT NULL, `district_code` TEXT NOT NULL, `address` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Seven columns, all NOT NULL, with no store_id, timestamps or sync flags.
                // is_enable and is_default are separate INTEGER columns, and the schema does not
                // limit how many rows are marked default.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_print_info` (`client_id` TEXT NOT NULL, `apply_for` TEXT NOT NULL, `type` TEXT NOT NULL, `info` TEXT NOT NULL, `style_print` INTEGER NOT NULL, `is_enable` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Ten columns. active, created_on and modified_on are NOT NULL and type is
                // nullable. There are no dirty or deletion columns here, unlike
                // sp_order_service_fee, which has the same name, percentage, percentage_new and
                // include_fee_to_item_price columns plus order_id and fee_value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_service_fee` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `percentage` INTEGER NOT NULL, `percentage_new` REAL, `include_fee_to_item_price` INTEGER NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, `active` INTEGER NOT NULL, `type` TEXT, PRIMARY KEY(`client_id`))");
                // Nine columns, with active declared first and client_id second. Validation looks
                // columns up by name, so this order is not checked. percentage is REAL NOT NULL,
                // and type is the only nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_tax` (`active` INTEGER NOT NULL, `client_id` TEXT NOT NULL, `include_tax_to_bill` INTEGER NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `percentage` REAL NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, `type` TEXT, PRIMARY KEY(`client_id`))");
                // Four columns keyed by an INTEGER server_id rather than a TEXT client_id.
                // Inserting a second row with the same server_id violates the key. country_id is a
                // plain INTEGER with no foreign key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_province` (`server_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `country_id` INTEGER NOT NULL, PRIMARY KEY(`server_id`))");
                // Same four-column shape as sp_province, with province_id in place of country_id.
                // province_id is not a foreign key, so district rows may be stored before, or
                // without, their province row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_district` (`server_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `province_id` INTEGER NOT NULL, PRIMARY KEY(`server_id`))");
                // Thirteen columns. groups and variants are NOT NULL TEXT cells, so each combo row
                // needs a value for both. channels and tax are nullable, the same pair that
                // sp_items also declares as nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_combos` (`client_id` TEXT NOT NULL, `color` TEXT NOT NULL, `image_path` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `type` TEXT NOT NULL, `groups` TEXT NOT NULL, `variants` TEXT NOT NULL, `modified_on` INTEGER NOT NULL, `created_on` INTEGER NOT NULL, `prefix` TEXT NOT NULL, `channels` TEXT, `tax` REAL, PRIMARY KEY(`client_id`))");
                // Thirteen columns, all NOT NULL. status is INTEGER while type and
                // partner_fee_type are TEXT. shipping_method_settings holds all of a method's
                // settings in one TEXT cell.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_shipping_method` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `partner_fee_type` TEXT NOT NULL, `partner_fee_value` REAL NOT NULL, `type` TEXT NOT NULL, `status` INTEGER NOT NULL, `order_number` INTEGER NOT NULL, `active` INTEGER NOT NULL, `primary_method` INTEGER NOT NULL, `shipping_method_settings` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Twelve columns. price, money and item_price are three separate NOT NULL REAL
                // values and quantity is INTEGER, so none of them is derived from the others by
                // the database. item_option and tax are nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_combos` (`client_id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `combo_id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `money` REAL NOT NULL, `item_price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `type` TEXT NOT NULL, `note` TEXT NOT NULL, `item_option` TEXT, `tax` REAL, PRIMARY KEY(`client_id`))");
                // Twenty-eight columns. deposit_money is NOT NULL REAL. note, combos and items are
                // nullable, while plan_minute, reception_time, client_time and eat_time are NOT
                // NULL INTEGER values, so a booking must be written with all four set.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_bookings` (`client_id` TEXT NOT NULL, `booking_code` TEXT NOT NULL, `cashier_name` TEXT NOT NULL, `user_id` TEXT NOT NULL, `user_type` TEXT NOT NULL, `cart_id` TEXT NOT NULL, `combo_count` INTEGER NOT NULL, `customer_count` INTEGER NOT NULL, `customer_id` TEXT NOT NULL, `customer_name` TEXT NOT NULL, `customer_phone` TEXT NOT NULL, `item_count` INTEGER NOT NULL, `note` TEXT, `deposit_money` REAL NOT NULL, `payment_method_id` TEXT NOT NULL, `payment_method_name` TEXT NOT NULL, `plan_minute` INTEGER NOT NULL, `reception_time` INTEGER NOT NULL, `reference` TEXT NOT NULL, `status` TEXT NOT NULL, `area_id` TEXT NOT NULL, `area_name` TEXT NOT NULL, `table_id` TEXT NOT NULL, `table_name` TEXT NOT NULL, `combos` TEXT, `items` TEXT, `client_time` INTEGER NOT NULL, `eat_time` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Eight columns keyed by client_id. booking_id, money, reason and client_time are
                // NOT NULL. user_id, user_type and full_name are nullable, so a cancellation can
                // be stored without naming who made it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_booking_cancel` (`client_id` TEXT NOT NULL, `booking_id` TEXT NOT NULL, `money` REAL NOT NULL, `reason` TEXT NOT NULL, `client_time` INTEGER NOT NULL, `user_id` TEXT, `user_type` TEXT, `full_name` TEXT, PRIMARY KEY(`client_id`))");
                // Sixteen columns with the same user and confirming-user fields as
                // sp_order_cancel, but keyed to an order_id instead of a cart_id. It has no amount
                // or object_type, and it adds a nullable cash_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_cancel_not_cart` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `reason` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `user_id` TEXT, `user_type` TEXT, `user_name` TEXT, `full_name` TEXT, `confirm_user_id` TEXT, `confirm_user_type` TEXT, `confirm_user_name` TEXT, `confirm_full_name` TEXT, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `cash_id` TEXT, PRIMARY KEY(`client_id`))");
                // A one-column table whose only column, order_id, is also its key. A row records
                // nothing beyond the presence of an order id, and inserting the same id twice
                // violates the key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_print` (`order_id` TEXT NOT NULL, PRIMARY KEY(`order_id`))");
                // Ten columns with a foreign key from cash_id to sp_cash_drawer.client_id. ON
                // DELETE CASCADE removes these rows when their drawer row is deleted, but only on
                // a connection with foreign keys enabled, which onOpen sets. SQLite accepts this
                // statement even though sp_cash_drawer is created a few statements later, because
                // the parent table is looked up when rows change, not at CREATE time.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_shift_non_cash_payment` (`client_id` TEXT NOT NULL, `cash_id` TEXT NOT NULL, `payment_method_id` TEXT NOT NULL, `payment_method_name` TEXT NOT NULL, `type` TEXT NOT NULL, `income` REAL NOT NULL, `expense` REAL NOT NULL, `revenue` REAL NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, PRIMARY KEY(`client_id`), FOREIGN KEY(`cash_id`) REFERENCES `sp_cash_drawer`(`client_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Non-unique index on the child column cash_id. Each delete of a drawer row makes
                // SQLite look up children by this column, and without the index every cascade
                // would scan the whole table. The name must match the Index entry in
                // onValidateSchema2.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sp_shift_non_cash_payment_cash_id` ON `sp_shift_non_cash_payment` (`cash_id`)");
                // Fourteen columns with the same cascading foreign key to sp_cash_drawer as
                // sp_shift_non_cash_payment. With foreign keys on, deleting a drawer row also
                // deletes its cash-flow rows. cashier_id, cashier_name and payment_method_type are
                // the only nullable columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_cash_flow` (`client_id` TEXT NOT NULL, `cash_id` TEXT NOT NULL, `object_id` TEXT NOT NULL, `cashier_id` TEXT, `cashier_name` TEXT, `money` REAL NOT NULL, `type` TEXT NOT NULL, `payment_method_id` TEXT NOT NULL, `payment_method_name` TEXT NOT NULL, `reason_id` TEXT NOT NULL, `note` TEXT NOT NULL, `client_time` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, `payment_method_type` TEXT, PRIMARY KEY(`client_id`), FOREIGN KEY(`cash_id`) REFERENCES `sp_cash_drawer`(`client_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexes sp_cash_flow.cash_id for the same cascade lookup. It is declared
                // non-unique because one drawer row can have many flow rows.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sp_cash_flow_cash_id` ON `sp_cash_flow` (`cash_id`)");
                // Twenty-seven columns. This is the parent table for both foreign keys above,
                // referenced through client_id. Every money column is REAL and NOT NULL except
                // withdraw_money and money_debit, which are nullable, so readers must handle null
                // for those two only.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_cash_drawer` (`client_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `cashier_name` TEXT NOT NULL, `status` TEXT NOT NULL, `expected_money` REAL NOT NULL, `tipped_money` REAL NOT NULL, `collected_money` REAL NOT NULL, `refund_money` REAL NOT NULL, `income_money` REAL NOT NULL, `expense_money` REAL NOT NULL, `initial_money` REAL NOT NULL, `revenue_money` REAL NOT NULL, `revenue_dine_in` REAL NOT NULL, `revenue_take_away` REAL NOT NULL, `revenue_delivery` REAL NOT NULL, `partner_fee` REAL NOT NULL, `partner_fee_card` REAL NOT NULL, `time_start` INTEGER NOT NULL, `time_end` INTEGER NOT NULL, `note` TEXT NOT NULL, `count_order` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, `deposit` REAL NOT NULL, `deposit_refund` REAL NOT NULL, `withdraw_money` REAL, `money_debit` REAL, PRIMARY KEY(`client_id`))");
                // Twenty-two columns, of which only client_id and order_id are NOT NULL.
                // cod_amount, delivery_fee, partner_fee and distance_estimated are declared TEXT,
                // not REAL. order_time and estimated_delivery_time are nullable INTEGER columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_shipments` (`client_id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `delivery_service_provider_id` TEXT, `delivery_service_package` TEXT, `order_time` INTEGER, `delivery_status` TEXT, `tracking_code` TEXT, `tracking_url` TEXT, `shipping_method_id` TEXT, `shipping_method_type` TEXT, `shipping_method_name` TEXT, `cod_amount` TEXT, `delivery_fee` TEXT, `sender_address` TEXT, `partner_order_id` TEXT, `estimated_delivery_time` INTEGER, `distance_estimated` TEXT, `specific_partner_request` TEXT, `shipment_address` TEXT, `supplier_phone` TEXT, `supplier_name` TEXT, `partner_fee` TEXT, PRIMARY KEY(`client_id`))");
                // Forty-two columns, all NOT NULL except category and stock_unit. Each status
                // quantity (new, processing, finished, waiting_cancel, cancel, ready_to_serve) has
                // a matching cache_ column, and all of them are REAL. reject_by_kitchen_quantity
                // has no cache_ partner. quantity is REAL here, while sp_order_items declares its
                // quantity INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_kitchen_item` (`client_id` TEXT NOT NULL, `cart_id` TEXT NOT NULL, `cashier_name` TEXT NOT NULL, `category` TEXT, `category_id` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `item_id` TEXT NOT NULL, `item_name` TEXT NOT NULL, `item_type` TEXT NOT NULL, `line_item_id` TEXT NOT NULL, `mod_options` TEXT NOT NULL, `modified_on` INTEGER NOT NULL, `note` TEXT NOT NULL, `new_quantity` REAL NOT NULL, `cache_new_quantity` REAL NOT NULL, `processing_quantity` REAL NOT NULL, `cache_processing_quantity` REAL NOT NULL, `finished_quantity` REAL NOT NULL, `cache_finished_quantity` REAL NOT NULL, `waiting_cancel_quantity` REAL NOT NULL, `cache_waiting_cancel_quantity` REAL NOT NULL, `cancel_quantity` REAL NOT NULL, `cache_cancel_quantity` REAL NOT NULL, `ready_to_serve_quantity` REAL NOT NULL, `reject_by_kitchen_quantity` REAL NOT NULL, `cache_ready_to_serve_quantity` REAL NOT NULL, `quantity` REAL NOT NULL, `stock_unit` TEXT, `stock_unit_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `user_type` TEXT NOT NULL, `variant` TEXT NOT NULL, `weight` REAL NOT NULL, `kitchen_id` TEXT NOT NULL, `kitchen_receipt_id` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `kitchen_receipt_name` TEXT NOT NULL, `dine_type` TEXT NOT NULL, `kitchen_receipt_time` INTEGER NOT NULL, `prefix` TEXT NOT NULL, `sub_kitchen` INTEGER NOT NULL, PRIMARY KEY(`client_id`))");
                // Twenty columns. cart_table and kitchen_id are nullable, and the rest are NOT
                // NULL, including partner_short_order_id and partner_order_id, so a receipt
                // without those values must still store some non-null text. receiptNumber is
                // spelled in camel case, unlike the other column names, and validation uses the
                // same spelling.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_kitchen_receipt` (`client_id` TEXT NOT NULL, `cart_id` TEXT NOT NULL, `cart_table` TEXT, `cashier_name` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `dine_type` TEXT NOT NULL, `kitchen_id` TEXT, `merchant_id` INTEGER NOT NULL, `shipping_method_type` TEXT NOT NULL, `status` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `user_type` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `cart_name` TEXT NOT NULL, `shipping_method_name` TEXT NOT NULL, `partner_short_order_id` TEXT NOT NULL, `partner_order_id` TEXT NOT NULL, `receiptNumber` TEXT NOT NULL, PRIMARY KEY(`client_id`))");
                // Eighteen columns, each of them nullable except client_id. store_id is TEXT here.
                // content and subject each have a matching _en column stored beside them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_notification` (`client_id` TEXT NOT NULL, `action` TEXT, `actor_id` TEXT, `actor_name` TEXT, `category` TEXT, `client_time` INTEGER, `content` TEXT, `content_en` TEXT, `created_on` INTEGER, `data` TEXT, `mark_read` INTEGER, `message_category` TEXT, `message_users` TEXT, `store_id` TEXT, `subject` TEXT, `subject_en` TEXT, `type` TEXT, `object_id` TEXT, PRIMARY KEY(`client_id`))");
                // Four columns. Only the key client_id is NOT NULL, so user_id, type and time may
                // all be empty.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_read_time` (`client_id` TEXT NOT NULL, `user_id` TEXT, `type` TEXT, `time` INTEGER, PRIMARY KEY(`client_id`))");
                // Sixteen columns, all nullable TEXT apart from the key. The column named print is
                // TEXT here, not an INTEGER flag.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_e_invoice` (`client_id` TEXT NOT NULL, `order_id` TEXT, `cus_name` TEXT, `cus_phone` TEXT, `cus_id` TEXT, `cus_email` TEXT, `tax` TEXT, `tax_rec` TEXT, `tax_rec_address` TEXT, `note` TEXT, `print` TEXT, `export_for` TEXT, `status` TEXT, `type` TEXT, `series` TEXT, `invoice_series_id` TEXT, PRIMARY KEY(`client_id`))");
                // Four columns forming a key-value table in which payment_method_id, setting_key
                // and setting_value may all be null. The pair of method and key is not unique, so
                // one method can hold the same key twice.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_payment_method_setting` (`client_id` TEXT NOT NULL, `payment_method_id` TEXT, `setting_key` TEXT, `setting_value` TEXT, PRIMARY KEY(`client_id`))");
                // Seven columns. value is nullable REAL, so an option's value is numeric, and
                // option_class is TEXT. order_id and order_item_id are both nullable here, unlike
                // the NOT NULL links on sp_order_item_variants.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_item_options` (`client_id` TEXT NOT NULL, `order_id` TEXT, `order_item_id` TEXT, `object_id` TEXT, `key` TEXT, `value` REAL, `option_class` TEXT, PRIMARY KEY(`client_id`))");
                // Seven columns, all nullable except the key. The column named table must stay
                // quoted in raw SQL, because TABLE is an SQL keyword.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_qr_order` (`client_id` TEXT NOT NULL, `content` TEXT, `created_on` INTEGER, `message_status` TEXT, `table` TEXT, `title` TEXT, `type` TEXT, PRIMARY KEY(`client_id`))");
                // Five columns. default_item_mappings keeps its mappings in a single TEXT cell.
                // name, created_on and active are all nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_item_default` (`client_id` TEXT NOT NULL, `name` TEXT, `created_on` INTEGER, `active` INTEGER, `default_item_mappings` TEXT, PRIMARY KEY(`client_id`))");
                // Six columns. data_id is NOT NULL but not unique, so several failed print records
                // can point at the same data_id. printer, data, type_data and type_printer are
                // nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_print_error` (`client_id` TEXT NOT NULL, `data_id` TEXT NOT NULL, `printer` TEXT, `data` TEXT, `type_data` TEXT, `type_printer` TEXT, PRIMARY KEY(`client_id`))");
                // Four columns keyed by cart_id, so there is at most one row per cart.
                // temporary_number, order_number and created_on are nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sp_cart_print_count` (`cart_id` TEXT NOT NULL, `temporary_number` INTEGER, `order_number` INTEGER, `created_on` INTEGER, PRIMARY KEY(`cart_id`))");
                // Room's own bookkeeping table. It is created after every schema table, so the
                // hash below is written only after all the table statements above have run.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in the row with id 42, which is the row RoomOpenHelper
                // reads back on later opens. INSERT OR REPLACE overwrites an earlier row with that
                // id instead of failing. The text equals the first hash argument given to
                // RoomOpenHelper at the end of this delegate. When a later open finds a stored
                // hash that matches neither argument, Room fails the open instead of reading data
                // under an unknown layout.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fdc09e34e43515ff11391e4fa078e7e9')");
            }

            // Called during a destructive migration. It drops the 62 schema tables and then
            // notifies each registered callback's onDestructiveMigration. room_master_table is not
            // dropped here; createAllTables runs afterwards and its INSERT OR REPLACE rewrites the
            // hash row.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS keeps each drop from failing on a file that never had that table, for
                // example one built from a smaller schema.
                _db.execSQL("DROP TABLE IF EXISTS `sp_category`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_kitchen`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_ingredient`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_variant`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_stock_units`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_items`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_mod_option`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_mod_set`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_menus`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_menu_object_mapping`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_versions`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_users`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_rules`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_item_mod_set_mapping`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_item_ingredient_mapping`");
                // Dropping sp_order_carts removes every cart row at once. No table declares a
                // foreign key to it, so nothing cascades from this drop.
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_carts`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_discounts`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_orders`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_items`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_item_variants`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_modify_options`");
                // Dropping a table also drops its indexes, so the unique receipt_number index goes
                // with sp_order_payments and needs no separate statement.
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_payments`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_refund`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_tables`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_payment_methods`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_areas`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_tables`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_discounts`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_cancel`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_tax`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_service_fee`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_store_settings`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_customers`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_sync`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_customer_address`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_print_info`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_service_fee`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_tax`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_province`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_district`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_combos`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_shipping_method`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_combos`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_bookings`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_booking_cancel`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_cancel_not_cart`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_print`");
                // The two child tables of sp_cash_drawer are dropped before their parent. When
                // sp_cash_drawer itself is dropped with foreign keys on, no rows refer to it any
                // more, so nothing cascades or fails.
                _db.execSQL("DROP TABLE IF EXISTS `sp_shift_non_cash_payment`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_cash_flow`");
                // The parent of the two cascading foreign keys. It is dropped only after
                // sp_shift_non_cash_payment and sp_cash_flow are gone.
                _db.execSQL("DROP TABLE IF EXISTS `sp_cash_drawer`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_shipments`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_kitchen_item`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_kitchen_receipt`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_notification`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_read_time`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_e_invoice`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_payment_method_setting`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_order_item_options`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_qr_order`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_item_default`");
                _db.execSQL("DROP TABLE IF EXISTS `sp_print_error`");
                // Last table dropped. After this point the file holds only room_master_table from
                // the schema, until createAllTables runs again.
                _db.execSQL("DROP TABLE IF EXISTS `sp_cart_print_count`");
                // mCallbacks is the base class's list of registered callbacks. It is null-checked
                // because the list may be absent when no callback was added.
                if (mCallbacks != null) {
                    // The size is read once before the loop. Callbacks are notified in list order,
                    // each with the same connection on which the tables were just dropped.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Each callback is told its data was wiped, and it can reseed or reset any
                        // state it keeps outside the database.
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // RoomOpenHelper calls this after createAllTables on a new file. It only forwards to
            // the registered callbacks, in registration order, so any rows a callback inserts go
            // into tables that already exist.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Skipped when no callback list is present, so a brand-new file then gets only the
                // empty schema and the hash row.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after creation or migration and after the identity check. The
            // order below matters, because callbacks see a connection that is already stored, has
            // foreign keys on and has invalidation tracking set up.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Saves the connection in the base class before anything else, so the invalidation
                // tracker set up next and the callbacks that follow find it in place.
                mDatabase = _db;
                // SQLite starts each connection with foreign keys off, so this must run on every
                // open. Without it the ON DELETE CASCADE clauses on sp_shift_non_cash_payment and
                // sp_cash_flow are ignored, and their rows stay after their drawer row is deleted.
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up Room's table-change tracking on this connection. It runs before the user
                // callbacks, so the tracker is ready by the time they use the database.
                internalInitInvalidationTracker(_db);
                // Callbacks run last, in registration order, with the same connection that onOpen
                // just configured.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs before any migration step. DBUtil.dropFtsSyncTriggers removes triggers whose
            // names match the ones Room uses to keep FTS content in sync, so migrations run
            // against the tables without them.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // RoomOpenHelper calls this after migrations, and on an open where room_master_table
            // is absent. For each table it builds the expected TableInfo, reads the live one with
            // TableInfo.read and compares the two. At the first table that differs it returns a
            // failing result naming that table, and Room then throws instead of opening. Tables
            // are checked in the order they are created, and the last 16 are checked in
            // onValidateSchema2.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Capacity 8 equals the number of columns sp_category has in createAllTables. The
                // map is keyed by column name, so a missing, extra or renamed column on disk shows
                // up as a mismatch when the two TableInfo objects are compared.
                final HashMap<String, TableInfo.Column> _columnsSpCategory = new HashMap<String, TableInfo.Column>(8);
                // Column arguments are name, declared type, NOT NULL flag, primary-key position,
                // default value and origin. Here true and 1 say client_id is NOT NULL and the
                // first, and only, key column. Columns with 0 are not part of the key, and every
                // column in this schema passes null as its expected default.
                _columnsSpCategory.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCategory.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCategory.put("product_count", new TableInfo.Column("product_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCategory.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCategory.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCategory.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The expected name is isDeleted, matching the CREATE statement's spelling. The
                // is_deleted name used by most other tables would not match here.
                _columnsSpCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty set: sp_category declares no foreign keys. The comparison also fails if
                // the file on disk has gained one.
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpCategory = new HashSet<TableInfo.ForeignKey>(0);
                // Empty set of expected indexes. An index added to sp_category on disk outside
                // this schema would make the comparison fail.
                final HashSet<TableInfo.Index> _indicesSpCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpCategory = new TableInfo("sp_category", _columnsSpCategory, _foreignKeysSpCategory, _indicesSpCategory);
                // TableInfo.read queries SQLite's table metadata for sp_category. A table that is
                // absent reads back with no columns, so it also fails the comparison below.
                final TableInfo _existingSpCategory = TableInfo.read(_db, "sp_category");
                // equals compares name, columns, foreign keys and indexes. Column order is not
                // part of it, because columns sit in a map keyed by name.
                if (!_infoSpCategory.equals(_existingSpCategory)) {
                    // The message names the table and its entity class and prints both
                    // descriptions, so a failed open shows the expected and found schemas side by
                    // side. Returning here stops validation at the first mismatch, and later
                    // tables are not examined.
                    return new RoomOpenHelper.ValidationResult(false, "sp_category(com.norsano.fnb.staff.data.entity.category.SPCategoryEntity).\n"
                            + " Expected:\n" + _infoSpCategory + "\n"
                            + " Found:\n" + _existingSpCategory);
                }
                // Seven entries for sp_kitchen. Only client_id and name are marked true (NOT
                // NULL), and the other five are false, as the CREATE statement leaves them
                // nullable.
                final HashMap<String, TableInfo.Column> _columnsSpKitchen = new HashMap<String, TableInfo.Column>(7);
                _columnsSpKitchen.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchen.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchen.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchen.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchen.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The map key and column name are the bare word primary. TableInfo.read reports
                // names unquoted, so the backticks used in the CREATE statement do not belong
                // here.
                _columnsSpKitchen.put("primary", new TableInfo.Column("primary", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchen.put("print_number", new TableInfo.Column("print_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpKitchen = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpKitchen = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpKitchen = new TableInfo("sp_kitchen", _columnsSpKitchen, _foreignKeysSpKitchen, _indicesSpKitchen);
                final TableInfo _existingSpKitchen = TableInfo.read(_db, "sp_kitchen");
                // A difference in any of the seven columns, or a foreign key or index present on
                // disk, stops validation here with sp_kitchen named in the message.
                if (!_infoSpKitchen.equals(_existingSpKitchen)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_kitchen(com.norsano.fnb.staff.data.entity.kitchen.SPKitchenEntity).\n"
                            + " Expected:\n" + _infoSpKitchen + "\n"
                            + " Found:\n" + _existingSpKitchen);
                }
                // Fourteen entries for sp_ingredient. created_on is true (NOT NULL) while
                // modified_on is false. Swapping those flags here or in the CREATE statement alone
                // would make every open of an existing file fail.
                final HashMap<String, TableInfo.Column> _columnsSpIngredient = new HashMap<String, TableInfo.Column>(14);
                _columnsSpIngredient.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpIngredient.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpIngredient.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpIngredient.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpIngredient.put("item_id", new TableInfo.Column("item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpIngredient.put("threshold_low", new TableInfo.Column("threshold_low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpIngredient.put("object_id", new TableInfo.Column("object_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpIngredient.put("object_type", new TableInfo.Column("object_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpIngredient.put("stock", new TableInfo.Column("stock", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpIngredient.put("stock_unit_id", new TableInfo.Column("stock_unit_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpIngredient.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpIngredient.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpIngredient.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpIngredient.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpIngredient = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpIngredient = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpIngredient = new TableInfo("sp_ingredient", _columnsSpIngredient, _foreignKeysSpIngredient, _indicesSpIngredient);
                // Read after the expected description is built, so the comparison uses the live
                // metadata at the moment of validation, after any migrations have run.
                final TableInfo _existingSpIngredient = TableInfo.read(_db, "sp_ingredient");
                if (!_infoSpIngredient.equals(_existingSpIngredient)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_ingredient(com.norsano.fnb.staff.data.entity.variants.SPIngredientEntity).\n"
                            + " Expected:\n" + _infoSpIngredient + "\n"
                            + " Found:\n" + _existingSpIngredient);
                }
                // Eighteen entries for sp_variant. price is false (nullable) while price_type is
                // true, mirroring the CREATE statement. The type strings are the declared SQL
                // types, so a column changed from REAL to INTEGER on one side only is reported
                // here.
                final HashMap<String, TableInfo.Column> _columnsSpVariant = new HashMap<String, TableInfo.Column>(18);
                _columnsSpVariant.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("price_type", new TableInfo.Column("price_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("stock_management", new TableInfo.Column("stock_management", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("stock", new TableInfo.Column("stock", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("threshold_low", new TableInfo.Column("threshold_low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("time_unit", new TableInfo.Column("time_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("time_block", new TableInfo.Column("time_block", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("pricing_policies", new TableInfo.Column("pricing_policies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVariant.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpVariant = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpVariant = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpVariant = new TableInfo("sp_variant", _columnsSpVariant, _foreignKeysSpVariant, _indicesSpVariant);
                final TableInfo _existingSpVariant = TableInfo.read(_db, "sp_variant");
                // Returns at the first difference, so when several tables are wrong only
                // sp_variant, or whichever earlier table failed, appears in the message.
                if (!_infoSpVariant.equals(_existingSpVariant)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_variant(com.norsano.fnb.staff.data.entity.variants.SPVariantEntity).\n"
                            + " Expected:\n" + _infoSpVariant + "\n"
                            + " Found:\n" + _existingSpVariant);
                }
                // Nine entries for sp_stock_units, with modified_on the only false flag.
                // ingredient_usage and item_usage are checked as NOT NULL INTEGER.
                final HashMap<String, TableInfo.Column> _columnsSpStockUnits = new HashMap<String, TableInfo.Column>(9);
                _columnsSpStockUnits.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpStockUnits.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpStockUnits.put("ingredient_usage", new TableInfo.Column("ingredient_usage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpStockUnits.put("item_usage", new TableInfo.Column("item_usage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpStockUnits.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpStockUnits.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpStockUnits.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpStockUnits.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpStockUnits.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpStockUnits = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpStockUnits = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpStockUnits = new TableInfo("sp_stock_units", _columnsSpStockUnits, _foreignKeysSpStockUnits, _indicesSpStockUnits);
                final TableInfo _existingSpStockUnits = TableInfo.read(_db, "sp_stock_units");
                if (!_infoSpStockUnits.equals(_existingSpStockUnits)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_stock_units(com.norsano.fnb.staff.data.entity.stock.SPStockEntity).\n"
                            + " Expected:\n" + _infoSpStockUnits + "\n"
                            + " Found:\n" + _existingSpStockUnits);
                }
                // Twenty entries for sp_items. description, color, image_path and prefix are
                // checked as NOT NULL, so a file where those columns allow null fails validation.
                final HashMap<String, TableInfo.Column> _columnsSpItems = new HashMap<String, TableInfo.Column>(20);
                _columnsSpItems.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("item_type", new TableInfo.Column("item_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("stock_type", new TableInfo.Column("stock_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("stock_unit_id", new TableInfo.Column("stock_unit_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("image_path", new TableInfo.Column("image_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("stamp_print", new TableInfo.Column("stamp_print", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("kitchen_id", new TableInfo.Column("kitchen_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // tax is the only REAL column on sp_items and is nullable. The same name and type
                // appear on sp_combos and sp_order_items.
                _columnsSpItems.put("tax", new TableInfo.Column("tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("sub_kitchen_ids", new TableInfo.Column("sub_kitchen_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItems.put("channels", new TableInfo.Column("channels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpItems = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpItems = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpItems = new TableInfo("sp_items", _columnsSpItems, _foreignKeysSpItems, _indicesSpItems);
                final TableInfo _existingSpItems = TableInfo.read(_db, "sp_items");
                if (!_infoSpItems.equals(_existingSpItems)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_items(com.norsano.fnb.staff.data.entity.item.SPItemEntity).\n"
                            + " Expected:\n" + _infoSpItems + "\n"
                            + " Found:\n" + _existingSpItems);
                }
                // Eleven entries for sp_mod_option. price is REAL and true (NOT NULL) here, unlike
                // sp_variant's nullable price, and the two must each match their own CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsSpModOption = new HashMap<String, TableInfo.Column>(11);
                _columnsSpModOption.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModOption.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModOption.put("modify_set_id", new TableInfo.Column("modify_set_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModOption.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModOption.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModOption.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModOption.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModOption.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModOption.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModOption.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModOption.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpModOption = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpModOption = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpModOption = new TableInfo("sp_mod_option", _columnsSpModOption, _foreignKeysSpModOption, _indicesSpModOption);
                final TableInfo _existingSpModOption = TableInfo.read(_db, "sp_mod_option");
                if (!_infoSpModOption.equals(_existingSpModOption)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_mod_option(com.norsano.fnb.staff.data.entity.mod.SPModOptionEntity).\n"
                            + " Expected:\n" + _infoSpModOption + "\n"
                            + " Found:\n" + _existingSpModOption);
                }
                // Twelve entries for sp_mod_set. order_number is placed last, as in the CREATE
                // statement, but its place in the map is not compared, only its name, type,
                // nullability and key position.
                final HashMap<String, TableInfo.Column> _columnsSpModSet = new HashMap<String, TableInfo.Column>(12);
                _columnsSpModSet.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModSet.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModSet.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModSet.put("stock_type", new TableInfo.Column("stock_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModSet.put("min_quantity", new TableInfo.Column("min_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModSet.put("max_quantity", new TableInfo.Column("max_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModSet.put("allow_multiple_quantity", new TableInfo.Column("allow_multiple_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModSet.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModSet.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModSet.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModSet.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpModSet.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpModSet = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpModSet = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpModSet = new TableInfo("sp_mod_set", _columnsSpModSet, _foreignKeysSpModSet, _indicesSpModSet);
                final TableInfo _existingSpModSet = TableInfo.read(_db, "sp_mod_set");
                if (!_infoSpModSet.equals(_existingSpModSet)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_mod_set(com.norsano.fnb.staff.data.entity.mod.SPModSetEntity).\n"
                            + " Expected:\n" + _infoSpModSet + "\n"
                            + " Found:\n" + _existingSpModSet);
                }
                // Fourteen entries for sp_menus. icon_default, image_path, image_name and
                // icon_type are false (nullable), and the three counters are true.
                final HashMap<String, TableInfo.Column> _columnsSpMenus = new HashMap<String, TableInfo.Column>(14);
                _columnsSpMenus.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenus.put("icon_default", new TableInfo.Column("icon_default", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenus.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenus.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenus.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenus.put("item_count", new TableInfo.Column("item_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenus.put("discount_count", new TableInfo.Column("discount_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenus.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenus.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenus.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenus.put("image_name", new TableInfo.Column("image_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenus.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenus.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenus.put("icon_type", new TableInfo.Column("icon_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpMenus = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpMenus = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpMenus = new TableInfo("sp_menus", _columnsSpMenus, _foreignKeysSpMenus, _indicesSpMenus);
                final TableInfo _existingSpMenus = TableInfo.read(_db, "sp_menus");
                if (!_infoSpMenus.equals(_existingSpMenus)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_menus(com.norsano.fnb.staff.data.entity.menu.SPMenuEntity).\n"
                            + " Expected:\n" + _infoSpMenus + "\n"
                            + " Found:\n" + _existingSpMenus);
                }
                // Eleven entries for sp_menu_object_mapping, every one true (NOT NULL), including
                // server_id as INTEGER and both timestamps.
                final HashMap<String, TableInfo.Column> _columnsSpMenuObjectMapping = new HashMap<String, TableInfo.Column>(11);
                _columnsSpMenuObjectMapping.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenuObjectMapping.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenuObjectMapping.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenuObjectMapping.put("menu_id", new TableInfo.Column("menu_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenuObjectMapping.put("object_id", new TableInfo.Column("object_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenuObjectMapping.put("object_type", new TableInfo.Column("object_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenuObjectMapping.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenuObjectMapping.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenuObjectMapping.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenuObjectMapping.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpMenuObjectMapping.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpMenuObjectMapping = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpMenuObjectMapping = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpMenuObjectMapping = new TableInfo("sp_menu_object_mapping", _columnsSpMenuObjectMapping, _foreignKeysSpMenuObjectMapping, _indicesSpMenuObjectMapping);
                final TableInfo _existingSpMenuObjectMapping = TableInfo.read(_db, "sp_menu_object_mapping");
                if (!_infoSpMenuObjectMapping.equals(_existingSpMenuObjectMapping)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_menu_object_mapping(com.norsano.fnb.staff.data.entity.menu.SPMenuObjectMapEntity).\n"
                            + " Expected:\n" + _infoSpMenuObjectMapping + "\n"
                            + " Found:\n" + _existingSpMenuObjectMapping);
                }
                // Seven entries for sp_versions, all true. version_value is INTEGER and
                // update_time INTEGER, matching the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsSpVersions = new HashMap<String, TableInfo.Column>(7);
                _columnsSpVersions.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVersions.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVersions.put("version_key", new TableInfo.Column("version_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVersions.put("version_value", new TableInfo.Column("version_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVersions.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVersions.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpVersions.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpVersions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpVersions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpVersions = new TableInfo("sp_versions", _columnsSpVersions, _foreignKeysSpVersions, _indicesSpVersions);
                final TableInfo _existingSpVersions = TableInfo.read(_db, "sp_versions");
                if (!_infoSpVersions.equals(_existingSpVersions)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_versions(com.norsano.fnb.staff.data.entity.version.SPVersionEntity).\n"
                            + " Expected:\n" + _infoSpVersions + "\n"
                            + " Found:\n" + _existingSpVersions);
                }
                // Twenty-one entries for sp_users. Only user_name and primary_user are false, so a
                // file that allows null in any other column fails here.
                final HashMap<String, TableInfo.Column> _columnsSpUsers = new HashMap<String, TableInfo.Column>(21);
                _columnsSpUsers.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // store_id is expected as TEXT for this table. Most other maps expect INTEGER, so
                // copying an entry from another table's map would fail validation.
                _columnsSpUsers.put("store_id", new TableInfo.Column("store_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("password_salt", new TableInfo.Column("password_salt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("last_login", new TableInfo.Column("last_login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("limited_access", new TableInfo.Column("limited_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("account_owner", new TableInfo.Column("account_owner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("received_announcements", new TableInfo.Column("received_announcements", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("roles_id", new TableInfo.Column("roles_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpUsers.put("primary_user", new TableInfo.Column("primary_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpUsers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpUsers = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpUsers = new TableInfo("sp_users", _columnsSpUsers, _foreignKeysSpUsers, _indicesSpUsers);
                final TableInfo _existingSpUsers = TableInfo.read(_db, "sp_users");
                if (!_infoSpUsers.equals(_existingSpUsers)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_users(com.norsano.fnb.staff.data.entity.staff.SPStaffEntity).\n"
                            + " Expected:\n" + _infoSpUsers + "\n"
                            + " Found:\n" + _existingSpUsers);
                }
                // Nine entries for sp_rules, all true. store_id is TEXT as in sp_users.
                final HashMap<String, TableInfo.Column> _columnsSpRules = new HashMap<String, TableInfo.Column>(9);
                _columnsSpRules.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpRules.put("store_id", new TableInfo.Column("store_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpRules.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpRules.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpRules.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpRules.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpRules.put("permissions", new TableInfo.Column("permissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpRules.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpRules.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpRules = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpRules = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpRules = new TableInfo("sp_rules", _columnsSpRules, _foreignKeysSpRules, _indicesSpRules);
                final TableInfo _existingSpRules = TableInfo.read(_db, "sp_rules");
                if (!_infoSpRules.equals(_existingSpRules)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_rules(com.norsano.fnb.staff.data.entity.staff.SPRoleEntity).\n"
                            + " Expected:\n" + _infoSpRules + "\n"
                            + " Found:\n" + _existingSpRules);
                }
                // Nine entries for sp_item_mod_set_mapping. created_on and modified_on are false
                // and the rest true. No foreign keys or indexes are expected, so links between
                // items and sets are not enforced by the schema.
                final HashMap<String, TableInfo.Column> _columnsSpItemModSetMapping = new HashMap<String, TableInfo.Column>(9);
                _columnsSpItemModSetMapping.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemModSetMapping.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemModSetMapping.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemModSetMapping.put("modify_set_id", new TableInfo.Column("modify_set_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemModSetMapping.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemModSetMapping.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemModSetMapping.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemModSetMapping.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemModSetMapping.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpItemModSetMapping = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpItemModSetMapping = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpItemModSetMapping = new TableInfo("sp_item_mod_set_mapping", _columnsSpItemModSetMapping, _foreignKeysSpItemModSetMapping, _indicesSpItemModSetMapping);
                final TableInfo _existingSpItemModSetMapping = TableInfo.read(_db, "sp_item_mod_set_mapping");
                if (!_infoSpItemModSetMapping.equals(_existingSpItemModSetMapping)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_item_mod_set_mapping(com.norsano.fnb.staff.data.entity.item.SPItemModSetMappingEntity).\n"
                            + " Expected:\n" + _infoSpItemModSetMapping + "\n"
                            + " Found:\n" + _existingSpItemModSetMapping);
                }
                // Eleven entries for sp_item_ingredient_mapping. item_id, amount_consume and both
                // timestamps are false, and the other seven columns are true.
                final HashMap<String, TableInfo.Column> _columnsSpItemIngredientMapping = new HashMap<String, TableInfo.Column>(11);
                _columnsSpItemIngredientMapping.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemIngredientMapping.put("ingredient_id", new TableInfo.Column("ingredient_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // store_id is expected as TEXT here, unlike the INTEGER store_id in the
                // sp_ingredient map.
                _columnsSpItemIngredientMapping.put("store_id", new TableInfo.Column("store_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemIngredientMapping.put("item_id", new TableInfo.Column("item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemIngredientMapping.put("object_id", new TableInfo.Column("object_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemIngredientMapping.put("object_type", new TableInfo.Column("object_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemIngredientMapping.put("amount_consume", new TableInfo.Column("amount_consume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemIngredientMapping.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemIngredientMapping.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemIngredientMapping.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemIngredientMapping.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpItemIngredientMapping = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpItemIngredientMapping = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpItemIngredientMapping = new TableInfo("sp_item_ingredient_mapping", _columnsSpItemIngredientMapping, _foreignKeysSpItemIngredientMapping, _indicesSpItemIngredientMapping);
                final TableInfo _existingSpItemIngredientMapping = TableInfo.read(_db, "sp_item_ingredient_mapping");
                if (!_infoSpItemIngredientMapping.equals(_existingSpItemIngredientMapping)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_item_ingredient_mapping(com.norsano.fnb.staff.data.entity.item.SPIngredientMappingEntity).\n"
                            + " Expected:\n" + _infoSpItemIngredientMapping + "\n"
                            + " Found:\n" + _existingSpItemIngredientMapping);
                }
                // Capacity 49 for sp_order_carts, the widest map. Each of the 49 entries must
                // match the CREATE statement exactly, so adding a column on one side only fails
                // every open of an existing file.
                final HashMap<String, TableInfo.Column> _columnsSpOrderCarts = new HashMap<String, TableInfo.Column>(49);
                _columnsSpOrderCarts.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("cart_name", new TableInfo.Column("cart_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("customer_count", new TableInfo.Column("customer_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("service_fees", new TableInfo.Column("service_fees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("taxes", new TableInfo.Column("taxes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("cashier_name", new TableInfo.Column("cashier_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("dine_type", new TableInfo.Column("dine_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("cart_status", new TableInfo.Column("cart_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("items_deleted", new TableInfo.Column("items_deleted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("combos_deleted", new TableInfo.Column("combos_deleted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("discounts", new TableInfo.Column("discounts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("shipment", new TableInfo.Column("shipment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("cart_table", new TableInfo.Column("cart_table", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("client_time", new TableInfo.Column("client_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("need_print", new TableInfo.Column("need_print", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("need_print_stamp", new TableInfo.Column("need_print_stamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("print_stamp_time", new TableInfo.Column("print_stamp_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // print_time is true (NOT NULL) while the neighbouring print_stamp_time and
                // print_check_sheet_time are false, matching the CREATE statement.
                _columnsSpOrderCarts.put("print_time", new TableInfo.Column("print_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("print_check_sheet", new TableInfo.Column("print_check_sheet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("print_check_sheet_time", new TableInfo.Column("print_check_sheet_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("total_price", new TableInfo.Column("total_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("combos", new TableInfo.Column("combos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("table_booking", new TableInfo.Column("table_booking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("shipping_method_type", new TableInfo.Column("shipping_method_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("printed", new TableInfo.Column("printed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("versions", new TableInfo.Column("versions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("last_version", new TableInfo.Column("last_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("vibrate_card_number", new TableInfo.Column("vibrate_card_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("cart_type", new TableInfo.Column("cart_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("partner_order_id", new TableInfo.Column("partner_order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("cart_approve", new TableInfo.Column("cart_approve", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("customer_info", new TableInfo.Column("customer_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("payment_method_type", new TableInfo.Column("payment_method_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("is_not_synced", new TableInfo.Column("is_not_synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("cart_version", new TableInfo.Column("cart_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("tables", new TableInfo.Column("tables", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCarts.put("discounts_not_use", new TableInfo.Column("discounts_not_use", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderCarts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderCarts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderCarts = new TableInfo("sp_order_carts", _columnsSpOrderCarts, _foreignKeysSpOrderCarts, _indicesSpOrderCarts);
                final TableInfo _existingSpOrderCarts = TableInfo.read(_db, "sp_order_carts");
                if (!_infoSpOrderCarts.equals(_existingSpOrderCarts)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_carts(com.norsano.fnb.staff.data.entity.cart.SPCartEntity).\n"
                            + " Expected:\n" + _infoSpOrderCarts + "\n"
                            + " Found:\n" + _existingSpOrderCarts);
                }
                // Fifteen entries for sp_order_discounts. discounted_value and discount_value are
                // both REAL and true, and loyalty_point is INTEGER and true.
                final HashMap<String, TableInfo.Column> _columnsSpOrderDiscounts = new HashMap<String, TableInfo.Column>(15);
                _columnsSpOrderDiscounts.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderDiscounts.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderDiscounts.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderDiscounts.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderDiscounts.put("discount_id", new TableInfo.Column("discount_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderDiscounts.put("discount_type", new TableInfo.Column("discount_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderDiscounts.put("discounted_value", new TableInfo.Column("discounted_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderDiscounts.put("discount_name", new TableInfo.Column("discount_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderDiscounts.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderDiscounts.put("discount_value", new TableInfo.Column("discount_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderDiscounts.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderDiscounts.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderDiscounts.put("loyalty_point", new TableInfo.Column("loyalty_point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderDiscounts.put("financial_status", new TableInfo.Column("financial_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderDiscounts.put("discount_reason", new TableInfo.Column("discount_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderDiscounts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderDiscounts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderDiscounts = new TableInfo("sp_order_discounts", _columnsSpOrderDiscounts, _foreignKeysSpOrderDiscounts, _indicesSpOrderDiscounts);
                final TableInfo _existingSpOrderDiscounts = TableInfo.read(_db, "sp_order_discounts");
                if (!_infoSpOrderDiscounts.equals(_existingSpOrderDiscounts)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_discounts(com.norsano.fnb.staff.data.entity.order.SPOrderDiscountEntity).\n"
                            + " Expected:\n" + _infoSpOrderDiscounts + "\n"
                            + " Found:\n" + _existingSpOrderDiscounts);
                }
                // Thirty-eight entries for sp_orders. cash_id and the ten columns from staff_name
                // onward are false (nullable), and the other 27 are true.
                final HashMap<String, TableInfo.Column> _columnsSpOrders = new HashMap<String, TableInfo.Column>(38);
                _columnsSpOrders.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("customer_count", new TableInfo.Column("customer_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("user_type", new TableInfo.Column("user_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("cashier_name", new TableInfo.Column("cashier_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("dine_type", new TableInfo.Column("dine_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("shipment", new TableInfo.Column("shipment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("order_type", new TableInfo.Column("order_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("order_time", new TableInfo.Column("order_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("client_time", new TableInfo.Column("client_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("financial_status", new TableInfo.Column("financial_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("cash_id", new TableInfo.Column("cash_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("total_item_price", new TableInfo.Column("total_item_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("total_discount", new TableInfo.Column("total_discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("total_price", new TableInfo.Column("total_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("staff_name", new TableInfo.Column("staff_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("shipping_method_type", new TableInfo.Column("shipping_method_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("is_use_loyalty", new TableInfo.Column("is_use_loyalty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("loyalty", new TableInfo.Column("loyalty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("customer_info", new TableInfo.Column("customer_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("tables", new TableInfo.Column("tables", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("print_time", new TableInfo.Column("print_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("device_name_print", new TableInfo.Column("device_name_print", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("start_cash_id", new TableInfo.Column("start_cash_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("debt_status", new TableInfo.Column("debt_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrders.put("dcr_debts", new TableInfo.Column("dcr_debts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrders = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrders = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrders = new TableInfo("sp_orders", _columnsSpOrders, _foreignKeysSpOrders, _indicesSpOrders);
                final TableInfo _existingSpOrders = TableInfo.read(_db, "sp_orders");
                if (!_infoSpOrders.equals(_existingSpOrders)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_orders(com.norsano.fnb.staff.data.entity.order.SPOrderEntity).\n"
                            + " Expected:\n" + _infoSpOrders + "\n"
                            + " Found:\n" + _existingSpOrders);
                }
                // Thirty-two entries for sp_order_items. The discount, combo, time, kitchen and
                // tax fields are false (nullable), and the core item fields are true.
                final HashMap<String, TableInfo.Column> _columnsSpOrderItems = new HashMap<String, TableInfo.Column>(32);
                _columnsSpOrderItems.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("item_name", new TableInfo.Column("item_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("item_type", new TableInfo.Column("item_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // quantity is expected as INTEGER here, while the sp_kitchen_item map expects REAL
                // for its quantity, so each map must follow its own table.
                _columnsSpOrderItems.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("stock_unit_id", new TableInfo.Column("stock_unit_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("stock_unit_name", new TableInfo.Column("stock_unit_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("money", new TableInfo.Column("money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("discount_name", new TableInfo.Column("discount_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("discount_type", new TableInfo.Column("discount_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("discount_value", new TableInfo.Column("discount_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("discounted_value", new TableInfo.Column("discounted_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("combo_id", new TableInfo.Column("combo_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("combo_group_id", new TableInfo.Column("combo_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("combo_group_name", new TableInfo.Column("combo_group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("free_item_discount", new TableInfo.Column("free_item_discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("start_time", new TableInfo.Column("start_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("end_time", new TableInfo.Column("end_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("kitchen_id", new TableInfo.Column("kitchen_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("discount_reason", new TableInfo.Column("discount_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("tax", new TableInfo.Column("tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("item_subtype", new TableInfo.Column("item_subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("detail_used_times", new TableInfo.Column("detail_used_times", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItems.put("discount_same_price", new TableInfo.Column("discount_same_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderItems = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderItems = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderItems = new TableInfo("sp_order_items", _columnsSpOrderItems, _foreignKeysSpOrderItems, _indicesSpOrderItems);
                final TableInfo _existingSpOrderItems = TableInfo.read(_db, "sp_order_items");
                if (!_infoSpOrderItems.equals(_existingSpOrderItems)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_items(com.norsano.fnb.staff.data.entity.order.SPOrderItemEntity).\n"
                            + " Expected:\n" + _infoSpOrderItems + "\n"
                            + " Found:\n" + _existingSpOrderItems);
                }
                // Thirteen entries for sp_order_item_variants. raw_price, code, time_unit and
                // time_block are false, and the rest are true.
                final HashMap<String, TableInfo.Column> _columnsSpOrderItemVariants = new HashMap<String, TableInfo.Column>(13);
                _columnsSpOrderItemVariants.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemVariants.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemVariants.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemVariants.put("order_item_id", new TableInfo.Column("order_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemVariants.put("order_variant_id", new TableInfo.Column("order_variant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemVariants.put("order_variant_name", new TableInfo.Column("order_variant_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemVariants.put("unit_price", new TableInfo.Column("unit_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemVariants.put("raw_price", new TableInfo.Column("raw_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemVariants.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemVariants.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemVariants.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemVariants.put("time_unit", new TableInfo.Column("time_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemVariants.put("time_block", new TableInfo.Column("time_block", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderItemVariants = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderItemVariants = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderItemVariants = new TableInfo("sp_order_item_variants", _columnsSpOrderItemVariants, _foreignKeysSpOrderItemVariants, _indicesSpOrderItemVariants);
                final TableInfo _existingSpOrderItemVariants = TableInfo.read(_db, "sp_order_item_variants");
                if (!_infoSpOrderItemVariants.equals(_existingSpOrderItemVariants)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_item_variants(com.norsano.fnb.staff.data.entity.order.SPOrderItemVariantEntity).\n"
                            + " Expected:\n" + _infoSpOrderItemVariants + "\n"
                            + " Found:\n" + _existingSpOrderItemVariants);
                }
                // Twelve entries for sp_order_modify_options, all true, with mod_quantity INTEGER
                // and unit_price REAL.
                final HashMap<String, TableInfo.Column> _columnsSpOrderModifyOptions = new HashMap<String, TableInfo.Column>(12);
                _columnsSpOrderModifyOptions.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderModifyOptions.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderModifyOptions.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderModifyOptions.put("order_item_id", new TableInfo.Column("order_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderModifyOptions.put("mod_option_id", new TableInfo.Column("mod_option_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderModifyOptions.put("mod_option_name", new TableInfo.Column("mod_option_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderModifyOptions.put("mod_quantity", new TableInfo.Column("mod_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderModifyOptions.put("mod_set_id", new TableInfo.Column("mod_set_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderModifyOptions.put("mod_set_name", new TableInfo.Column("mod_set_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderModifyOptions.put("unit_price", new TableInfo.Column("unit_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderModifyOptions.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderModifyOptions.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderModifyOptions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderModifyOptions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderModifyOptions = new TableInfo("sp_order_modify_options", _columnsSpOrderModifyOptions, _foreignKeysSpOrderModifyOptions, _indicesSpOrderModifyOptions);
                final TableInfo _existingSpOrderModifyOptions = TableInfo.read(_db, "sp_order_modify_options");
                if (!_infoSpOrderModifyOptions.equals(_existingSpOrderModifyOptions)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_modify_options(com.norsano.fnb.staff.data.entity.order.SPOrderModifyOptionEntity).\n"
                            + " Expected:\n" + _infoSpOrderModifyOptions + "\n"
                            + " Found:\n" + _existingSpOrderModifyOptions);
                }
                // Twenty-one entries for sp_order_payments. payment_method_type, deposit_money and
                // device_id are false, and the other eighteen are true.
                final HashMap<String, TableInfo.Column> _columnsSpOrderPayments = new HashMap<String, TableInfo.Column>(21);
                _columnsSpOrderPayments.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("money_collected", new TableInfo.Column("money_collected", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("money_rounding", new TableInfo.Column("money_rounding", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("money_tip", new TableInfo.Column("money_tip", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("money_to_pay", new TableInfo.Column("money_to_pay", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("money_debit", new TableInfo.Column("money_debit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("receipt_number", new TableInfo.Column("receipt_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("payment_method_id", new TableInfo.Column("payment_method_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("payment_method_type", new TableInfo.Column("payment_method_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("reference_number", new TableInfo.Column("reference_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("payment_status", new TableInfo.Column("payment_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("client_time", new TableInfo.Column("client_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("deposit_money", new TableInfo.Column("deposit_money", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPayments.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderPayments = new HashSet<TableInfo.ForeignKey>(0);
                // Capacity 1 because sp_order_payments is one of only three tables that carry an
                // index, and the only one whose index is unique.
                final HashSet<TableInfo.Index> _indicesSpOrderPayments = new HashSet<TableInfo.Index>(1);
                // Index arguments are name, unique flag and column list. true here matches CREATE
                // UNIQUE INDEX. A non-unique index with this name, or a unique one under another
                // name, fails the comparison.
                _indicesSpOrderPayments.add(new TableInfo.Index("index_sp_order_payments_receipt_number", true, Arrays.asList("receipt_number")));
                final TableInfo _infoSpOrderPayments = new TableInfo("sp_order_payments", _columnsSpOrderPayments, _foreignKeysSpOrderPayments, _indicesSpOrderPayments);
                final TableInfo _existingSpOrderPayments = TableInfo.read(_db, "sp_order_payments");
                if (!_infoSpOrderPayments.equals(_existingSpOrderPayments)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_payments(com.norsano.fnb.staff.data.entity.order.SPOrderPaymentEntity).\n"
                            + " Expected:\n" + _infoSpOrderPayments + "\n"
                            + " Found:\n" + _existingSpOrderPayments);
                }
                // Twenty-four entries for sp_order_refund. The user, confirming-user, cash_id and
                // payment_method_type columns are false, along with modified_on.
                final HashMap<String, TableInfo.Column> _columnsSpOrderRefund = new HashMap<String, TableInfo.Column>(24);
                _columnsSpOrderRefund.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("payment_id", new TableInfo.Column("payment_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("payment_method_id", new TableInfo.Column("payment_method_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("refund_status", new TableInfo.Column("refund_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("refund_value", new TableInfo.Column("refund_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("client_time", new TableInfo.Column("client_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("cash_id", new TableInfo.Column("cash_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("confirm_user_id", new TableInfo.Column("confirm_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("confirm_user_type", new TableInfo.Column("confirm_user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("confirm_user_name", new TableInfo.Column("confirm_user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("confirm_full_name", new TableInfo.Column("confirm_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderRefund.put("payment_method_type", new TableInfo.Column("payment_method_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderRefund = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderRefund = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderRefund = new TableInfo("sp_order_refund", _columnsSpOrderRefund, _foreignKeysSpOrderRefund, _indicesSpOrderRefund);
                final TableInfo _existingSpOrderRefund = TableInfo.read(_db, "sp_order_refund");
                if (!_infoSpOrderRefund.equals(_existingSpOrderRefund)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_refund(com.norsano.fnb.staff.data.entity.order.SPOrderRefundEntity).\n"
                            + " Expected:\n" + _infoSpOrderRefund + "\n"
                            + " Found:\n" + _existingSpOrderRefund);
                }
                // Ten entries for sp_order_tables, all true, with area and table each checked as
                // an id plus a name.
                final HashMap<String, TableInfo.Column> _columnsSpOrderTables = new HashMap<String, TableInfo.Column>(10);
                _columnsSpOrderTables.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTables.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTables.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTables.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTables.put("area_id", new TableInfo.Column("area_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTables.put("area_name", new TableInfo.Column("area_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTables.put("table_id", new TableInfo.Column("table_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTables.put("table_name", new TableInfo.Column("table_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTables.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTables.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderTables = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderTables = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderTables = new TableInfo("sp_order_tables", _columnsSpOrderTables, _foreignKeysSpOrderTables, _indicesSpOrderTables);
                final TableInfo _existingSpOrderTables = TableInfo.read(_db, "sp_order_tables");
                if (!_infoSpOrderTables.equals(_existingSpOrderTables)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_tables(com.norsano.fnb.staff.data.entity.order.SPOrderTableEntity).\n"
                            + " Expected:\n" + _infoSpOrderTables + "\n"
                            + " Found:\n" + _existingSpOrderTables);
                }
                // Ten entries for sp_order_payment_methods, all true. primary_method and active
                // are expected as INTEGER.
                final HashMap<String, TableInfo.Column> _columnsSpOrderPaymentMethods = new HashMap<String, TableInfo.Column>(10);
                _columnsSpOrderPaymentMethods.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPaymentMethods.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPaymentMethods.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPaymentMethods.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPaymentMethods.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPaymentMethods.put("primary_method", new TableInfo.Column("primary_method", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPaymentMethods.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPaymentMethods.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPaymentMethods.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderPaymentMethods.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderPaymentMethods = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderPaymentMethods = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderPaymentMethods = new TableInfo("sp_order_payment_methods", _columnsSpOrderPaymentMethods, _foreignKeysSpOrderPaymentMethods, _indicesSpOrderPaymentMethods);
                final TableInfo _existingSpOrderPaymentMethods = TableInfo.read(_db, "sp_order_payment_methods");
                if (!_infoSpOrderPaymentMethods.equals(_existingSpOrderPaymentMethods)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_payment_methods(com.norsano.fnb.staff.data.entity.order.SPPaymentMethodEntity).\n"
                            + " Expected:\n" + _infoSpOrderPaymentMethods + "\n"
                            + " Found:\n" + _existingSpOrderPaymentMethods);
                }
                // Nine entries for sp_areas, all true.
                final HashMap<String, TableInfo.Column> _columnsSpAreas = new HashMap<String, TableInfo.Column>(9);
                _columnsSpAreas.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpAreas.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpAreas.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpAreas.put("table_count", new TableInfo.Column("table_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpAreas.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpAreas.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpAreas.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpAreas.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // isDeleted again, as in the sp_category map. Using is_deleted here would not
                // match the CREATE statement.
                _columnsSpAreas.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpAreas = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpAreas = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpAreas = new TableInfo("sp_areas", _columnsSpAreas, _foreignKeysSpAreas, _indicesSpAreas);
                final TableInfo _existingSpAreas = TableInfo.read(_db, "sp_areas");
                if (!_infoSpAreas.equals(_existingSpAreas)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_areas(com.norsano.fnb.staff.data.entity.area.SPAreaEntity).\n"
                            + " Expected:\n" + _infoSpAreas + "\n"
                            + " Found:\n" + _existingSpAreas);
                }
                // Fifteen entries for sp_tables, all true. offsetx, offsety and rotation are
                // expected as REAL.
                final HashMap<String, TableInfo.Column> _columnsSpTables = new HashMap<String, TableInfo.Column>(15);
                _columnsSpTables.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTables.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTables.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTables.put("area_id", new TableInfo.Column("area_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTables.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTables.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTables.put("seats", new TableInfo.Column("seats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTables.put("offsetx", new TableInfo.Column("offsetx", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTables.put("offsety", new TableInfo.Column("offsety", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTables.put("rotation", new TableInfo.Column("rotation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTables.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTables.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTables.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The deletion flag is isDeleted for sp_tables too, and order_number is checked
                // after it.
                _columnsSpTables.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTables.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpTables = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpTables = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpTables = new TableInfo("sp_tables", _columnsSpTables, _foreignKeysSpTables, _indicesSpTables);
                final TableInfo _existingSpTables = TableInfo.read(_db, "sp_tables");
                if (!_infoSpTables.equals(_existingSpTables)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_tables(com.norsano.fnb.staff.data.entity.area.SPTableEntity).\n"
                            + " Expected:\n" + _infoSpTables + "\n"
                            + " Found:\n" + _existingSpTables);
                }
                // Thirty-one entries for sp_discounts. The eleven NOT NULL columns are true and
                // the twenty optional ones false, matching the CREATE statement one for one.
                final HashMap<String, TableInfo.Column> _columnsSpDiscounts = new HashMap<String, TableInfo.Column>(31);
                _columnsSpDiscounts.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("apply_from_activated", new TableInfo.Column("apply_from_activated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("apply_from", new TableInfo.Column("apply_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("apply_for", new TableInfo.Column("apply_for", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("apply_target_list", new TableInfo.Column("apply_target_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("specific_time_applied", new TableInfo.Column("specific_time_applied", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("day_of_week", new TableInfo.Column("day_of_week", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("apply_along_other_promotions", new TableInfo.Column("apply_along_other_promotions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("automatically_applied", new TableInfo.Column("automatically_applied", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("from_date", new TableInfo.Column("from_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("from_minute", new TableInfo.Column("from_minute", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("to_date", new TableInfo.Column("to_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("to_minute", new TableInfo.Column("to_minute", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // maximum_reduction_value is expected as INTEGER even though value is REAL, as
                // declared in the CREATE statement.
                _columnsSpDiscounts.put("maximum_reduction_value", new TableInfo.Column("maximum_reduction_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("collections_apply", new TableInfo.Column("collections_apply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("apply_for_customer", new TableInfo.Column("apply_for_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("max_discount_variant", new TableInfo.Column("max_discount_variant", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("target_variants", new TableInfo.Column("target_variants", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("discount_variants", new TableInfo.Column("discount_variants", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("loyalty_card_apply", new TableInfo.Column("loyalty_card_apply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("apply_mod_option", new TableInfo.Column("apply_mod_option", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDiscounts.put("apply_for_gift_item", new TableInfo.Column("apply_for_gift_item", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpDiscounts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpDiscounts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpDiscounts = new TableInfo("sp_discounts", _columnsSpDiscounts, _foreignKeysSpDiscounts, _indicesSpDiscounts);
                final TableInfo _existingSpDiscounts = TableInfo.read(_db, "sp_discounts");
                if (!_infoSpDiscounts.equals(_existingSpDiscounts)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_discounts(com.norsano.fnb.staff.data.entity.discount.SPDiscountsEntity).\n"
                            + " Expected:\n" + _infoSpDiscounts + "\n"
                            + " Found:\n" + _existingSpDiscounts);
                }
                // Seventeen entries for sp_order_cancel. cart_id, amount, object_type, reason and
                // created_on are true, and the user fields false.
                final HashMap<String, TableInfo.Column> _columnsSpOrderCancel = new HashMap<String, TableInfo.Column>(17);
                _columnsSpOrderCancel.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("object_type", new TableInfo.Column("object_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("confirm_user_id", new TableInfo.Column("confirm_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("confirm_user_type", new TableInfo.Column("confirm_user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("confirm_user_name", new TableInfo.Column("confirm_user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancel.put("confirm_full_name", new TableInfo.Column("confirm_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderCancel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderCancel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderCancel = new TableInfo("sp_order_cancel", _columnsSpOrderCancel, _foreignKeysSpOrderCancel, _indicesSpOrderCancel);
                final TableInfo _existingSpOrderCancel = TableInfo.read(_db, "sp_order_cancel");
                if (!_infoSpOrderCancel.equals(_existingSpOrderCancel)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_cancel(com.norsano.fnb.staff.data.entity.order.SPOrderCartCancelEntity).\n"
                            + " Expected:\n" + _infoSpOrderCancel + "\n"
                            + " Found:\n" + _existingSpOrderCancel);
                }
                // Nineteen entries for sp_order_tax. type is the only false entry.
                final HashMap<String, TableInfo.Column> _columnsSpOrderTax = new HashMap<String, TableInfo.Column>(19);
                // order_id is listed before client_id, but its key position is 0 while client_id's
                // is 1. The key is decided by that argument, not by the order of entries.
                _columnsSpOrderTax.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("branch_name", new TableInfo.Column("branch_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("company_name", new TableInfo.Column("company_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("registration_number", new TableInfo.Column("registration_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("tax_number", new TableInfo.Column("tax_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("include_tax_to_bill", new TableInfo.Column("include_tax_to_bill", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("show_in_order", new TableInfo.Column("show_in_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("percentage", new TableInfo.Column("percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("taxed_value", new TableInfo.Column("taxed_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderTax.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderTax = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderTax = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderTax = new TableInfo("sp_order_tax", _columnsSpOrderTax, _foreignKeysSpOrderTax, _indicesSpOrderTax);
                final TableInfo _existingSpOrderTax = TableInfo.read(_db, "sp_order_tax");
                if (!_infoSpOrderTax.equals(_existingSpOrderTax)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_tax(com.norsano.fnb.staff.data.entity.tax.SPOrderTaxEntity).\n"
                            + " Expected:\n" + _infoSpOrderTax + "\n"
                            + " Found:\n" + _existingSpOrderTax);
                }
                // Ten entries for sp_order_service_fee. percentage is INTEGER and true,
                // percentage_new is REAL and false, and fee_value is REAL and true.
                final HashMap<String, TableInfo.Column> _columnsSpOrderServiceFee = new HashMap<String, TableInfo.Column>(10);
                _columnsSpOrderServiceFee.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderServiceFee.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderServiceFee.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderServiceFee.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderServiceFee.put("percentage", new TableInfo.Column("percentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderServiceFee.put("percentage_new", new TableInfo.Column("percentage_new", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderServiceFee.put("include_fee_to_item_price", new TableInfo.Column("include_fee_to_item_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderServiceFee.put("fee_value", new TableInfo.Column("fee_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderServiceFee.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderServiceFee.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderServiceFee = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderServiceFee = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderServiceFee = new TableInfo("sp_order_service_fee", _columnsSpOrderServiceFee, _foreignKeysSpOrderServiceFee, _indicesSpOrderServiceFee);
                final TableInfo _existingSpOrderServiceFee = TableInfo.read(_db, "sp_order_service_fee");
                if (!_infoSpOrderServiceFee.equals(_existingSpOrderServiceFee)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_service_fee(com.norsano.fnb.staff.data.entity.service_fee.SPOrderServiceFeeEntity).\n"
                            + " Expected:\n" + _infoSpOrderServiceFee + "\n"
                            + " Found:\n" + _existingSpOrderServiceFee);
                }
                // Eight entries for sp_store_settings, all true. No index is expected, so
                // setting_key is not checked for uniqueness.
                final HashMap<String, TableInfo.Column> _columnsSpStoreSettings = new HashMap<String, TableInfo.Column>(8);
                _columnsSpStoreSettings.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpStoreSettings.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpStoreSettings.put("setting_key", new TableInfo.Column("setting_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpStoreSettings.put("setting_value", new TableInfo.Column("setting_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpStoreSettings.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpStoreSettings.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpStoreSettings.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpStoreSettings.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpStoreSettings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpStoreSettings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpStoreSettings = new TableInfo("sp_store_settings", _columnsSpStoreSettings, _foreignKeysSpStoreSettings, _indicesSpStoreSettings);
                final TableInfo _existingSpStoreSettings = TableInfo.read(_db, "sp_store_settings");
                if (!_infoSpStoreSettings.equals(_existingSpStoreSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_store_settings(com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntity).\n"
                            + " Expected:\n" + _infoSpStoreSettings + "\n"
                            + " Found:\n" + _existingSpStoreSettings);
                }
                // Twenty-one entries for sp_customers. modified_on is the only false one.
                final HashMap<String, TableInfo.Column> _columnsSpCustomers = new HashMap<String, TableInfo.Column>(21);
                _columnsSpCustomers.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("merchant_id", new TableInfo.Column("merchant_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("last_order_id", new TableInfo.Column("last_order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("last_order_name", new TableInfo.Column("last_order_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("order_count", new TableInfo.Column("order_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("total_spent", new TableInfo.Column("total_spent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("accepts_marketing", new TableInfo.Column("accepts_marketing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("tag_aliases", new TableInfo.Column("tag_aliases", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("default_address_id", new TableInfo.Column("default_address_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomers.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpCustomers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpCustomers = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpCustomers = new TableInfo("sp_customers", _columnsSpCustomers, _foreignKeysSpCustomers, _indicesSpCustomers);
                final TableInfo _existingSpCustomers = TableInfo.read(_db, "sp_customers");
                if (!_infoSpCustomers.equals(_existingSpCustomers)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_customers(com.norsano.fnb.staff.data.entity.customers.SPCustomersEntity).\n"
                            + " Expected:\n" + _infoSpCustomers + "\n"
                            + " Found:\n" + _existingSpCustomers);
                }
                // Eleven entries for sp_sync. diff_value is the only false entry.
                final HashMap<String, TableInfo.Column> _columnsSpSync = new HashMap<String, TableInfo.Column>(11);
                // sync_id, not client_id, carries key position 1 here. client_id in the next entry
                // has position 0 and is an ordinary NOT NULL column.
                _columnsSpSync.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpSync.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpSync.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpSync.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpSync.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpSync.put("retry", new TableInfo.Column("retry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpSync.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpSync.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpSync.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpSync.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpSync.put("diff_value", new TableInfo.Column("diff_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpSync = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpSync = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpSync = new TableInfo("sp_sync", _columnsSpSync, _foreignKeysSpSync, _indicesSpSync);
                final TableInfo _existingSpSync = TableInfo.read(_db, "sp_sync");
                if (!_infoSpSync.equals(_existingSpSync)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_sync(com.norsano.fnb.staff.data.entity.sync.SPSyncEntity).\n"
                            + " Expected:\n" + _infoSpSync + "\n"
                            + " Found:\n" + _existingSpSync);
                }
                // Fifteen entries for sp_customer_address. modified_on is false and the other
                // fourteen true.
                final HashMap<String, TableInfo.Column> _columnsSpCustomerAddress = new HashMap<String, TableInfo.Column>(15);
                _columnsSpCustomerAddress.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomerAddress.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomerAddress.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomerAddress.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomerAddress.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomerAddress.put("zip_code", new TableInfo.Column("zip_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomerAddress.put("province", new TableInfo.Column("province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomerAddress.put("province_code", new TableInfo.Column("province_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomerAddress.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomerAddress.put("district_code", new TableInfo.Column("district_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomerAddress.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomerAddress.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomerAddress.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomerAddress.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCustomerAddress.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpCustomerAddress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpCustomerAddress = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpCustomerAddress = new TableInfo("sp_customer_address", _columnsSpCustomerAddress, _foreignKeysSpCustomerAddress, _indicesSpCustomerAddress);
                final TableInfo _existingSpCustomerAddress = TableInfo.read(_db, "sp_customer_address");
                if (!_infoSpCustomerAddress.equals(_existingSpCustomerAddress)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_customer_address(com.norsano.fnb.staff.data.entity.customers.SPCustomerAddressEntity).\n"
                            + " Expected:\n" + _infoSpCustomerAddress + "\n"
                            + " Found:\n" + _existingSpCustomerAddress);
                }
                // Seven entries for sp_print_info, all true, with style_print, is_enable and
                // is_default expected as INTEGER.
                final HashMap<String, TableInfo.Column> _columnsSpPrintInfo = new HashMap<String, TableInfo.Column>(7);
                _columnsSpPrintInfo.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpPrintInfo.put("apply_for", new TableInfo.Column("apply_for", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpPrintInfo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpPrintInfo.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpPrintInfo.put("style_print", new TableInfo.Column("style_print", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpPrintInfo.put("is_enable", new TableInfo.Column("is_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpPrintInfo.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpPrintInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpPrintInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpPrintInfo = new TableInfo("sp_print_info", _columnsSpPrintInfo, _foreignKeysSpPrintInfo, _indicesSpPrintInfo);
                final TableInfo _existingSpPrintInfo = TableInfo.read(_db, "sp_print_info");
                if (!_infoSpPrintInfo.equals(_existingSpPrintInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_print_info(com.norsano.fnb.staff.data.entity.print.SPSPrintInfoEntity).\n"
                            + " Expected:\n" + _infoSpPrintInfo + "\n"
                            + " Found:\n" + _existingSpPrintInfo);
                }
                // Ten entries for sp_service_fee. percentage_new and type are false, and the rest
                // true.
                final HashMap<String, TableInfo.Column> _columnsSpServiceFee = new HashMap<String, TableInfo.Column>(10);
                _columnsSpServiceFee.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpServiceFee.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpServiceFee.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpServiceFee.put("percentage", new TableInfo.Column("percentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpServiceFee.put("percentage_new", new TableInfo.Column("percentage_new", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpServiceFee.put("include_fee_to_item_price", new TableInfo.Column("include_fee_to_item_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpServiceFee.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpServiceFee.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpServiceFee.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpServiceFee.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpServiceFee = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpServiceFee = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpServiceFee = new TableInfo("sp_service_fee", _columnsSpServiceFee, _foreignKeysSpServiceFee, _indicesSpServiceFee);
                final TableInfo _existingSpServiceFee = TableInfo.read(_db, "sp_service_fee");
                if (!_infoSpServiceFee.equals(_existingSpServiceFee)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_service_fee(com.norsano.fnb.staff.data.entity.service_fee.SPServiceFeeEntity).\n"
                            + " Expected:\n" + _infoSpServiceFee + "\n"
                            + " Found:\n" + _existingSpServiceFee);
                }
                // Nine entries for sp_tax. type is the only false entry.
                final HashMap<String, TableInfo.Column> _columnsSpTax = new HashMap<String, TableInfo.Column>(9);
                // active is put into the map first, as it is declared first, but the map is keyed
                // by name, so its place in the statement and in this list is not compared.
                _columnsSpTax.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTax.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTax.put("include_tax_to_bill", new TableInfo.Column("include_tax_to_bill", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTax.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTax.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTax.put("percentage", new TableInfo.Column("percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTax.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTax.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpTax.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpTax = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpTax = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpTax = new TableInfo("sp_tax", _columnsSpTax, _foreignKeysSpTax, _indicesSpTax);
                final TableInfo _existingSpTax = TableInfo.read(_db, "sp_tax");
                if (!_infoSpTax.equals(_existingSpTax)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_tax(com.norsano.fnb.staff.data.entity.tax.SPTaxEntity).\n"
                            + " Expected:\n" + _infoSpTax + "\n"
                            + " Found:\n" + _existingSpTax);
                }
                // Four entries for sp_province, all true.
                final HashMap<String, TableInfo.Column> _columnsSpProvince = new HashMap<String, TableInfo.Column>(4);
                // server_id is the INTEGER key with position 1. This and sp_district are the only
                // two maps whose key column is expected as INTEGER.
                _columnsSpProvince.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpProvince.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpProvince.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpProvince.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpProvince = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpProvince = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpProvince = new TableInfo("sp_province", _columnsSpProvince, _foreignKeysSpProvince, _indicesSpProvince);
                final TableInfo _existingSpProvince = TableInfo.read(_db, "sp_province");
                if (!_infoSpProvince.equals(_existingSpProvince)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_province(com.norsano.fnb.staff.data.entity.customers.SPProvinceEntity).\n"
                            + " Expected:\n" + _infoSpProvince + "\n"
                            + " Found:\n" + _existingSpProvince);
                }
                // Four entries for sp_district, all true, keyed by INTEGER server_id like
                // sp_province.
                final HashMap<String, TableInfo.Column> _columnsSpDistrict = new HashMap<String, TableInfo.Column>(4);
                _columnsSpDistrict.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDistrict.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDistrict.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpDistrict.put("province_id", new TableInfo.Column("province_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpDistrict = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpDistrict = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpDistrict = new TableInfo("sp_district", _columnsSpDistrict, _foreignKeysSpDistrict, _indicesSpDistrict);
                final TableInfo _existingSpDistrict = TableInfo.read(_db, "sp_district");
                if (!_infoSpDistrict.equals(_existingSpDistrict)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_district(com.norsano.fnb.staff.data.entity.customers.SPDistrictEntity).\n"
                            + " Expected:\n" + _infoSpDistrict + "\n"
                            + " Found:\n" + _existingSpDistrict);
                }
                // Thirteen entries for sp_combos. channels and tax are false, and the other eleven
                // true.
                final HashMap<String, TableInfo.Column> _columnsSpCombos = new HashMap<String, TableInfo.Column>(13);
                _columnsSpCombos.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCombos.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCombos.put("image_path", new TableInfo.Column("image_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCombos.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCombos.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCombos.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCombos.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCombos.put("variants", new TableInfo.Column("variants", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCombos.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCombos.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCombos.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCombos.put("channels", new TableInfo.Column("channels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCombos.put("tax", new TableInfo.Column("tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpCombos = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpCombos = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpCombos = new TableInfo("sp_combos", _columnsSpCombos, _foreignKeysSpCombos, _indicesSpCombos);
                final TableInfo _existingSpCombos = TableInfo.read(_db, "sp_combos");
                if (!_infoSpCombos.equals(_existingSpCombos)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_combos(com.norsano.fnb.staff.data.entity.combo.SPComboEntity).\n"
                            + " Expected:\n" + _infoSpCombos + "\n"
                            + " Found:\n" + _existingSpCombos);
                }
                // Thirteen entries for sp_shipping_method, all true. status is expected as INTEGER
                // and partner_fee_value as REAL.
                final HashMap<String, TableInfo.Column> _columnsSpShippingMethod = new HashMap<String, TableInfo.Column>(13);
                _columnsSpShippingMethod.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShippingMethod.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShippingMethod.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShippingMethod.put("partner_fee_type", new TableInfo.Column("partner_fee_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShippingMethod.put("partner_fee_value", new TableInfo.Column("partner_fee_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShippingMethod.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShippingMethod.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShippingMethod.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShippingMethod.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShippingMethod.put("primary_method", new TableInfo.Column("primary_method", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShippingMethod.put("shipping_method_settings", new TableInfo.Column("shipping_method_settings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShippingMethod.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShippingMethod.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpShippingMethod = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpShippingMethod = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpShippingMethod = new TableInfo("sp_shipping_method", _columnsSpShippingMethod, _foreignKeysSpShippingMethod, _indicesSpShippingMethod);
                final TableInfo _existingSpShippingMethod = TableInfo.read(_db, "sp_shipping_method");
                if (!_infoSpShippingMethod.equals(_existingSpShippingMethod)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_shipping_method(com.norsano.fnb.staff.data.entity.shipment.SPShippingMethodEntity).\n"
                            + " Expected:\n" + _infoSpShippingMethod + "\n"
                            + " Found:\n" + _existingSpShippingMethod);
                }
                // Twelve entries for sp_order_combos. item_option and tax are false. price, money
                // and item_price are each REAL and true.
                final HashMap<String, TableInfo.Column> _columnsSpOrderCombos = new HashMap<String, TableInfo.Column>(12);
                _columnsSpOrderCombos.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCombos.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCombos.put("combo_id", new TableInfo.Column("combo_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCombos.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCombos.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCombos.put("money", new TableInfo.Column("money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCombos.put("item_price", new TableInfo.Column("item_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCombos.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCombos.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCombos.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCombos.put("item_option", new TableInfo.Column("item_option", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCombos.put("tax", new TableInfo.Column("tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderCombos = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderCombos = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderCombos = new TableInfo("sp_order_combos", _columnsSpOrderCombos, _foreignKeysSpOrderCombos, _indicesSpOrderCombos);
                final TableInfo _existingSpOrderCombos = TableInfo.read(_db, "sp_order_combos");
                if (!_infoSpOrderCombos.equals(_existingSpOrderCombos)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_combos(com.norsano.fnb.staff.data.entity.order.SPOrderComboEntity).\n"
                            + " Expected:\n" + _infoSpOrderCombos + "\n"
                            + " Found:\n" + _existingSpOrderCombos);
                }
                // Twenty-eight entries for sp_bookings. note, combos and items are false, and the
                // other twenty-five true.
                final HashMap<String, TableInfo.Column> _columnsSpBookings = new HashMap<String, TableInfo.Column>(28);
                _columnsSpBookings.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("booking_code", new TableInfo.Column("booking_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("cashier_name", new TableInfo.Column("cashier_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("user_type", new TableInfo.Column("user_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("combo_count", new TableInfo.Column("combo_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("customer_count", new TableInfo.Column("customer_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("customer_name", new TableInfo.Column("customer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("customer_phone", new TableInfo.Column("customer_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("item_count", new TableInfo.Column("item_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("deposit_money", new TableInfo.Column("deposit_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("payment_method_id", new TableInfo.Column("payment_method_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("plan_minute", new TableInfo.Column("plan_minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("reception_time", new TableInfo.Column("reception_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("area_id", new TableInfo.Column("area_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("area_name", new TableInfo.Column("area_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("table_id", new TableInfo.Column("table_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("table_name", new TableInfo.Column("table_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("combos", new TableInfo.Column("combos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("client_time", new TableInfo.Column("client_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookings.put("eat_time", new TableInfo.Column("eat_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpBookings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpBookings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpBookings = new TableInfo("sp_bookings", _columnsSpBookings, _foreignKeysSpBookings, _indicesSpBookings);
                final TableInfo _existingSpBookings = TableInfo.read(_db, "sp_bookings");
                if (!_infoSpBookings.equals(_existingSpBookings)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_bookings(com.norsano.fnb.staff.data.entity.booking.SPBookingEntity).\n"
                            + " Expected:\n" + _infoSpBookings + "\n"
                            + " Found:\n" + _existingSpBookings);
                }
                // Eight entries for sp_booking_cancel. user_id, user_type and full_name are false,
                // and the rest true.
                final HashMap<String, TableInfo.Column> _columnsSpBookingCancel = new HashMap<String, TableInfo.Column>(8);
                _columnsSpBookingCancel.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookingCancel.put("booking_id", new TableInfo.Column("booking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookingCancel.put("money", new TableInfo.Column("money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookingCancel.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookingCancel.put("client_time", new TableInfo.Column("client_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookingCancel.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookingCancel.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpBookingCancel.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpBookingCancel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpBookingCancel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpBookingCancel = new TableInfo("sp_booking_cancel", _columnsSpBookingCancel, _foreignKeysSpBookingCancel, _indicesSpBookingCancel);
                final TableInfo _existingSpBookingCancel = TableInfo.read(_db, "sp_booking_cancel");
                if (!_infoSpBookingCancel.equals(_existingSpBookingCancel)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_booking_cancel(com.norsano.fnb.staff.data.entity.booking.SPBookingCancelEntity).\n"
                            + " Expected:\n" + _infoSpBookingCancel + "\n"
                            + " Found:\n" + _existingSpBookingCancel);
                }
                // Sixteen entries for sp_order_cancel_not_cart. The eight user and confirming-user
                // fields and cash_id are false.
                final HashMap<String, TableInfo.Column> _columnsSpOrderCancelNotCart = new HashMap<String, TableInfo.Column>(16);
                _columnsSpOrderCancelNotCart.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancelNotCart.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancelNotCart.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancelNotCart.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancelNotCart.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancelNotCart.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancelNotCart.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancelNotCart.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancelNotCart.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancelNotCart.put("confirm_user_id", new TableInfo.Column("confirm_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancelNotCart.put("confirm_user_type", new TableInfo.Column("confirm_user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancelNotCart.put("confirm_user_name", new TableInfo.Column("confirm_user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancelNotCart.put("confirm_full_name", new TableInfo.Column("confirm_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancelNotCart.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancelNotCart.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderCancelNotCart.put("cash_id", new TableInfo.Column("cash_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderCancelNotCart = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderCancelNotCart = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderCancelNotCart = new TableInfo("sp_order_cancel_not_cart", _columnsSpOrderCancelNotCart, _foreignKeysSpOrderCancelNotCart, _indicesSpOrderCancelNotCart);
                final TableInfo _existingSpOrderCancelNotCart = TableInfo.read(_db, "sp_order_cancel_not_cart");
                if (!_infoSpOrderCancelNotCart.equals(_existingSpOrderCancelNotCart)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_cancel_not_cart(com.norsano.fnb.staff.data.entity.order.SPOrderCancelEntity).\n"
                            + " Expected:\n" + _infoSpOrderCancelNotCart + "\n"
                            + " Found:\n" + _existingSpOrderCancelNotCart);
                }
                // Checking continues with the remaining 16 tables. The result of onValidateSchema2
                // is returned unchanged, so a mismatch there fails the open just as one here does.
                return onValidateSchema2(_db);
            }

            // Second half of validation, reached only after the first 46 tables matched. It checks
            // sp_order_print through sp_cart_print_count in creation order and returns a passing
            // result only if all 16 match.
            private RoomOpenHelper.ValidationResult onValidateSchema2(SupportSQLiteDatabase _db) {
                // Capacity 1 for sp_order_print, whose only column is also its key.
                final HashMap<String, TableInfo.Column> _columnsSpOrderPrint = new HashMap<String, TableInfo.Column>(1);
                _columnsSpOrderPrint.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderPrint = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderPrint = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderPrint = new TableInfo("sp_order_print", _columnsSpOrderPrint, _foreignKeysSpOrderPrint, _indicesSpOrderPrint);
                final TableInfo _existingSpOrderPrint = TableInfo.read(_db, "sp_order_print");
                if (!_infoSpOrderPrint.equals(_existingSpOrderPrint)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_print(com.norsano.fnb.staff.data.entity.order.SPOrderPrintEntity).\n"
                            + " Expected:\n" + _infoSpOrderPrint + "\n"
                            + " Found:\n" + _existingSpOrderPrint);
                }
                // Ten entries for sp_shift_non_cash_payment, all true. This is one of two tables
                // whose expected description includes a foreign key.
                final HashMap<String, TableInfo.Column> _columnsSpShiftNonCashPayment = new HashMap<String, TableInfo.Column>(10);
                _columnsSpShiftNonCashPayment.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShiftNonCashPayment.put("cash_id", new TableInfo.Column("cash_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShiftNonCashPayment.put("payment_method_id", new TableInfo.Column("payment_method_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShiftNonCashPayment.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShiftNonCashPayment.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShiftNonCashPayment.put("income", new TableInfo.Column("income", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShiftNonCashPayment.put("expense", new TableInfo.Column("expense", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShiftNonCashPayment.put("revenue", new TableInfo.Column("revenue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShiftNonCashPayment.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpShiftNonCashPayment.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Capacity 1: sp_shift_non_cash_payment declares exactly one foreign key.
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpShiftNonCashPayment = new HashSet<TableInfo.ForeignKey>(1);
                // ForeignKey arguments are parent table, on-delete action, on-update action, child
                // columns and parent columns. CASCADE and NO ACTION match the CREATE statement's
                // ON DELETE CASCADE and ON UPDATE NO ACTION, and dropping or changing either
                // action on disk fails here.
                _foreignKeysSpShiftNonCashPayment.add(new TableInfo.ForeignKey("sp_cash_drawer", "CASCADE", "NO ACTION", Arrays.asList("cash_id"), Arrays.asList("client_id")));
                final HashSet<TableInfo.Index> _indicesSpShiftNonCashPayment = new HashSet<TableInfo.Index>(1);
                // false marks this index as non-unique, matching the plain CREATE INDEX on
                // cash_id.
                _indicesSpShiftNonCashPayment.add(new TableInfo.Index("index_sp_shift_non_cash_payment_cash_id", false, Arrays.asList("cash_id")));
                final TableInfo _infoSpShiftNonCashPayment = new TableInfo("sp_shift_non_cash_payment", _columnsSpShiftNonCashPayment, _foreignKeysSpShiftNonCashPayment, _indicesSpShiftNonCashPayment);
                final TableInfo _existingSpShiftNonCashPayment = TableInfo.read(_db, "sp_shift_non_cash_payment");
                if (!_infoSpShiftNonCashPayment.equals(_existingSpShiftNonCashPayment)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_shift_non_cash_payment(com.norsano.fnb.staff.data.entity.cash.SPShiftNonCashPaymentEntity).\n"
                            + " Expected:\n" + _infoSpShiftNonCashPayment + "\n"
                            + " Found:\n" + _existingSpShiftNonCashPayment);
                }
                // Fourteen entries for sp_cash_flow. cashier_id, cashier_name and
                // payment_method_type are false, and the rest true.
                final HashMap<String, TableInfo.Column> _columnsSpCashFlow = new HashMap<String, TableInfo.Column>(14);
                _columnsSpCashFlow.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashFlow.put("cash_id", new TableInfo.Column("cash_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashFlow.put("object_id", new TableInfo.Column("object_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashFlow.put("cashier_id", new TableInfo.Column("cashier_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashFlow.put("cashier_name", new TableInfo.Column("cashier_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashFlow.put("money", new TableInfo.Column("money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashFlow.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashFlow.put("payment_method_id", new TableInfo.Column("payment_method_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashFlow.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashFlow.put("reason_id", new TableInfo.Column("reason_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashFlow.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashFlow.put("client_time", new TableInfo.Column("client_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashFlow.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashFlow.put("payment_method_type", new TableInfo.Column("payment_method_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpCashFlow = new HashSet<TableInfo.ForeignKey>(1);
                // Same foreign key shape as on sp_shift_non_cash_payment: cash_id refers to
                // sp_cash_drawer.client_id, cascading on delete.
                _foreignKeysSpCashFlow.add(new TableInfo.ForeignKey("sp_cash_drawer", "CASCADE", "NO ACTION", Arrays.asList("cash_id"), Arrays.asList("client_id")));
                final HashSet<TableInfo.Index> _indicesSpCashFlow = new HashSet<TableInfo.Index>(1);
                // Non-unique index on sp_cash_flow.cash_id, with the exact name used in
                // createAllTables.
                _indicesSpCashFlow.add(new TableInfo.Index("index_sp_cash_flow_cash_id", false, Arrays.asList("cash_id")));
                final TableInfo _infoSpCashFlow = new TableInfo("sp_cash_flow", _columnsSpCashFlow, _foreignKeysSpCashFlow, _indicesSpCashFlow);
                final TableInfo _existingSpCashFlow = TableInfo.read(_db, "sp_cash_flow");
                if (!_infoSpCashFlow.equals(_existingSpCashFlow)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_cash_flow(com.norsano.fnb.staff.data.entity.cash.SPCashFlowEntity).\n"
                            + " Expected:\n" + _infoSpCashFlow + "\n"
                            + " Found:\n" + _existingSpCashFlow);
                }
                // Twenty-seven entries for sp_cash_drawer. withdraw_money and money_debit are
                // false, and the other twenty-five true.
                final HashMap<String, TableInfo.Column> _columnsSpCashDrawer = new HashMap<String, TableInfo.Column>(27);
                _columnsSpCashDrawer.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("cashier_name", new TableInfo.Column("cashier_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("expected_money", new TableInfo.Column("expected_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("tipped_money", new TableInfo.Column("tipped_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("collected_money", new TableInfo.Column("collected_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("refund_money", new TableInfo.Column("refund_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("income_money", new TableInfo.Column("income_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("expense_money", new TableInfo.Column("expense_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("initial_money", new TableInfo.Column("initial_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("revenue_money", new TableInfo.Column("revenue_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("revenue_dine_in", new TableInfo.Column("revenue_dine_in", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("revenue_take_away", new TableInfo.Column("revenue_take_away", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("revenue_delivery", new TableInfo.Column("revenue_delivery", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("partner_fee", new TableInfo.Column("partner_fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("partner_fee_card", new TableInfo.Column("partner_fee_card", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("time_start", new TableInfo.Column("time_start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("time_end", new TableInfo.Column("time_end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("count_order", new TableInfo.Column("count_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("deposit", new TableInfo.Column("deposit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("deposit_refund", new TableInfo.Column("deposit_refund", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("withdraw_money", new TableInfo.Column("withdraw_money", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCashDrawer.put("money_debit", new TableInfo.Column("money_debit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty set: sp_cash_drawer is the parent of the two foreign keys, and in SQLite a
                // foreign key is recorded on the child table, so none appears on this table's
                // description.
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpCashDrawer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpCashDrawer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpCashDrawer = new TableInfo("sp_cash_drawer", _columnsSpCashDrawer, _foreignKeysSpCashDrawer, _indicesSpCashDrawer);
                final TableInfo _existingSpCashDrawer = TableInfo.read(_db, "sp_cash_drawer");
                if (!_infoSpCashDrawer.equals(_existingSpCashDrawer)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_cash_drawer(com.norsano.fnb.staff.data.entity.cash.SPCashDrawerEntity).\n"
                            + " Expected:\n" + _infoSpCashDrawer + "\n"
                            + " Found:\n" + _existingSpCashDrawer);
                }
                // Twenty-two entries for sp_order_shipments. Only client_id and order_id are true,
                // and every other column is false.
                final HashMap<String, TableInfo.Column> _columnsSpOrderShipments = new HashMap<String, TableInfo.Column>(22);
                _columnsSpOrderShipments.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("delivery_service_provider_id", new TableInfo.Column("delivery_service_provider_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("delivery_service_package", new TableInfo.Column("delivery_service_package", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("order_time", new TableInfo.Column("order_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("delivery_status", new TableInfo.Column("delivery_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("tracking_code", new TableInfo.Column("tracking_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("tracking_url", new TableInfo.Column("tracking_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("shipping_method_id", new TableInfo.Column("shipping_method_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("shipping_method_type", new TableInfo.Column("shipping_method_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("shipping_method_name", new TableInfo.Column("shipping_method_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // cod_amount is expected as TEXT, as are delivery_fee and partner_fee below,
                // matching the CREATE statement rather than a numeric type.
                _columnsSpOrderShipments.put("cod_amount", new TableInfo.Column("cod_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("delivery_fee", new TableInfo.Column("delivery_fee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("sender_address", new TableInfo.Column("sender_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("partner_order_id", new TableInfo.Column("partner_order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("estimated_delivery_time", new TableInfo.Column("estimated_delivery_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("distance_estimated", new TableInfo.Column("distance_estimated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("specific_partner_request", new TableInfo.Column("specific_partner_request", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("shipment_address", new TableInfo.Column("shipment_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("supplier_phone", new TableInfo.Column("supplier_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("supplier_name", new TableInfo.Column("supplier_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderShipments.put("partner_fee", new TableInfo.Column("partner_fee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderShipments = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderShipments = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderShipments = new TableInfo("sp_order_shipments", _columnsSpOrderShipments, _foreignKeysSpOrderShipments, _indicesSpOrderShipments);
                final TableInfo _existingSpOrderShipments = TableInfo.read(_db, "sp_order_shipments");
                if (!_infoSpOrderShipments.equals(_existingSpOrderShipments)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_shipments(com.norsano.fnb.staff.data.entity.order.SPOrderShipmentEntity).\n"
                            + " Expected:\n" + _infoSpOrderShipments + "\n"
                            + " Found:\n" + _existingSpOrderShipments);
                }
                // Forty-two entries for sp_kitchen_item. category and stock_unit are false, and
                // the other forty true.
                final HashMap<String, TableInfo.Column> _columnsSpKitchenItem = new HashMap<String, TableInfo.Column>(42);
                _columnsSpKitchenItem.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("cashier_name", new TableInfo.Column("cashier_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("item_name", new TableInfo.Column("item_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("item_type", new TableInfo.Column("item_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("line_item_id", new TableInfo.Column("line_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("mod_options", new TableInfo.Column("mod_options", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("modified_on", new TableInfo.Column("modified_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("new_quantity", new TableInfo.Column("new_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("cache_new_quantity", new TableInfo.Column("cache_new_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("processing_quantity", new TableInfo.Column("processing_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("cache_processing_quantity", new TableInfo.Column("cache_processing_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("finished_quantity", new TableInfo.Column("finished_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("cache_finished_quantity", new TableInfo.Column("cache_finished_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("waiting_cancel_quantity", new TableInfo.Column("waiting_cancel_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("cache_waiting_cancel_quantity", new TableInfo.Column("cache_waiting_cancel_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("cancel_quantity", new TableInfo.Column("cancel_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("cache_cancel_quantity", new TableInfo.Column("cache_cancel_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("ready_to_serve_quantity", new TableInfo.Column("ready_to_serve_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // reject_by_kitchen_quantity sits between ready_to_serve_quantity and
                // cache_ready_to_serve_quantity, as in the CREATE statement. It has no cache_
                // counterpart.
                _columnsSpKitchenItem.put("reject_by_kitchen_quantity", new TableInfo.Column("reject_by_kitchen_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("cache_ready_to_serve_quantity", new TableInfo.Column("cache_ready_to_serve_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("stock_unit", new TableInfo.Column("stock_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("stock_unit_id", new TableInfo.Column("stock_unit_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("user_type", new TableInfo.Column("user_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("variant", new TableInfo.Column("variant", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("kitchen_id", new TableInfo.Column("kitchen_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("kitchen_receipt_id", new TableInfo.Column("kitchen_receipt_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("kitchen_receipt_name", new TableInfo.Column("kitchen_receipt_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("dine_type", new TableInfo.Column("dine_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("kitchen_receipt_time", new TableInfo.Column("kitchen_receipt_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenItem.put("sub_kitchen", new TableInfo.Column("sub_kitchen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpKitchenItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpKitchenItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpKitchenItem = new TableInfo("sp_kitchen_item", _columnsSpKitchenItem, _foreignKeysSpKitchenItem, _indicesSpKitchenItem);
                final TableInfo _existingSpKitchenItem = TableInfo.read(_db, "sp_kitchen_item");
                if (!_infoSpKitchenItem.equals(_existingSpKitchenItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_kitchen_item(com.norsano.fnb.staff.data.entity.kitchen_receipt.item.SPKitchenItemEntity).\n"
                            + " Expected:\n" + _infoSpKitchenItem + "\n"
                            + " Found:\n" + _existingSpKitchenItem);
                }
                // Twenty entries for sp_kitchen_receipt. cart_table and kitchen_id are false, and
                // the rest true.
                final HashMap<String, TableInfo.Column> _columnsSpKitchenReceipt = new HashMap<String, TableInfo.Column>(20);
                _columnsSpKitchenReceipt.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("cart_table", new TableInfo.Column("cart_table", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("cashier_name", new TableInfo.Column("cashier_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("dine_type", new TableInfo.Column("dine_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("kitchen_id", new TableInfo.Column("kitchen_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("merchant_id", new TableInfo.Column("merchant_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("shipping_method_type", new TableInfo.Column("shipping_method_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("user_type", new TableInfo.Column("user_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("cart_name", new TableInfo.Column("cart_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("shipping_method_name", new TableInfo.Column("shipping_method_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("partner_short_order_id", new TableInfo.Column("partner_short_order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpKitchenReceipt.put("partner_order_id", new TableInfo.Column("partner_order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // receiptNumber is checked in camel case, matching the CREATE statement. A
                // snake-case receipt_number would not match.
                _columnsSpKitchenReceipt.put("receiptNumber", new TableInfo.Column("receiptNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpKitchenReceipt = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpKitchenReceipt = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpKitchenReceipt = new TableInfo("sp_kitchen_receipt", _columnsSpKitchenReceipt, _foreignKeysSpKitchenReceipt, _indicesSpKitchenReceipt);
                final TableInfo _existingSpKitchenReceipt = TableInfo.read(_db, "sp_kitchen_receipt");
                if (!_infoSpKitchenReceipt.equals(_existingSpKitchenReceipt)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_kitchen_receipt(com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptEntity).\n"
                            + " Expected:\n" + _infoSpKitchenReceipt + "\n"
                            + " Found:\n" + _existingSpKitchenReceipt);
                }
                // Eighteen entries for sp_notification. Only client_id is true, and every other
                // column is false.
                final HashMap<String, TableInfo.Column> _columnsSpNotification = new HashMap<String, TableInfo.Column>(18);
                _columnsSpNotification.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("actor_id", new TableInfo.Column("actor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("actor_name", new TableInfo.Column("actor_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("client_time", new TableInfo.Column("client_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("content_en", new TableInfo.Column("content_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("mark_read", new TableInfo.Column("mark_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("message_category", new TableInfo.Column("message_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("message_users", new TableInfo.Column("message_users", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // store_id is expected as TEXT and nullable here, unlike the INTEGER NOT NULL
                // store_id in most maps.
                _columnsSpNotification.put("store_id", new TableInfo.Column("store_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("subject_en", new TableInfo.Column("subject_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpNotification.put("object_id", new TableInfo.Column("object_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpNotification = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpNotification = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpNotification = new TableInfo("sp_notification", _columnsSpNotification, _foreignKeysSpNotification, _indicesSpNotification);
                final TableInfo _existingSpNotification = TableInfo.read(_db, "sp_notification");
                if (!_infoSpNotification.equals(_existingSpNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_notification(com.norsano.fnb.staff.data.entity.noti.SPNotifyEntity).\n"
                            + " Expected:\n" + _infoSpNotification + "\n"
                            + " Found:\n" + _existingSpNotification);
                }
                // Four entries for sp_read_time. Only the key is true.
                final HashMap<String, TableInfo.Column> _columnsSpReadTime = new HashMap<String, TableInfo.Column>(4);
                _columnsSpReadTime.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpReadTime.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpReadTime.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpReadTime.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpReadTime = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpReadTime = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpReadTime = new TableInfo("sp_read_time", _columnsSpReadTime, _foreignKeysSpReadTime, _indicesSpReadTime);
                final TableInfo _existingSpReadTime = TableInfo.read(_db, "sp_read_time");
                if (!_infoSpReadTime.equals(_existingSpReadTime)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_read_time(com.norsano.fnb.staff.data.entity.noti.SPReadTimeEntity).\n"
                            + " Expected:\n" + _infoSpReadTime + "\n"
                            + " Found:\n" + _existingSpReadTime);
                }
                // Sixteen entries for sp_e_invoice, all TEXT. Only client_id is true.
                final HashMap<String, TableInfo.Column> _columnsSpEInvoice = new HashMap<String, TableInfo.Column>(16);
                _columnsSpEInvoice.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpEInvoice.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpEInvoice.put("cus_name", new TableInfo.Column("cus_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpEInvoice.put("cus_phone", new TableInfo.Column("cus_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpEInvoice.put("cus_id", new TableInfo.Column("cus_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpEInvoice.put("cus_email", new TableInfo.Column("cus_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpEInvoice.put("tax", new TableInfo.Column("tax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpEInvoice.put("tax_rec", new TableInfo.Column("tax_rec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpEInvoice.put("tax_rec_address", new TableInfo.Column("tax_rec_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpEInvoice.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpEInvoice.put("print", new TableInfo.Column("print", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpEInvoice.put("export_for", new TableInfo.Column("export_for", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpEInvoice.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpEInvoice.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpEInvoice.put("series", new TableInfo.Column("series", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpEInvoice.put("invoice_series_id", new TableInfo.Column("invoice_series_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpEInvoice = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpEInvoice = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpEInvoice = new TableInfo("sp_e_invoice", _columnsSpEInvoice, _foreignKeysSpEInvoice, _indicesSpEInvoice);
                final TableInfo _existingSpEInvoice = TableInfo.read(_db, "sp_e_invoice");
                if (!_infoSpEInvoice.equals(_existingSpEInvoice)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_e_invoice(com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoiceEntity).\n"
                            + " Expected:\n" + _infoSpEInvoice + "\n"
                            + " Found:\n" + _existingSpEInvoice);
                }
                // Four entries for sp_payment_method_setting. Only the key is true, and no index
                // is expected on payment_method_id or setting_key.
                final HashMap<String, TableInfo.Column> _columnsSpPaymentMethodSetting = new HashMap<String, TableInfo.Column>(4);
                _columnsSpPaymentMethodSetting.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpPaymentMethodSetting.put("payment_method_id", new TableInfo.Column("payment_method_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpPaymentMethodSetting.put("setting_key", new TableInfo.Column("setting_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpPaymentMethodSetting.put("setting_value", new TableInfo.Column("setting_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpPaymentMethodSetting = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpPaymentMethodSetting = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpPaymentMethodSetting = new TableInfo("sp_payment_method_setting", _columnsSpPaymentMethodSetting, _foreignKeysSpPaymentMethodSetting, _indicesSpPaymentMethodSetting);
                final TableInfo _existingSpPaymentMethodSetting = TableInfo.read(_db, "sp_payment_method_setting");
                if (!_infoSpPaymentMethodSetting.equals(_existingSpPaymentMethodSetting)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_payment_method_setting(com.norsano.fnb.staff.data.entity.payment_method.SPPaymentMethodSettingEntity).\n"
                            + " Expected:\n" + _infoSpPaymentMethodSetting + "\n"
                            + " Found:\n" + _existingSpPaymentMethodSetting);
                }
                // Seven entries for sp_order_item_options. value is REAL and false, and every
                // column except the key is false.
                final HashMap<String, TableInfo.Column> _columnsSpOrderItemOptions = new HashMap<String, TableInfo.Column>(7);
                _columnsSpOrderItemOptions.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemOptions.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemOptions.put("order_item_id", new TableInfo.Column("order_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemOptions.put("object_id", new TableInfo.Column("object_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemOptions.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemOptions.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpOrderItemOptions.put("option_class", new TableInfo.Column("option_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpOrderItemOptions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpOrderItemOptions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpOrderItemOptions = new TableInfo("sp_order_item_options", _columnsSpOrderItemOptions, _foreignKeysSpOrderItemOptions, _indicesSpOrderItemOptions);
                final TableInfo _existingSpOrderItemOptions = TableInfo.read(_db, "sp_order_item_options");
                if (!_infoSpOrderItemOptions.equals(_existingSpOrderItemOptions)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_order_item_options(com.norsano.fnb.staff.data.entity.order.SPOrderItemOptionEntity).\n"
                            + " Expected:\n" + _infoSpOrderItemOptions + "\n"
                            + " Found:\n" + _existingSpOrderItemOptions);
                }
                // Seven entries for sp_qr_order. Only the key is true.
                final HashMap<String, TableInfo.Column> _columnsSpQrOrder = new HashMap<String, TableInfo.Column>(7);
                _columnsSpQrOrder.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpQrOrder.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpQrOrder.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpQrOrder.put("message_status", new TableInfo.Column("message_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The keyword column table is checked by its bare name, without the quoting the
                // CREATE statement needs.
                _columnsSpQrOrder.put("table", new TableInfo.Column("table", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpQrOrder.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpQrOrder.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpQrOrder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpQrOrder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpQrOrder = new TableInfo("sp_qr_order", _columnsSpQrOrder, _foreignKeysSpQrOrder, _indicesSpQrOrder);
                final TableInfo _existingSpQrOrder = TableInfo.read(_db, "sp_qr_order");
                if (!_infoSpQrOrder.equals(_existingSpQrOrder)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_qr_order(com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderEntity).\n"
                            + " Expected:\n" + _infoSpQrOrder + "\n"
                            + " Found:\n" + _existingSpQrOrder);
                }
                // Five entries for sp_item_default. Only the key is true.
                final HashMap<String, TableInfo.Column> _columnsSpItemDefault = new HashMap<String, TableInfo.Column>(5);
                _columnsSpItemDefault.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemDefault.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemDefault.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemDefault.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpItemDefault.put("default_item_mappings", new TableInfo.Column("default_item_mappings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpItemDefault = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpItemDefault = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpItemDefault = new TableInfo("sp_item_default", _columnsSpItemDefault, _foreignKeysSpItemDefault, _indicesSpItemDefault);
                final TableInfo _existingSpItemDefault = TableInfo.read(_db, "sp_item_default");
                if (!_infoSpItemDefault.equals(_existingSpItemDefault)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_item_default(com.norsano.fnb.staff.data.entity.item_default.SPItemDefaultEntity).\n"
                            + " Expected:\n" + _infoSpItemDefault + "\n"
                            + " Found:\n" + _existingSpItemDefault);
                }
                // Six entries for sp_print_error. client_id and data_id are true, and the other
                // four false.
                final HashMap<String, TableInfo.Column> _columnsSpPrintError = new HashMap<String, TableInfo.Column>(6);
                _columnsSpPrintError.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpPrintError.put("data_id", new TableInfo.Column("data_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpPrintError.put("printer", new TableInfo.Column("printer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpPrintError.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpPrintError.put("type_data", new TableInfo.Column("type_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpPrintError.put("type_printer", new TableInfo.Column("type_printer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpPrintError = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpPrintError = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpPrintError = new TableInfo("sp_print_error", _columnsSpPrintError, _foreignKeysSpPrintError, _indicesSpPrintError);
                final TableInfo _existingSpPrintError = TableInfo.read(_db, "sp_print_error");
                if (!_infoSpPrintError.equals(_existingSpPrintError)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_print_error(com.norsano.fnb.staff.data.entity.print_error.SPPrintErrorEntity).\n"
                            + " Expected:\n" + _infoSpPrintError + "\n"
                            + " Found:\n" + _existingSpPrintError);
                }
                // Four entries for sp_cart_print_count. Only the key is true.
                final HashMap<String, TableInfo.Column> _columnsSpCartPrintCount = new HashMap<String, TableInfo.Column>(4);
                // cart_id holds key position 1, so this table allows one row per cart and has no
                // client_id column at all.
                _columnsSpCartPrintCount.put("cart_id", new TableInfo.Column("cart_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCartPrintCount.put("temporary_number", new TableInfo.Column("temporary_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCartPrintCount.put("order_number", new TableInfo.Column("order_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpCartPrintCount.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpCartPrintCount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpCartPrintCount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpCartPrintCount = new TableInfo("sp_cart_print_count", _columnsSpCartPrintCount, _foreignKeysSpCartPrintCount, _indicesSpCartPrintCount);
                final TableInfo _existingSpCartPrintCount = TableInfo.read(_db, "sp_cart_print_count");
                if (!_infoSpCartPrintCount.equals(_existingSpCartPrintCount)) {
                    return new RoomOpenHelper.ValidationResult(false, "sp_cart_print_count(com.norsano.fnb.staff.data.entity.print_count.SPCartPrintCountEntity).\n"
                            + " Expected:\n" + _infoSpCartPrintCount + "\n"
                            + " Found:\n" + _existingSpCartPrintCount);
                }
                // Reached only when all 62 comparisons matched. A valid result with a null message
                // lets RoomOpenHelper finish opening.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Runs after migrations and a successful validation. Nothing is done here.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "fdc09e34e43515ff11391e4fa078e7e9", "59d321cf7183b9959aad9a60249553fe");
        // Combines the caller's context and database name with the open callback built above. A
        // null name gives an in-memory database, so no file is kept between process runs.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration builds the concrete helper. Creating it does not open
        // the database; the callback above runs its create, migrate, validate and open steps when
        // a database is first requested.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        // Returned to the Room base class, which keeps it and asks it for database connections.
        return _helper;
    }

}
