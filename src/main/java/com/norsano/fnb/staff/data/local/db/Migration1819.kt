/*
 * Upgrades the schema from version 18 to 19 by dropping the 'service_fee' row from sp_versions and
 * adding a nullable REAL percentage_new column to sp_service_fee and sp_order_service_fee; a
 * failure prints the stack trace and deletes the database file named dbName.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1819(val context: Context, val dbName: String): Migration(18, 19) {

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("DELETE FROM `sp_versions` where `version_key` ='service_fee'")
            database.execSQL("ALTER TABLE `sp_service_fee` ADD COLUMN `percentage_new` REAL")
            database.execSQL("ALTER TABLE `sp_order_service_fee` ADD COLUMN `percentage_new` REAL")
        } catch (e: Exception) {
            e.printStackTrace()
            context.deleteDatabase(dbName)
        }
    }
}
