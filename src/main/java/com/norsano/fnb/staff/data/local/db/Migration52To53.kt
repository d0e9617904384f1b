/*
 * Upgrades the schema from 52 to 53 by adding three columns to sp_orders, two to sp_cash_drawer
 * and one to sp_cash_flow, all nullable. Any failure in the single try block deletes the database.
 */
package com.norsano.fnb.staff.data.local.db

import android.content.Context
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration52To53 (
    private val context: Context,
    private val dbName: String
) : Migration(52, 53){

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // table sp_orders
            database.execSQL("ALTER TABLE `sp_orders` ADD COLUMN `start_cash_id` TEXT ")
            // start_cash_id, debt_status and dcr_debts are all text, and existing orders read NULL
            // in each.
            database.execSQL("ALTER TABLE `sp_orders` ADD COLUMN `debt_status` TEXT ")
            database.execSQL("ALTER TABLE `sp_orders` ADD COLUMN `dcr_debts` TEXT ")

            // table sp_cash_drawer
            database.execSQL("ALTER TABLE `sp_cash_drawer` ADD COLUMN `withdraw_money` REAL ")
            // This money_debit is a nullable REAL, unlike the NOT NULL DEFAULT 0.0 money_debit
            // that the 36 to 37 step added to sp_order_payments.
            database.execSQL("ALTER TABLE `sp_cash_drawer` ADD COLUMN `money_debit` REAL ")

            // table sp_cash_flow
            database.execSQL("ALTER TABLE `sp_cash_flow` ADD COLUMN `payment_method_type` TEXT ")
        }catch (e: Exception){
            // Six statements across three tables run in sequence. A throw in any of them lands
            // here, and the database file named by dbName is deleted.
            context.deleteDatabase(dbName)
            Log.v("LocalDatabase", "error $e")
        }
    }
}
