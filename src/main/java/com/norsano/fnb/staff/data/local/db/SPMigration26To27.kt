/*
 * Moves the schema from version 26 to 27 by creating two new tables, sp_read_time and
 * sp_e_invoice, each keyed by a non-null text client_id.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration26To27(private val context: Context, private val dbName: String): Migration(26, 27) {
  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      // IF NOT EXISTS leaves a table that is already present untouched, so a rerun does not fail
      // on these statements.
      database.execSQL("CREATE TABLE IF NOT EXISTS `sp_read_time` (`client_id` TEXT NOT NULL, `user_id` TEXT, `type` TEXT, `time` INTEGER, PRIMARY KEY(`client_id`))")
      database.execSQL("CREATE TABLE IF NOT EXISTS `sp_e_invoice` (`client_id` TEXT NOT NULL, `order_id` TEXT, `cus_name` TEXT, `cus_phone` TEXT, `cus_id` TEXT, `cus_email` TEXT, `tax` TEXT, `tax_rec` TEXT, `tax_rec_address` TEXT, `note` TEXT, `print` TEXT, PRIMARY KEY(`client_id`))")
    } catch (e: Exception) {
      e.printStackTrace()
      // Any failure deletes the whole database named dbName and swallows the exception, so migrate
      // returns normally.
      context.deleteDatabase(dbName)
    }
  }
}
