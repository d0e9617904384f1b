/*
 * Creates the sp_print_error table for schema 34, where data_id is NOT NULL alongside the
 * client_id key and the other four text columns are nullable.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration33To34(private val context: Context, private val dbName: String) :
  Migration(33, 34) {
  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      database.execSQL("CREATE TABLE IF NOT EXISTS `sp_print_error` (`client_id` TEXT NOT NULL, `data_id` TEXT NOT NULL, `printer` TEXT, `data` TEXT, `type_data` TEXT, `type_printer` TEXT, PRIMARY KEY(`client_id`))")
    } catch (e: Exception) {
      e.printStackTrace()
      // Errors are printed, the dbName database is deleted, and the error is logged without being
      // rethrown.
      context.deleteDatabase(dbName)
      Log.v("DevDatabase", "error $e")
    }
  }
}
