/*
 * Upgrades the schema from version 16 to 17. It drops the stored 'order' entry from sp_versions,
 * creates the cash-drawer table with two child tables and their cash_id indexes, creates an
 * order-shipment table, and adds nullable columns to three existing tables. The statements run in
 * one fixed sequence, and the first one that throws skips all the rest. In that case the stack
 * trace is printed and the database file named dbName is deleted, and migrate returns without
 * rethrowing.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1617(val context: Context, val dbName: String): Migration(16, 17) {

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // Only the row whose version_key is 'order' is removed; other version rows stay, and
            // if none matches nothing changes.
            database.execSQL("DELETE FROM `sp_versions` where `version_key` = 'order'")
            // This table references sp_cash_drawer before that table is created further down;
            // SQLite accepts a foreign-key clause naming a table that does not exist yet and
            // checks it only when rows are written with foreign keys enabled. ON DELETE CASCADE
            // removes a drawer's non-cash payment rows when that drawer row is deleted.
            database.execSQL("CREATE TABLE IF NOT EXISTS `sp_shift_non_cash_payment` (`client_id` TEXT NOT NULL, `cash_id` TEXT NOT NULL, `payment_method_id` TEXT NOT NULL, `payment_method_name` TEXT NOT NULL, `type` TEXT NOT NULL, `income` REAL NOT NULL, `expense` REAL NOT NULL, `revenue` REAL NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, PRIMARY KEY(`client_id`), FOREIGN KEY(`cash_id`) REFERENCES `sp_cash_drawer`(`client_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            // Indexes the foreign-key column so lookups and cascading deletes by cash_id do not
            // scan the whole table.
            database.execSQL("CREATE INDEX index_sp_shift_non_cash_payment_cash_id ON sp_shift_non_cash_payment(cash_id)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `sp_cash_flow` (`client_id` TEXT NOT NULL, `cash_id` TEXT NOT NULL, `object_id` TEXT NOT NULL, `cashier_id` TEXT, `cashier_name` TEXT, `money` REAL NOT NULL, `type` TEXT NOT NULL, `payment_method_id` TEXT NOT NULL, `payment_method_name` TEXT NOT NULL, `reason_id` TEXT NOT NULL, `note` TEXT NOT NULL, `client_time` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, PRIMARY KEY(`client_id`), FOREIGN KEY(`cash_id`) REFERENCES `sp_cash_drawer`(`client_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            database.execSQL("CREATE INDEX index_sp_cash_flow_cash_id ON  sp_cash_flow(cash_id)")
            // Parent table for both cash_id foreign keys above; its money and count columns are
            // NOT NULL without defaults, so inserts must supply every one.
            database.execSQL("CREATE TABLE IF NOT EXISTS `sp_cash_drawer` (`client_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `cashier_name` TEXT NOT NULL, `status` TEXT NOT NULL, `expected_money` REAL NOT NULL, `tipped_money` REAL NOT NULL, `collected_money` REAL NOT NULL, `refund_money` REAL NOT NULL, `income_money` REAL NOT NULL, `expense_money` REAL NOT NULL, `initial_money` REAL NOT NULL, `revenue_money` REAL NOT NULL, `revenue_dine_in` REAL NOT NULL, `revenue_take_away` REAL NOT NULL, `revenue_delivery` REAL NOT NULL, `partner_fee` REAL NOT NULL, `partner_fee_card` REAL NOT NULL, `time_start` INTEGER NOT NULL, `time_end` INTEGER NOT NULL, `note` TEXT NOT NULL, `count_order` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, `deposit` REAL NOT NULL, `deposit_refund` REAL NOT NULL, PRIMARY KEY(`client_id`))")
            database.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_shipments` (`client_id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `delivery_service_provider_id` TEXT, `delivery_service_package` TEXT, `order_time` INTEGER, `delivery_status` TEXT, `tracking_code` TEXT, `tracking_url` TEXT, `shipping_method_id` TEXT, `shipping_method_type` TEXT, `shipping_method_name` TEXT, `cod_amount` TEXT, `delivery_fee` TEXT, `sender_address` TEXT, `partner_order_id` TEXT, `estimated_delivery_time` INTEGER, `distance_estimated` TEXT, `specific_partner_request` TEXT, `shipment_address` TEXT, `supplier_phone` TEXT, `supplier_name` TEXT, `partner_fee` TEXT, PRIMARY KEY(`client_id`))")

            database.execSQL("ALTER TABLE `sp_order_cancel_not_cart` ADD COLUMN `cash_id` TEXT")
            database.execSQL("ALTER TABLE `sp_sync` ADD COLUMN `diff_value` TEXT")
            // Eight user and confirm-user columns plus cash_id go onto sp_order_refund one
            // statement at a time, since SQLite's ALTER TABLE adds a single column per statement.
            database.execSQL("ALTER TABLE `sp_order_refund` ADD COLUMN `confirm_user_id` TEXT")
            database.execSQL("ALTER TABLE `sp_order_refund` ADD COLUMN `confirm_user_type` TEXT")
            database.execSQL("ALTER TABLE `sp_order_refund` ADD COLUMN `confirm_user_name` TEXT")
            database.execSQL("ALTER TABLE `sp_order_refund` ADD COLUMN `confirm_full_name` TEXT")
            database.execSQL("ALTER TABLE `sp_order_refund` ADD COLUMN `user_id` TEXT")
            database.execSQL("ALTER TABLE `sp_order_refund` ADD COLUMN `user_type` TEXT")
            database.execSQL("ALTER TABLE `sp_order_refund` ADD COLUMN `user_name` TEXT")
            database.execSQL("ALTER TABLE `sp_order_refund` ADD COLUMN `full_name` TEXT")
            database.execSQL("ALTER TABLE `sp_order_refund` ADD COLUMN `cash_id` TEXT")
        } catch (e: Exception) {
            e.printStackTrace()
            context.deleteDatabase(dbName)
        }
    }
}
