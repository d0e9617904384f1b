/*
 * Describes one cash flow record as it arrives as JSON, with each @SerializedName tying a
 * snake_case key to its property.
 */
package com.norsano.fnb.staff.data.entity.cash

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can start
 * from these defaults, and a key missing from the JSON keeps its default value.
 */
data class SPCashFlowResponse(
    @SerializedName("client_id") val clientId: String = "",
    @SerializedName("cash_id") val cashId: String = "",
    @SerializedName("object_id") val objectId: String? = "",
    @SerializedName("cashier_id") val cashierId: String? = "",
    @SerializedName("cashier_name") val cashierName: String? = "",
    @SerializedName("money") val money: Double? = 0.0,
    @SerializedName("type") val type: String = "",
    @SerializedName("payment_id") val paymentMethodId: String? = "",
    @SerializedName("payment_name") val paymentMethodName: String? = "",
    @SerializedName("reason_id") val reasonId: String? = "",
    @SerializedName("note") val note: String? = "",
    @SerializedName("client_time") val clientTime: Int? = 0,
    @SerializedName("modified_on") val modifiedOn: Long? = 0,
    @SerializedName("payment_type") val paymentMethodType: String? = ""
) : ModelEntity()
