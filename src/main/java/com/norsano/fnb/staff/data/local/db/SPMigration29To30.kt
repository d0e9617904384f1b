/*
 * Rebuilds sp_discounts for schema 30 by dropping it and creating it again with the full column
 * list, so every stored discount row is removed.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration29To30(private val context: Context, private val dbName: String) :
  Migration(29, 30) {
  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      // A plain DROP TABLE without IF EXISTS throws when the table is absent, which sends control
      // to the catch block before the CREATE runs.
      database.execSQL("DROP TABLE `sp_discounts`")
      // Most core columns carry NOT NULL, while later options such as target_variants,
      // discount_variants and loyalty_card_apply stay nullable.
      database.execSQL("CREATE TABLE IF NOT EXISTS `sp_discounts` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `value` REAL NOT NULL, `apply_from_activated` INTEGER NOT NULL, `apply_from` INTEGER NOT NULL, `apply_for` TEXT NOT NULL, `apply_target_list` TEXT NOT NULL, `active` INTEGER NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER, `specific_time_applied` TEXT, `day_of_week` TEXT, `apply_along_other_promotions` INTEGER, `automatically_applied` INTEGER, `from_date` INTEGER, `from_minute` INTEGER, `to_date` INTEGER, `to_minute` INTEGER, `maximum_reduction_value` INTEGER, `dirty` INTEGER NOT NULL, `collections_apply` TEXT, `apply_for_customer` TEXT, `is_deleted` INTEGER NOT NULL, `max_discount_variant` INTEGER, `target_variants` TEXT, `discount_variants` TEXT, `loyalty_card_apply` TEXT, PRIMARY KEY(`client_id`))")
    } catch (e: Exception) {
      e.printStackTrace()
      // If either statement fails, the dbName database is deleted and migrate returns normally.
      context.deleteDatabase(dbName)
    }
  }
}
