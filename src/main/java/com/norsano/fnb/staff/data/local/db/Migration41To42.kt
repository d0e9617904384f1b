/*
 * Upgrades the schema from 41 to 42 by adding the nullable integer apply_for_gift_item to
 * sp_discounts. Existing discounts read NULL for it.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration41To42 (
    private val context: Context,
    private val dbName: String
) : Migration(41, 42){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE `sp_discounts` ADD COLUMN `apply_for_gift_item` INTEGER ")
        }catch (e: Exception){
            // On failure the whole database named by dbName is deleted rather than repaired, and
            // the error goes to the LocalDatabase tag at verbose level.
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
