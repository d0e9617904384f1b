/*
 * Upgrades the Room schema from version 15 to 16 by creating two tables and adding one nullable
 * column each to sp_order_payments and sp_users. Any exception from the statements is caught: its
 * stack trace is printed and the database file named dbName is deleted through the context, so
 * migrate itself returns normally.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1516(val context: Context, val dbName: String): Migration(15, 16) {

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_print` (`order_id` TEXT NOT NULL, PRIMARY KEY(`order_id`))")
            database.execSQL("CREATE TABLE IF NOT EXISTS `sp_order_cancel_not_cart` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `reason` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `user_id` TEXT, `user_type` TEXT, `user_name` TEXT, `full_name` TEXT, `confirm_user_id` TEXT, `confirm_user_type` TEXT, `confirm_user_name` TEXT, `confirm_full_name` TEXT, `dirty` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`client_id`))")
            // Added columns are nullable with no default, so rows that already exist read NULL in
            // them.
            database.execSQL("ALTER TABLE `sp_order_payments` ADD COLUMN `device_id` TEXT")
            database.execSQL("ALTER TABLE `sp_users` ADD COLUMN `user_name` TEXT")
        } catch (e: Exception) {
            e.printStackTrace()
            context.deleteDatabase(dbName)
        }
    }
}
