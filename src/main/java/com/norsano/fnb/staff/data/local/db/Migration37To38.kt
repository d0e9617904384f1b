/*
 * Upgrades the schema from 37 to 38 by adding item_subtype to sp_order_items and primary to
 * sp_kitchen. A failure in either statement deletes the dbName database.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration37To38(
    private val context: Context,
    private val dbName: String
) : Migration(37, 38){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE `sp_order_items` ADD COLUMN `item_subtype` TEXT ")
            // primary is an SQL keyword, so the backticks are required. Existing kitchens get 0
            // here, while item_subtype stays NULL.
            database.execSQL("ALTER TABLE `sp_kitchen` ADD COLUMN `primary` INTEGER DEFAULT 0")
        }catch (e: Exception){
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
