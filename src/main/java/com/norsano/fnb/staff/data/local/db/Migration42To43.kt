/*
 * Upgrades the schema from 42 to 43 by adding a nullable print_number integer to sp_kitchen.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration42To43 (
    private val context: Context,
    private val dbName: String
) : Migration(42, 43){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE `sp_kitchen` ADD COLUMN `print_number` INTEGER ")
        }catch (e: Exception){
            // Any exception leads here, not only SQL errors. The file is deleted and migrate ends
            // without throwing.
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
