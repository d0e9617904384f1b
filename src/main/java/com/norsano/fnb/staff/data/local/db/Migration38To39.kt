/*
 * Upgrades the schema from 38 to 39 by adding a nullable partner_order_id text column to
 * sp_order_carts, so existing carts hold NULL there.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration38To39(
    private val context: Context,
    private val dbName: String
) : Migration(38, 39){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `partner_order_id` TEXT ")
        }catch (e: Exception){
            // The exception is not rethrown: the database file is removed and migrate returns
            // normally.
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
