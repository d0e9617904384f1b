/*
 * Upgrades the schema from version 22 to 23 by adding loyalty and customer columns to sp_orders,
 * sp_order_discounts, sp_discounts and sp_order_carts; no rows are deleted. A failure prints the
 * stack trace and deletes the database file named dbName instead of rethrowing.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2223(val context: Context, val dbName: String): Migration(22, 23) {

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE `sp_orders` ADD COLUMN `is_use_loyalty` INTEGER")
            database.execSQL("ALTER TABLE `sp_orders` ADD COLUMN `loyalty` TEXT")
            database.execSQL("ALTER TABLE `sp_orders` ADD COLUMN `customer_info` TEXT ")
            // The only NOT NULL column added here, so it needs a default: existing discount rows
            // get 0 points, while every other added column reads NULL.
            database.execSQL("ALTER TABLE `sp_order_discounts` ADD COLUMN `loyalty_point` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `sp_order_discounts` ADD COLUMN `financial_status` TEXT")
            database.execSQL("ALTER TABLE `sp_discounts` ADD COLUMN `loyalty_card_apply` TEXT")
            database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `cart_type` TEXT")
            database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `cart_approve` INTEGER")
            database.execSQL("ALTER TABLE `sp_order_carts` ADD COLUMN `customer_info` TEXT")
        } catch(e: Exception) {
            e.printStackTrace()

            context.deleteDatabase(dbName)
        }
    }
}
