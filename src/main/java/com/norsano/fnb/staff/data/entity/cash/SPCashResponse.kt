/*
 * Holds one cash session record as Gson reads it from JSON: each property is filled from the key
 * named in its SerializedName annotation, and it nests cash flow and other payment lists in their
 * own response types.
 */
package com.norsano.fnb.staff.data.entity.cash

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use; a key absent from the JSON then keeps its default, such as 0.0 or an empty list.
 * An explicit JSON null still sets a nullable money field or list to null, so callers must handle
 * null as well as 0.0.
 */
data class SPCashResponse(
    @SerializedName("cash_version")
    val cash_version: Int = 0,
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("cashier_name")
    val cashierName: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("expected_money")
    val expectedMoney: Double? = 0.0,
    @SerializedName("tipped_money")
    val tippedMoney: Double? = 0.0,
    @SerializedName("collected_money")
    val collectedMoney: Double? = 0.0,
    @SerializedName("refund_money")
    val refundMoney: Double? = 0.0,
    @SerializedName("income_money")
    val incomeMoney: Double? = 0.0,
    @SerializedName("expense_money")
    val expenseMoney: Double? = 0.0,
    @SerializedName("initial_money")
    val initialMoney: Double? = 0.0,
    @SerializedName("revenue_money")
    val revenueMoney: Double? = 0.0,
    @SerializedName("dine_in_money")
    val revenueDineIn: Double? = 0.0,
    @SerializedName("take_away_money")
    val revenueTakeAway: Double? = 0.0,
    @SerializedName("delivery_money")
    val revenueDelivery: Double? = 0.0,
    @SerializedName("partner_fee")
    val partnerFee: Double? = 0.0,
    @SerializedName("partner_fee_card")
    val partnerFeeCard: Double? = 0.0,
    @SerializedName("time_start")
    val timeStart: Int = 0,
    @SerializedName("time_end")
    val timeEnd: Int = 0,
    @SerializedName("note")
    val note: String? = "",
    @SerializedName("count_order")
    val countOrder: Int = 0,
    @SerializedName("withdraw_money")
    val withdrawMoney: Double? = 0.0,
    @SerializedName("debit")
    val debit: Double? = 0.0,
    @SerializedName("flows")
    val flows: List<SPCashFlowResponse>? = listOf(),
    @SerializedName("other_payment")
    val otherPayment: List<SPOtherPaymentResponse>? = listOf()
) : ModelEntity()
