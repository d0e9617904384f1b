/*
 * Upgrades the schema from version 2 to 3 by replacing all rows of sp_print_info with one enabled,
 * default host entry for each kitchen in sp_kitchen. Kitchen ids are read through a cursor that
 * use closes, and each kitchen gets a row with a fresh random UUID as client_id.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.ContentValues
import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.UUID

class Migration23(private val context: Context, private val dbName: String) : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("DELETE FROM `sp_print_info`")

            // One default host print entry per kitchen
            database.query("SELECT `client_id` FROM `sp_kitchen`").use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val contentValues = ContentValues()
                    contentValues.put("client_id", UUID.randomUUID().toString())
                    contentValues.put("apply_for", cursor.getString(0))
                    contentValues.put("type", "host")
                    contentValues.put("info", "")
                    contentValues.put("style_print", 1)
                    contentValues.put("is_enable", 1)
                    contentValues.put("is_default", 1)
                    // Conflict algorithm 0 is CONFLICT_NONE. For example, three kitchens give
                    // three new rows, and an empty sp_kitchen leaves sp_print_info empty.
                    database.insert("sp_print_info", 0, contentValues)

                } while (cursor.moveToNext())
            }
            }

        } catch (e: Exception) {
            // Errors delete the database file named dbName and are only logged, not rethrown.
            context.deleteDatabase(dbName)
            Log.v("DevDatabase", "error $e")
        }
    }
}
