/*
 * Upgrades the schema from version 21 to 22: it removes the 'store_setting' and 'cart' version
 * rows, empties sp_order_carts, and adds a nullable vibrate_card_number to sp_order_carts and
 * icon_type to sp_menus. Any exception prints its stack trace and deletes the database file named
 * dbName.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2122(private val context: Context, private val dbName: String) : Migration(21, 22){
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("DELETE FROM `sp_versions` where `version_key` ='store_setting'")
            database.execSQL("DELETE FROM `sp_order_carts`")
            database.execSQL("DELETE FROM `sp_versions` where `version_key` = 'cart'")
            database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `vibrate_card_number` TEXT ")
            database.execSQL("ALTER TABLE `sp_menus` ADD COLUMN `icon_type` TEXT")
        } catch(e: Exception){
            e.printStackTrace()
            context.deleteDatabase(dbName)
        }
    }
}
