/*
 * Upgrades the schema from 40 to 41 by adding tables text columns to sp_order_carts and sp_orders,
 * and apply_mod_option to sp_discounts. All three are nullable.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration40To41(
    private val context: Context,
    private val dbName: String
) : Migration(40, 41){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `tables` TEXT ")
            database.execSQL("ALTER TABLE `sp_orders` ADD COLUMN `tables` TEXT ")
            database.execSQL("ALTER TABLE `sp_discounts` ADD COLUMN `apply_mod_option` INTEGER")
        }catch (e: Exception){
            // The statements run one by one, so if a later ALTER fails, the earlier ones are
            // already applied when this line deletes the database file named by dbName.
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
