/*
 * Upgrades the local Room database from version 36 to 37 by adding money_debit to
 * sp_order_payments, and deletes the database named by dbName if that statement fails.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration36To37(
    private val context: Context,
    private val dbName: String
) : Migration(36, 37){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // SQLite needs a default before it can add a NOT NULL column, so existing payment rows
            // get 0.0.
            database.execSQL("ALTER TABLE `sp_order_payments` ADD COLUMN `money_debit` REAL NOT NULL DEFAULT '0.0' ")
        }catch (e: Exception){
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
