/*
 * Request body for a single refund, serialized by Gson under snake_case keys. Every field has a
 * default value, so a caller such as the mapper can pass only the fields it knows and leave out
 * the rest.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamOrderRefund(
    @SerializedName("reason") val reason: String = "",
    @SerializedName("refund_value") val refundValue: Double = 0.0,
    @SerializedName("client_time") val clientTime: Long = 0L,
    @SerializedName("client_id") val clientId: String = "",
    @SerializedName("device_id") val deviceId: String = "",
    @SerializedName("payment_method_id") val paymentMethodId: String = "",
    @SerializedName("payment_method_name") val paymentMethodName: String = "",
    @SerializedName("payment_method_type") val paymentMethodType: String = ""
) : ModelEntity()
