/*
 * Holds one order payment record as read from JSON, with each @SerializedName giving its
 * snake_case key. SPOrderPaymentResponseMapper turns it into the domain SPMOrderPayment and
 * supplies fallbacks for the null values.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Only moneyCollected and clientTime are non-null; all other fields may be null. paymentMethodType
 * has no default, so Kotlin callers must always pass it.
 */
data class SPOrderPaymentResponse(
 val note: String? = null,
 @SerializedName("payment_method_id")
 val paymentMethodId: String? = "",
 @SerializedName("receipt_number")
 val receiptNumber: String? = "",
 @SerializedName("money_rounding")
 val moneyRounding: Double? = 0.0,
 @SerializedName("money_tips")
 val moneyTips: Double?= 0.0,
 @SerializedName("money_to_pay")
 val moneyToPay: Double? = 0.0,
 @SerializedName("payment_status")
 val paymentStatus: String? = "",
 @SerializedName("money_collected")
 val moneyCollected: Double = 0.0,
 @SerializedName("payment_method_name")
 val paymentMethodName: String? = "",
 @SerializedName("payment_method_type")
 val paymentMethodType: String?,
 @SerializedName("client_id")
 val clientId: String? = "",
 @SerializedName("reference_number")
 val referernceNumber: String? = "",
 @SerializedName("client_time") //thời gian thanh toán
 val clientTime: Long = 0,
 @SerializedName("device_id") //id máy bán hàng
 val deviceId: String? = null,
 @SerializedName("deposit_money")
 val depositMoney: Double? = null,
 @SerializedName("money_debit") //nợ
 val moneyDebit: Double? = null
): ModelEntity()
