/*
 * Creates the sp_payment_method_setting table for schema 29, holding setting_key and setting_value
 * text pairs per payment_method_id, keyed by client_id.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration28To29(private val context: Context, private val dbName: String) :
  Migration(28, 29) {
  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      database.execSQL("CREATE TABLE IF NOT EXISTS `sp_payment_method_setting` (`client_id` TEXT NOT NULL, `payment_method_id` TEXT, `setting_key` TEXT, `setting_value` TEXT, PRIMARY KEY(`client_id`))")
    } catch (e: Exception) {
      e.printStackTrace()
      // The stack trace is printed first, then the dbName database is deleted and the exception is
      // swallowed.
      context.deleteDatabase(dbName)
    }
  }
}
