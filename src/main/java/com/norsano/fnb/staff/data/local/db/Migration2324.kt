/*
 * Upgrades the schema from version 23 to 24 by adding a nullable payment_method_type column to
 * sp_order_carts; a failure prints the stack trace and deletes the database file named dbName.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2324(val context: Context, val dbName: String): Migration(23, 24) {

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `payment_method_type` TEXT ")
        } catch (e: Exception) {
            e.printStackTrace()
            context.deleteDatabase(dbName)
        }
    }
}
