/*
 * Upgrades the schema from 47 to 48 by adding print_check_sheet and print_check_sheet_time to
 * sp_order_carts, both as nullable integers.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration47To48 (
    private val context: Context,
    private val dbName: String
) : Migration(47, 48){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `print_check_sheet` INTEGER ")
            database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `print_check_sheet_time` INTEGER ")
        }catch (e: Exception){
            // Both columns go on the same table, and a failure on the second still deletes the
            // whole database named by dbName.
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
