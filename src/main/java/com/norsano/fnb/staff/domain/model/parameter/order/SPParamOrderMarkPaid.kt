/*
 * Holds the request body for marking an order paid, with each property written to JSON under its
 * SerializedName key by Gson. All fields have defaults, so callers pass only what they know. When
 * constructed, the init block bounds three money amounts: collected, rounding and amount to pay.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamOrderMarkPaid(
    @SerializedName("note")
    val note: String = "",
    @SerializedName("payment_method_id")
    val paymentMethodId: String = "",
    @SerializedName("receipt_number")
    val receiptNumber: String = "",
    @SerializedName("money_rounding")
    var moneyRounding: Double = 0.0,
    @SerializedName("money_tips")
    val moneyTips: Double = 0.0,
    @SerializedName("money_to_pay")
    var moneyToPay: Double = 0.0,
    @SerializedName("payment_status")
    val paymentStatus: String = "",
    @SerializedName("money_collected")
    var moneyCollected: Double = 0.0,
    @SerializedName("payment_method_name")
    val paymentMethodName: String = "",
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("reference_number")
    val referenceNumber: String = "",
    @SerializedName("device_id")
    var deviceId: String = "",
    @SerializedName("client_time")
    val clientTime:Long = 0L,
    @SerializedName("start_cash_id")
    var starCashId: String? = null,
): ModelEntity(){
    /**
     * Runs after the constructor has assigned every property, so it corrects the values passed in.
     * Each bounded amount ends up between 0.0 and 1e13 inclusive. Tips are not bounded. NaN fails
     * every comparison and passes through unchanged.
     */
    init {
        // Clamp money values to the range the server accepts
        if (moneyCollected < 0) {
            moneyCollected = 0.0
        }
        if (moneyRounding < 0) {
            moneyRounding = 0.0
        }
        if (moneyToPay < 0) {
            moneyToPay = 0.0
        }
        // The upper bounds are checked after the lower ones. For example, 2e13 becomes 1e13, and
        // -4.5 became 0.0 above.
        if (moneyCollected > 10_000_000_000_000.0) {
            moneyCollected = 10_000_000_000_000.0
        }
        if (moneyRounding > 10_000_000_000_000.0) {
            moneyRounding = 10_000_000_000_000.0
        }
        if (moneyToPay > 10_000_000_000_000.0) {
            moneyToPay = 10_000_000_000_000.0
        }
    }
}
