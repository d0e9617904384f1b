/*
 * Upgrades the schema from version 17 to 18: it clears the 'tax' and 'service_fee' rows from
 * sp_versions and adds nullable columns to sp_order_carts, sp_orders, sp_tax, sp_service_fee and
 * sp_users, which existing rows read as NULL. On any exception the stack trace is printed and the
 * database file named dbName is deleted instead of the error propagating.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1718(val context: Context, val dbName: String): Migration(17, 18) {

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("DELETE FROM `sp_versions` where `version_key` = 'tax' OR `version_key` ='service_fee'")
            database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `shipping_method_type` TEXT")
            database.execSQL("ALTER TABLE `sp_orders` ADD COLUMN `shipping_method_type` TEXT")
            database.execSQL("ALTER TABLE `sp_tax` ADD COLUMN `type` TEXT")
            database.execSQL("ALTER TABLE `sp_service_fee` ADD COLUMN `type` TEXT")
            database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `printed` INTEGER")
            database.execSQL("ALTER TABLE `sp_users` ADD COLUMN `primary_user` INTEGER")
        } catch (e: Exception) {
            e.printStackTrace()
            context.deleteDatabase(dbName)
        }
    }
}
