/*
 * Upgrades the schema from 45 to 46 by adding the integer column sub_kitchen to sp_kitchen_item.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration45To46 (
    private val context: Context,
    private val dbName: String
) : Migration(45, 46){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // NOT NULL requires the DEFAULT 0 here, and that default fills sub_kitchen with 0 on
            // each existing kitchen item row.
            database.execSQL("ALTER TABLE `sp_kitchen_item` ADD COLUMN `sub_kitchen` INTEGER NOT NULL DEFAULT 0")
        }catch (e: Exception){
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
