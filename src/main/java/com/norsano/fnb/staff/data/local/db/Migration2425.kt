/*
 * Upgrades the schema from version 24 to 25 by adding a nullable payment_method_type column to
 * sp_order_refund; a failure prints the stack trace and deletes the database file named dbName.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2425(val context: Context, val dbName: String): Migration(24, 25) {

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE `sp_order_refund` ADD COLUMN `payment_method_type` TEXT")
        } catch (e: Exception) {
            e.printStackTrace()
            context.deleteDatabase(dbName)
        }
    }
}
