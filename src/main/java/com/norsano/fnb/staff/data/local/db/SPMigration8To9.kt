/*
 * Creates the sp_combos table for schema 9, with every column NOT NULL, and adds nullable combos
 * and combos_deleted text columns to sp_order_carts.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * context and dbName are used only by the catch block, to delete this database.
 */
class SPMigration8To9(private val context: Context, private val dbName: String): Migration(8, 9) {
  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      database.execSQL("CREATE TABLE IF NOT EXISTS `sp_combos` (`client_id` TEXT NOT NULL, `color` TEXT NOT NULL, `image_path` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `type` TEXT NOT NULL, `groups` TEXT NOT NULL, `variants` TEXT NOT NULL, `modified_on` INTEGER NOT NULL, `created_on` INTEGER NOT NULL, `prefix` TEXT NOT NULL, PRIMARY KEY(`client_id`))")
      database.execSQL("ALTER TABLE `sp_order_carts`  ADD COLUMN `combos` TEXT")
      database.execSQL("ALTER TABLE `sp_order_carts`  ADD COLUMN `combos_deleted` TEXT")
    } catch (e: Exception) {
      // Unlike SPMigration7To8, this neither prints nor rethrows: the database is deleted and
      // migrate returns normally.
      context.deleteDatabase(dbName)
    }
  }
}
