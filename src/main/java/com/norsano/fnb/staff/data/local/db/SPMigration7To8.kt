/*
 * Adds nullable collections_apply and apply_for_customer text columns to sp_discounts for schema
 * 8.
 */
package com.norsano.fnb.staff.data.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration7To8 : Migration(7, 8) {

  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      database.execSQL("ALTER TABLE `sp_discounts`  ADD COLUMN `collections_apply` TEXT")
      database.execSQL("ALTER TABLE `sp_discounts`  ADD COLUMN `apply_for_customer` TEXT")
      // Only sp_versions rows whose version_key is 'discount' are removed, and other version rows
      // stay.
      database.execSQL("DELETE FROM `sp_versions` where `version_key` = 'discount'")
    } catch (e: Exception) {
      e.printStackTrace()
      // Failures are printed and rethrown.
      throw e
    }
  }
}
