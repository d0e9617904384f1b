/*
 * Upgrades the schema from 50 to 51 by adding the nullable text column invoice_series_id to
 * sp_e_invoice.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration50To51 (
    private val context: Context,
    private val dbName: String
) : Migration(50, 51){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE `sp_e_invoice` ADD COLUMN `invoice_series_id` TEXT ")
        }catch (e: Exception){
            // The catch swallows the failure: the file named by dbName is deleted and migrate
            // returns without an exception.
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
