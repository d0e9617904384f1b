/*
 * Upgrades the schema from 53 to 54 by adding option_class to sp_order_item_options and
 * discount_same_price to sp_order_items, both as nullable text.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration53To54 (
    private val context: Context,
    private val dbName: String
) : Migration(53, 54){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // table sp_order_item_options
            database.execSQL("ALTER TABLE `sp_order_item_options` ADD COLUMN `option_class` TEXT ")

            // table sp_order_items
            database.execSQL("ALTER TABLE `sp_order_items` ADD COLUMN `discount_same_price` TEXT ")
        }catch (e: Exception){
            // If the second ALTER throws, option_class has already been added. The catch then
            // deletes the database file named by dbName and logs the error at verbose level.
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
