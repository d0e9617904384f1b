/*
 * Holds one cash session record as a Gson-mapped value, with each property bound to a snake_case
 * JSON key by @SerializedName. Renaming a Kotlin property leaves the JSON unchanged, while editing
 * a key string changes it. Money amounts are nullable Doubles, so a missing amount stays distinct
 * from zero.
 */
package com.norsano.fnb.staff.domain.model.parameter.cash

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Defaults are evaluated at each construction: timeStart reads clientTime and truncates it with
 * toInt() whenever no value is passed, timeEnd starts at 0, status at "new" and cashVersion at 1.
 * deviceId defaults to an empty string, unlike the null defaults of clientId and userId. debt is
 * written under the key "debit". status is the only var, so it alone can change after
 * construction.
 */
data class SPParamCash(
    @SerializedName("client_id")
    val clientId: String? = null,

    @SerializedName("device_id")
    val deviceId: String? = "",

    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("cashier_name")
    val cashierName: String = "",

    @SerializedName("status")
    var status: String = "new",

    @SerializedName("expected_money")
    val expectedMoney: Double? = null,

    @SerializedName("tipped_money")
    val tippedMoney: Double? = null,

    @SerializedName("collected_money")
    val collectedMoney: Double? = null,

    @SerializedName("refund_money")
    val refundMoney: Double? = null,

    @SerializedName("income_money")
    val incomeMoney: Double? = null,

    @SerializedName("expense_money")
    val expenseMoney: Double? = null,

    @SerializedName("initial_money")
    val initialMoney: Double? = null,

    @SerializedName("revenue_money")
    val revenueMoney: Double? = null,

    @SerializedName("dine_in_money")
    val revenueDineInMoney: Double? = null,

    @SerializedName("delivery_money")
    val revenueDeliveryMoney: Double? = null,

    @SerializedName("partner_fee")
    val partnerFee: Double? = null,

    @SerializedName("partner_fee_card")
    val partnerFeeCard: Double? = null,

    @SerializedName("take_away_money")
    val revenueTakeAwayMoney: Double? = null,

    @SerializedName("other_payment")
    val otherPayment: List<SPParamCashOtherPayment>? = null,

    @SerializedName("time_start")
    val timeStart: Int = clientTime.toInt(),

    @SerializedName("time_end")
    val timeEnd: Int = 0,

    @SerializedName("note")
    val note: String? = null,

    @SerializedName("count_order")
    val countOrder: Int? = null,

    @SerializedName("deposit")
    val deposit: Double? = null,

    @SerializedName("deposit_refund")
    val depositRefund: Double? = null,

    @SerializedName("cash_version")
    val cashVersion: Int = 1,

    @SerializedName("debit")
    val debt: Double = 0.0
) : ModelEntity()
