/*
 * Upgrades version 14 to 15 by adding four nullable text columns to sp_order_cancel that hold the
 * confirming user's id, type, user name and full name.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration14To15(private val context: Context, private val dbName: String) : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // If any ALTER fails, the later columns are not added and the dbName database file is
            // deleted.
            database.execSQL("ALTER TABLE `sp_order_cancel` ADD COLUMN `confirm_user_id` TEXT")
            database.execSQL("ALTER TABLE `sp_order_cancel` ADD COLUMN `confirm_user_type` TEXT")
            database.execSQL("ALTER TABLE `sp_order_cancel` ADD COLUMN `confirm_user_name` TEXT")
            database.execSQL("ALTER TABLE `sp_order_cancel` ADD COLUMN `confirm_full_name` TEXT")
        } catch (e: Exception) {
            e.printStackTrace()
            context.deleteDatabase(dbName)
        }
    }
}
