/*
 * Upgrades version 11 to 12 by clearing stored menu data, creating sp_order_combos keyed by
 * client_id, and adding three nullable combo columns to sp_order_items; any failure deletes the
 * dbName database file.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration11To12(private val context: Context, private val dbName: String) : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // The 'menu' row in sp_versions is removed together with every sp_menus and
            // sp_menu_object_mapping row, so no menu version marker is left without its data.
            database.execSQL("DELETE FROM `sp_versions` where `version_key` = 'menu'")
            database.execSQL("DELETE FROM `sp_menus`")
            database.execSQL("DELETE FROM `sp_menu_object_mapping`")
            database.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_combos` (`client_id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `combo_id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `money` REAL NOT NULL, `item_price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `type` TEXT NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`client_id`))")
            database.execSQL("ALTER TABLE `sp_order_items` ADD COLUMN `combo_id` TEXT")
            database.execSQL("ALTER TABLE `sp_order_items` ADD COLUMN `combo_group_id` TEXT")
            database.execSQL("ALTER TABLE `sp_order_items` ADD COLUMN `combo_group_name` TEXT")
        } catch (e: Exception) {
            context.deleteDatabase(dbName)
        }
    }
}
