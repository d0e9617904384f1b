/*
 * Upgrades the schema from 46 to 47 by adding code to sp_variant and sp_order_item_variants, and
 * channels to sp_items and sp_combos. All four are nullable text.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration46To47 (
    private val context: Context,
    private val dbName: String
) : Migration(46, 47){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // The four ALTERs run in this order inside one try. If, say, the third throws, the
            // first two have already run before the catch deletes the database file.
            database.execSQL("ALTER TABLE `sp_variant` ADD COLUMN `code` TEXT ")
            database.execSQL("ALTER TABLE `sp_order_item_variants` ADD COLUMN `code` TEXT ")
            database.execSQL("ALTER TABLE `sp_items` ADD COLUMN `channels` TEXT ")
            database.execSQL("ALTER TABLE `sp_combos` ADD COLUMN `channels` TEXT ")
        }catch (e: Exception){
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
