/*
 * Upgrades the schema from version 20 to 21 by creating the kitchen item and kitchen receipt
 * tables, emptying sp_order_carts along with its 'cart' version row, adding kitchen_id to
 * sp_order_items, and removing the 'store_setting' version row. The statements run in order and
 * the first exception stops the rest. The catch prints the stack trace and deletes the database
 * file named dbName, and the error is not rethrown.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2021(private val context: Context, private val dbName: String): Migration(20, 21) {

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // Most quantity columns are paired with a cache_ counterpart, while quantity and
            // reject_by_kitchen_quantity are not; all are REAL NOT NULL with no default, so every
            // insert must supply them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `sp_kitchen_item` (`client_id` TEXT NOT NULL, `cart_id` TEXT NOT NULL, `cashier_name` TEXT NOT NULL, `category` TEXT, `category_id` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `item_id` TEXT NOT NULL, `item_name` TEXT NOT NULL, `item_type` TEXT NOT NULL, `line_item_id` TEXT NOT NULL, `mod_options` TEXT NOT NULL, `modified_on` INTEGER NOT NULL, `note` TEXT NOT NULL, `new_quantity` REAL NOT NULL, `cache_new_quantity` REAL NOT NULL, `processing_quantity` REAL NOT NULL, `cache_processing_quantity` REAL NOT NULL, `finished_quantity` REAL NOT NULL, `cache_finished_quantity` REAL NOT NULL, `waiting_cancel_quantity` REAL NOT NULL, `cache_waiting_cancel_quantity` REAL NOT NULL, `cancel_quantity` REAL NOT NULL, `cache_cancel_quantity` REAL NOT NULL, `ready_to_serve_quantity` REAL NOT NULL, `reject_by_kitchen_quantity` REAL NOT NULL, `cache_ready_to_serve_quantity` REAL NOT NULL, `quantity` REAL NOT NULL, `stock_unit` TEXT, `stock_unit_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `user_type` TEXT NOT NULL, `variant` TEXT NOT NULL, `weight` REAL NOT NULL, `kitchen_id` TEXT NOT NULL, `kitchen_receipt_id` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `kitchen_receipt_name` TEXT NOT NULL, `dine_type` TEXT NOT NULL, `kitchen_receipt_time` INTEGER NOT NULL, `prefix` TEXT NOT NULL, PRIMARY KEY(`client_id`))")
            // cart_table and kitchen_id are the only nullable columns; every other column is NOT
            // NULL without a default.
            database.execSQL("CREATE TABLE IF NOT EXISTS `sp_kitchen_receipt` (`client_id` TEXT NOT NULL, `cart_id` TEXT NOT NULL, `cart_table` TEXT, `cashier_name` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `dine_type` TEXT NOT NULL, `kitchen_id` TEXT, `merchant_id` INTEGER NOT NULL, `shipping_method_type` TEXT NOT NULL, `status` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `user_type` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, `cart_name` TEXT NOT NULL, `shipping_method_name` TEXT NOT NULL, `partner_short_order_id` TEXT NOT NULL, `partner_order_id` TEXT NOT NULL, `receiptNumber` TEXT NOT NULL, PRIMARY KEY(`client_id`))")

            //Order Carts Entity
            database.execSQL("DELETE FROM `sp_order_carts`")
            database.execSQL("DELETE FROM `sp_versions` where `version_key` = 'cart'")

            //Order Item Entity
            database.execSQL("ALTER TABLE `sp_order_items` ADD COLUMN `kitchen_id` TEXT")

            //Store Setting Entity
            database.execSQL("DELETE FROM `sp_versions` where `version_key` ='store_setting'")
        } catch(e: Exception) {
            e.printStackTrace()

            context.deleteDatabase(dbName)
        }
    }
}
