/*
 * Moves to schema 5 by adding sp_tax for store taxes and sp_order_tax for tax rows tied to an
 * order_id, plus new columns on carts, discounts, order item variants and tables. Errors are
 * printed and swallowed, so nothing is deleted or rethrown.
 */
package com.norsano.fnb.staff.data.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration4To5 : Migration(4, 5) {

  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      // sp_order_tax repeats the tax fields of sp_tax and adds order_id, company details and
      // taxed_value, all declared NOT NULL.
      database.execSQL(
        "CREATE TABLE IF NOT EXISTS `sp_order_tax` (`order_id` TEXT NOT NULL, `client_id` TEXT NOT NULL, `address` TEXT NOT NULL, `branch_name` TEXT NOT NULL, `company_name` TEXT NOT NULL, `registration_number` TEXT NOT NULL, `tax_number` TEXT NOT NULL, `include_tax_to_bill` INTEGER NOT NULL, `show_in_order` INTEGER NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `percentage` REAL NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, `active` INTEGER NOT NULL, `taxed_value` REAL NOT NULL, `is_deleted` INTEGER NOT NULL, `dirty` INTEGER NOT NULL, PRIMARY KEY(`client_id`))"
      )
      database.execSQL(
        "CREATE TABLE IF NOT EXISTS `sp_tax` (`client_id` TEXT NOT NULL, `include_tax_to_bill` INTEGER NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `percentage` REAL NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`client_id`))"
      )
      // A NOT NULL column added by ALTER TABLE needs a non-null default, so DEFAULT '' fills taxes
      // for cart rows that already exist.
      database.execSQL(
        "ALTER TABLE `sp_order_carts` ADD COLUMN `taxes` TEXT NOT NULL DEFAULT ''"
      )
      // The time-window and limit columns on sp_discounts are nullable and have no default, so
      // older discounts read NULL for them.
      database.execSQL("ALTER TABLE `sp_discounts` ADD COLUMN `specific_time_applied` TEXT")
      database.execSQL("ALTER TABLE `sp_discounts` ADD COLUMN `day_of_week` TEXT")
      database.execSQL("ALTER TABLE `sp_discounts` ADD COLUMN `from_date` INTEGER")
      database.execSQL("ALTER TABLE `sp_discounts` ADD COLUMN `from_minute` INTEGER")
      database.execSQL("ALTER TABLE `sp_discounts` ADD COLUMN `to_minute` INTEGER")
      database.execSQL("ALTER TABLE `sp_discounts` ADD COLUMN `to_date` INTEGER")
      database.execSQL("ALTER TABLE `sp_discounts` ADD COLUMN `maximum_reduction_value` INTEGER")

      // These two columns get defaults, so existing discounts read apply_along_other_promotions as
      // 1 and automatically_applied as 0.
      database.execSQL("ALTER TABLE `sp_discounts` ADD COLUMN `apply_along_other_promotions` INTEGER DEFAULT 1")
      database.execSQL("ALTER TABLE `sp_discounts` ADD COLUMN `automatically_applied` INTEGER DEFAULT 0")

      database.execSQL("ALTER TABLE `sp_order_item_variants` ADD COLUMN `raw_price` REAL")

      // order_number defaults to 0 for every existing row in sp_tables.
      database.execSQL("ALTER TABLE `sp_tables` ADD COLUMN `order_number` INTEGER NOT NULL DEFAULT 0")
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
