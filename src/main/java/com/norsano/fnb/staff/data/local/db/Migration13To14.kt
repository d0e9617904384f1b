/*
 * Upgrades version 13 to 14 by removing the 'discount' row from sp_versions and adding a nullable
 * free_item_discount text column to sp_order_items.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration13To14(private val context: Context, private val dbName: String) : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("DELETE FROM `sp_versions` where `version_key` = 'discount'")
            database.execSQL("ALTER TABLE `sp_order_items` ADD COLUMN `free_item_discount` TEXT")
        } catch (e: Exception) {
            // The stack trace is printed before the database file is deleted.
            e.printStackTrace()
            context.deleteDatabase(dbName)
        }
    }
}
