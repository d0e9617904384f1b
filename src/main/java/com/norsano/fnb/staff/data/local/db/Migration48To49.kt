/*
 * Upgrades the schema from 48 to 49 by adding status, type and series text columns to
 * sp_e_invoice.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration48To49 (
    private val context: Context,
    private val dbName: String
) : Migration(48, 49){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // Each column is nullable with no default, so existing e-invoice rows read NULL in all
            // three until they are rewritten.
            database.execSQL("ALTER TABLE `sp_e_invoice` ADD COLUMN `status` TEXT ")
            database.execSQL("ALTER TABLE `sp_e_invoice` ADD COLUMN `type` TEXT ")
            database.execSQL("ALTER TABLE `sp_e_invoice` ADD COLUMN `series` TEXT ")
        }catch (e: Exception){
            // Deleting the file also discards any columns that earlier statements in this block
            // had already added.
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
