/*
 * Creates two tables for schema 33: sp_qr_order, with content, message_status, table and title
 * text columns, and sp_item_default, with a text default_item_mappings column.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration32To33(private val context: Context, private val dbName: String) :
  Migration(32, 33) {
  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      // The column name table is an SQL keyword, so the backticks around it are required.
      database.execSQL("CREATE TABLE IF NOT EXISTS `sp_qr_order` (`client_id` TEXT NOT NULL, `content` TEXT, `created_on` INTEGER, `message_status` TEXT, `table` TEXT, `title` TEXT, `type` TEXT, PRIMARY KEY(`client_id`))")
      database.execSQL("CREATE TABLE IF NOT EXISTS `sp_item_default` (`client_id` TEXT NOT NULL, `name` TEXT, `created_on` INTEGER, `active` INTEGER, `default_item_mappings` TEXT, PRIMARY KEY(`client_id`))")
    } catch (e: Exception) {
      e.printStackTrace()
      // On failure the dbName database is deleted, then the error is logged and swallowed.
      context.deleteDatabase(dbName)
      Log.v("DevDatabase", "error $e")
    }
  }
}
