/*
 * Upgrades the schema from version 25 to 26 by creating the sp_notification table, where only
 * client_id is required and every other column is nullable; IF NOT EXISTS leaves an existing table
 * untouched. Any exception prints its stack trace and deletes the database file named dbName.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2526(val context: Context, val dbName: String): Migration(25, 26) {

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("CREATE TABLE IF NOT EXISTS `sp_notification` (`client_id` TEXT NOT NULL, `action` TEXT, `actor_id` TEXT, `actor_name` TEXT, `category` TEXT, `client_time` INTEGER, `content` TEXT, `content_en` TEXT, `created_on` INTEGER, `data` TEXT, `mark_read` INTEGER, `message_category` TEXT, `message_users` TEXT, `store_id` TEXT, `subject` TEXT, `subject_en` TEXT, `type` TEXT, `object_id` TEXT, PRIMARY KEY(`client_id`))")
        } catch (e: Exception) {
            e.printStackTrace()
            context.deleteDatabase(dbName)
        }
    }
}
