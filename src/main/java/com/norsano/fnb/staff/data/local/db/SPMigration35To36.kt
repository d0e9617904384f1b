/*
 * Adds a nullable export_for text column to sp_e_invoice, the table SPMigration26To27 creates, for
 * schema 36.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration35To36(private val context: Context, private val dbName: String) :
  Migration(35, 36) {
  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      database.execSQL("ALTER TABLE `sp_e_invoice` ADD COLUMN `export_for` TEXT ")
    } catch (e: Exception) {
      // Any failure deletes the dbName database and is only logged.
      context.deleteDatabase(dbName)
      Log.v("DevDatabase", "error $e")
    }
  }
}
