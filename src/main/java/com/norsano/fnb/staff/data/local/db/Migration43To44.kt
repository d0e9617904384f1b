/*
 * Upgrades the schema from 43 to 44 by adding sub_kitchen_ids, a nullable text column, to
 * sp_items.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration43To44 (
    private val context: Context,
    private val dbName: String
) : Migration(43, 44){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // No default is given, so existing item rows start with NULL in sub_kitchen_ids.
            database.execSQL("ALTER TABLE `sp_items` ADD COLUMN `sub_kitchen_ids` TEXT ")
        }catch (e: Exception){
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
