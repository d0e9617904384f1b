/*
 * Upgrades the schema from 49 to 50 by adding detail_used_times to sp_order_items, and time_unit
 * plus time_block to sp_order_item_variants.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration49To50 (
    private val context: Context,
    private val dbName: String
) : Migration(49, 50){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // All three columns are nullable, so the upgrade changes no data in existing rows; the
            // new columns simply read NULL.
            database.execSQL("ALTER TABLE `sp_order_items` ADD COLUMN `detail_used_times` TEXT ")
            database.execSQL("ALTER TABLE `sp_order_item_variants` ADD COLUMN `time_unit` TEXT ")
            database.execSQL("ALTER TABLE `sp_order_item_variants` ADD COLUMN `time_block` INTEGER ")
        }catch (e: Exception){
            // A throw from any of the three statements ends here, where the database file named by
            // dbName is deleted and the error logged.
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
