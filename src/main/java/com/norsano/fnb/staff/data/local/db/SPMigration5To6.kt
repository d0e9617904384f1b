/*
 * Adds shipping for schema 6: a sp_shipping_method table, a non-null shipment text column on
 * sp_order_carts and sp_orders, and sp_district and sp_province tables keyed by server_id.
 */
package com.norsano.fnb.staff.data.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SPMigration5To6 : Migration(5, 6) {

  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      // The two concatenated literals join as "NOT NULL,`order_number`", which is valid because
      // SQLite needs no space after the comma.
      database.execSQL(
        "CREATE TABLE IF NOT EXISTS `sp_shipping_method` (`client_id` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `partner_fee_type` TEXT NOT NULL, `partner_fee_value` REAL NOT NULL, `type` TEXT NOT NULL, `status` INTEGER NOT NULL," + "`order_number` INTEGER NOT NULL, `active` INTEGER NOT NULL, `primary_method` INTEGER NOT NULL, `shipping_method_settings` TEXT NOT NULL, `created_on` INTEGER NOT NULL, `modified_on` INTEGER NOT NULL, PRIMARY KEY(`client_id`))"
      )
      // DEFAULT '' lets the NOT NULL shipment column be added to tables that already hold rows.
      database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `shipment` TEXT NOT NULL DEFAULT ''")
      database.execSQL("ALTER TABLE `sp_orders` ADD COLUMN `shipment` TEXT NOT NULL DEFAULT ''")

      database.execSQL("CREATE TABLE IF NOT EXISTS `sp_district` (`server_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `province_id` INTEGER NOT NULL, PRIMARY KEY(`server_id`))")
      database.execSQL("CREATE TABLE IF NOT EXISTS `sp_province` (`server_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `country_id` INTEGER NOT NULL, PRIMARY KEY(`server_id`))")
    } catch (e: Exception) {
      e.printStackTrace()
      // Here the exception is rethrown after printing, so a failed step reaches the caller.
      throw e
    }
  }
}
