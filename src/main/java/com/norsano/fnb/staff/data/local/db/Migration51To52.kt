/*
 * Upgrades the schema from 51 to 52 by adding REAL tax columns to sp_combos and sp_order_combos,
 * and print_time and device_name_print to sp_orders.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration51To52 (
    private val context: Context,
    private val dbName: String
) : Migration(51, 52){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // tax is REAL and nullable on both combo tables, so existing combos and order combos
            // hold NULL rather than 0 for it.
            database.execSQL("ALTER TABLE `sp_combos` ADD COLUMN `tax` REAL ")
            database.execSQL("ALTER TABLE `sp_order_combos` ADD COLUMN `tax` REAL ")
            database.execSQL("ALTER TABLE `sp_orders` ADD COLUMN `print_time` INTEGER ")
            database.execSQL("ALTER TABLE `sp_orders` ADD COLUMN `device_name_print` TEXT ")
        }catch (e: Exception){
            // A failure in any of the four statements leads here. The database file named by
            // dbName is removed and the exception is only logged.
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
