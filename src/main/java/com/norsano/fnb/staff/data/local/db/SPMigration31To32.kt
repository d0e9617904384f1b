/*
 * Moves to schema 32 by creating the sp_order_item_options table and adding nullable item_option,
 * tax, type and cart_version columns to existing order, item and cart tables.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration31To32(private val context: Context, private val dbName: String) :
  Migration(31, 32) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Statements run in the order written, and the first one that throws skips all those after it.
    try {
      database.execSQL("ALTER TABLE `sp_order_combos` ADD COLUMN `item_option` TEXT ")
      database.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_item_options` (`client_id` TEXT NOT NULL, `order_id` TEXT, `order_item_id` TEXT, `object_id` TEXT, `key` TEXT, `value` REAL, PRIMARY KEY(`client_id`))")
      database.execSQL("ALTER TABLE `sp_items` ADD COLUMN `tax` REAL ")
      database.execSQL("ALTER TABLE `sp_order_tax` ADD COLUMN `type` TEXT ")
      database.execSQL("ALTER TABLE `sp_order_items` ADD COLUMN `tax` REAL ")
      database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `cart_version` INTEGER ")
    } catch (e: Exception) {
      e.printStackTrace()
      // The catch prints the trace, deletes the dbName database and does not rethrow.
      context.deleteDatabase(dbName)
    }
  }
}
