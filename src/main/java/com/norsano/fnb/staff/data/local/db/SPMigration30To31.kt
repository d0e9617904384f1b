/*
 * Adds a nullable text discount_reason column to both sp_order_items and sp_order_discounts for
 * schema 31.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration30To31(private val context: Context, private val dbName: String) :
  Migration(30, 31) {
  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      database.execSQL("ALTER TABLE `sp_order_items` ADD COLUMN `discount_reason` TEXT ")
      database.execSQL("ALTER TABLE `sp_order_discounts` ADD COLUMN `discount_reason` TEXT ")
    } catch (e: Exception) {
      // If the first ALTER throws, the second is skipped; either way the dbName database is
      // deleted and the error is only logged.
      context.deleteDatabase(dbName)
      Log.v("DevDatabase", "error $e")
    }
  }
}
