/*
 * Upgrades version 12 to 13 by adding a table_booking column to sp_order_carts, creating the
 * sp_bookings and sp_booking_cancel tables, and extending sp_discounts, sp_orders and
 * sp_order_payments with nullable columns. The statements run in order inside one try, so a
 * failure midway skips the remaining statements and deletes the dbName database file.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration12To13(private val context: Context, private val dbName: String) : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `table_booking` TEXT")
            // Only note, combos and items may be null in sp_bookings; every other column is NOT
            // NULL, and client_id is the primary key.
            database.execSQL("CREATE TABLE IF NOT EXISTS `sp_bookings` (`client_id` TEXT NOT NULL, `booking_code` TEXT NOT NULL, `cashier_name` TEXT NOT NULL, `user_id` TEXT NOT NULL, `user_type` TEXT NOT NULL, `cart_id` TEXT NOT NULL, `combo_count` INTEGER NOT NULL, `customer_count` INTEGER NOT NULL, `customer_id` TEXT NOT NULL, `customer_name` TEXT NOT NULL, `customer_phone` TEXT NOT NULL, `item_count` INTEGER NOT NULL, `note` TEXT, `deposit_money` REAL NOT NULL, `payment_method_id` TEXT NOT NULL, `payment_method_name` TEXT NOT NULL, `plan_minute` INTEGER NOT NULL, `reception_time` INTEGER NOT NULL, `reference` TEXT NOT NULL, `status` TEXT NOT NULL, `area_id` TEXT NOT NULL, `area_name` TEXT NOT NULL, `table_id` TEXT NOT NULL, `table_name` TEXT NOT NULL, `combos` TEXT, `items` TEXT, `client_time` INTEGER NOT NULL, `eat_time` INTEGER NOT NULL, PRIMARY KEY(`client_id`))")
            database.execSQL("CREATE TABLE IF NOT EXISTS `sp_booking_cancel` (`client_id` TEXT NOT NULL, `booking_id` TEXT NOT NULL, `money` REAL NOT NULL, `reason` TEXT NOT NULL, `client_time` INTEGER NOT NULL, `user_id` TEXT, `user_type` TEXT, `full_name` TEXT, PRIMARY KEY(`client_id`))")
            // Added columns are nullable because SQLite rejects ADD COLUMN with NOT NULL unless a
            // non-null default is given; the doubled space before ADD is ignored by SQL.
            database.execSQL("ALTER TABLE `sp_discounts`  ADD COLUMN `max_discount_variant` INTEGER")
            database.execSQL("ALTER TABLE `sp_discounts` ADD COLUMN `target_variants` TEXT")
            database.execSQL("ALTER TABLE `sp_discounts` ADD COLUMN `discount_variants` TEXT")
            database.execSQL("ALTER TABLE `sp_orders` ADD COLUMN `staff_name` TEXT")
            database.execSQL("ALTER TABLE `sp_order_payments` ADD COLUMN `deposit_money` REAL")
        } catch (e: Exception) {
            e.printStackTrace()
            context.deleteDatabase(dbName)
        }
    }
}
