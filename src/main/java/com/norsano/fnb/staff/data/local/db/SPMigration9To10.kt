/*
 * Adds a nullable payment_method_type text column to sp_order_payments for schema 10.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration9To10(private val context: Context, private val dbName: String): Migration(9, 10) {
  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      database.execSQL("ALTER TABLE `sp_order_payments` ADD COLUMN `payment_method_type` TEXT")
    } catch (e: Exception) {
      // On failure the dbName database is deleted, with no log and no rethrow.
      context.deleteDatabase(dbName)
    }
  }
}
