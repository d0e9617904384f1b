/*
 * Adds an order_number integer column to sp_item_mod_set_mapping and sp_mod_set for schema 4,
 * defaulting to 0 so existing rows satisfy NOT NULL.
 */
package com.norsano.fnb.staff.data.local.db

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration3To4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL(
                "ALTER TABLE `sp_item_mod_set_mapping` ADD COLUMN order_number INTEGER NOT NULL DEFAULT 0"
            )
            database.execSQL("ALTER TABLE `sp_mod_set` ADD COLUMN order_number INTEGER NOT NULL DEFAULT 0")
        } catch (e: Exception) {
            // Errors here are only logged; nothing is deleted or rethrown, and migrate returns
            // normally.
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }
}
