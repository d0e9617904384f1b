/*
 * Upgrades the schema from 44 to 45 by adding the nullable text column discounts_not_use to
 * sp_order_carts.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration44To45 (
    private val context: Context,
    private val dbName: String
) : Migration(44, 45){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `discounts_not_use` TEXT ")
        }catch (e: Exception){
            // If the ALTER throws, the database file named by dbName is deleted. The exception is
            // only logged and never rethrown.
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
