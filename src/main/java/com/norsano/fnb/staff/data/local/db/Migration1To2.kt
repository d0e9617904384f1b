/*
 * Upgrades version 1 to 2: adds kitchen_id to sp_items, creates sp_kitchen, adds items_deleted to
 * sp_order_carts, drops sp_order_changes and removes sp_sync rows whose action is
 * cancel_cart_item.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2(private val context: Context, private val dbName: String) : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE `sp_items`  ADD COLUMN `kitchen_id` TEXT")
            database.execSQL("CREATE TABLE IF NOT EXISTS `sp_kitchen` (`client_id` TEXT NOT NULL, `name` TEXT NOT NULL, `quantity` INTEGER, `created_on` INTEGER, `modified_on` INTEGER, PRIMARY KEY(`client_id`))")
            database.execSQL("ALTER TABLE `sp_order_carts`  ADD COLUMN `items_deleted` TEXT")
            // Without IF EXISTS this throws when sp_order_changes is absent, which skips the
            // sp_sync delete and jumps to the catch.
            database.execSQL("DROP TABLE `sp_order_changes`")
            database.execSQL("DELETE FROM `sp_sync` where `action` = 'cancel_cart_item'")
        } catch (e: Exception) {
            // The file is deleted first, then the exception is logged at verbose level under the
            // DevDatabase tag.
            context.deleteDatabase(dbName)
            Log.v("DevDatabase", "error $e")
        }
    }
}
