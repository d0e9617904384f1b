/*
 * Upgrades the schema from version 19 to 20. It first empties sp_variant, sp_order_carts and
 * sp_items and removes the 'cart' and 'item' version rows, then adds time and pricing columns to
 * sp_variant, version columns to sp_order_carts, and start and end times to sp_order_items. Any
 * failure prints the stack trace and deletes the database file named dbName.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1920(val context: Context, val dbName: String): Migration(19, 20) {

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("DELETE FROM `sp_variant`")
            database.execSQL("DELETE FROM `sp_order_carts`")
            database.execSQL("DELETE FROM `sp_items`")
            database.execSQL("DELETE FROM `sp_versions` where `version_key` ='cart'")
            database.execSQL("DELETE FROM `sp_versions` where `version_key` ='item'")
            database.execSQL("ALTER TABLE `sp_variant` ADD COLUMN `time_block` INTEGER")
            database.execSQL("ALTER TABLE `sp_variant` ADD COLUMN `time_unit` TEXT")
            database.execSQL("ALTER TABLE `sp_variant` ADD COLUMN `pricing_policies` TEXT")
            // SQLite requires a default when adding a NOT NULL column, so any row present would
            // get an empty string; the table has already been emptied above.
            database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `versions` TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `last_version` TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE `sp_order_items` ADD COLUMN `start_time` INTEGER")
            database.execSQL("ALTER TABLE `sp_order_items`  ADD COLUMN `end_time` INTEGER")
        } catch (e: Exception) {
            e.printStackTrace()
            context.deleteDatabase(dbName)
        }
    }
}
