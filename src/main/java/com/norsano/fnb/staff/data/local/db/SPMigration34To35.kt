/*
 * Adds two nullable integer columns, need_print_stamp and print_stamp_time, to sp_order_carts for
 * schema 35.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration34To35(private val context: Context, private val dbName: String) :
  Migration(34, 35) {
  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      // Each ALTER needs its column to be absent; if the first throws, the second never runs.
      database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `need_print_stamp` INTEGER ")
      database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `print_stamp_time` INTEGER ")
    } catch (e: Exception) {
      // The dbName database is deleted before the log call.
      context.deleteDatabase(dbName)
      Log.v("DevDatabase", "error $e")
    }
  }
}
