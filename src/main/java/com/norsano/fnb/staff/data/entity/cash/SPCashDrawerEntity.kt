/*
 * Defines the Room row for a cash drawer record, also serialized through Gson's @Expose. It holds
 * who opened the drawer and on which device, money totals by kind, start and end times, an order
 * count and a modification stamp. SPCashEntity embeds this row and attaches the cash flow rows
 * whose cash_id matches its client_id.
 */
package com.norsano.fnb.staff.data.entity.cash

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Table sp_cash_drawer is keyed only on client_id, so two drawers with the same clientId cannot
 * exist as separate rows. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor. Most amounts are non-null Double, but withdrawMoney and moneyDebt are
 * Double? and can read back as null. Some properties are stored under other column names, such as
 * receivedMoney in income_money, while status, note and deposit use their property names as
 * columns.
 */
@Entity(tableName = "sp_cash_drawer", primaryKeys = ["client_id"])
data class SPCashDrawerEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @ColumnInfo(name = "device_id")
    @Expose val deviceId: String = "",
    @ColumnInfo(name = "user_id")
    @Expose val userId: String = "",
    @ColumnInfo(name = "cashier_name")
    @Expose val cashierName: String = "",
    @Expose val status: String = "",
    @ColumnInfo(name = "expected_money")
    @Expose val expectedMoney: Double = 0.0,
    @ColumnInfo(name = "tipped_money")
    @Expose val tippedMoney: Double = 0.0,
    @ColumnInfo(name = "collected_money")
    @Expose val collectedMoney: Double = 0.0,
    @ColumnInfo(name = "refund_money")
    @Expose val refundMoney: Double = 0.0,
    @ColumnInfo(name = "income_money")
    @Expose val receivedMoney: Double = 0.0,
    @ColumnInfo(name = "expense_money")
    @Expose val expenseMoney: Double = 0.0,
    @ColumnInfo(name = "initial_money")
    @Expose val initialMoney: Double = 0.0,
    @ColumnInfo(name = "revenue_money")
    @Expose val revenueMoney: Double = 0.0,
    @ColumnInfo(name = "revenue_dine_in")
    @Expose val revenueDineIn: Double = 0.0,
    @ColumnInfo(name = "revenue_take_away")
    @Expose val revenueTakeAway: Double = 0.0,
    @ColumnInfo(name = "revenue_delivery")
    @Expose val revenueDelivery: Double = 0.0,
    @ColumnInfo(name = "partner_fee")
    @Expose val partnerFee: Double = 0.0,
    @ColumnInfo(name = "partner_fee_card")
    @Expose val partnerFeeCard: Double = 0.0,
    @ColumnInfo(name = "time_start")
    @Expose val timeStart: Int = 0,
    @ColumnInfo(name = "time_end")
    @Expose val timeEnd: Int = 0,
    @Expose val note: String = "",
    @ColumnInfo(name = "count_order")
    @Expose val countOrder: Int = 0,
    @ColumnInfo(name = "modified_on")
    @Expose val modifiedOn: Long = 0L,
    @Expose val deposit: Double = 0.0,
    @ColumnInfo(name = "deposit_refund")
    @Expose val depositRefund: Double = 0.0,
    @ColumnInfo(name = "withdraw_money")
    @Expose val withdrawMoney: Double? = 0.0,
    @ColumnInfo(name = "money_debit")
    @Expose val moneyDebt: Double? = 0.0
) : ModelEntity()
