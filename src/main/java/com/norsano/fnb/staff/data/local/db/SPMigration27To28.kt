/*
 * Adds a nullable integer is_not_synced column to sp_order_carts for schema 28; existing rows read
 * NULL because no default is given.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration27To28(private val context: Context, private val dbName: String) :
  Migration(27, 28) {
  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `is_not_synced` INTEGER ")
    } catch (e: Exception) {
      // On failure the dbName database is deleted before the log call, and the exception is not
      // rethrown.
      context.deleteDatabase(dbName)
      Log.v("DevDatabase", "error $e")
    }
  }
}
