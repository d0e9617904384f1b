/*
 * Adds a nullable cash_id text column to sp_orders when Room upgrades this database from version
 * 10 to 11.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration10To11(private val context: Context, private val dbName: String) : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE `sp_orders` ADD COLUMN `cash_id` TEXT")
        } catch (e: Exception) {
            // Any failure while altering the table deletes the database file named dbName.
            context.deleteDatabase(dbName)
        }
    }
}
