/*
 * Adds four nullable columns to sp_order_items for schema 7: discount_name and discount_type as
 * text, and discount_value and discounted_value as real.
 */
package com.norsano.fnb.staff.data.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration6To7 : Migration(6, 7) {

  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      database.execSQL("ALTER TABLE `sp_order_items`  ADD COLUMN `discount_name` TEXT")
      database.execSQL("ALTER TABLE `sp_order_items`  ADD COLUMN `discount_type` TEXT")
      database.execSQL("ALTER TABLE `sp_order_items`  ADD COLUMN `discount_value` REAL")
      database.execSQL("ALTER TABLE `sp_order_items`  ADD COLUMN `discounted_value` REAL")
    } catch (e: Exception) {
      e.printStackTrace()
      // Errors are printed and then rethrown to the caller.
      throw e
    }
  }
}
