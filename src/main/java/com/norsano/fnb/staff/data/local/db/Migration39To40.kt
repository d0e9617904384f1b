/*
 * Upgrades the schema from 39 to 40 by creating the sp_cart_print_count table, keyed by cart_id.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration39To40(
    private val context: Context,
    private val dbName: String
) : Migration(39, 40){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // IF NOT EXISTS turns the statement into a no-op when the table already exists. Only
            // cart_id is NOT NULL; the number columns and created_on accept NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `sp_cart_print_count` (`cart_id` TEXT NOT NULL, `temporary_number` INTEGER , `order_number` INTEGER, `created_on` INTEGER, PRIMARY KEY(`cart_id`))")
        }catch (e: Exception){
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
