/*
 * Holds one refund record parsed by Gson, with each property bound to a snake_case JSON key. The
 * payment fields and modifiedOn are nullable, so a mapper must default them before it builds a
 * domain model.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every parameter has a default, so an all-default instance can be made with no arguments. It
 * extends ModelEntity so it can be the entity side of an EntityMapper.
 */
data class SPOrderRefundResponse(
    @SerializedName("modified_on")
    val modifiedOn: Long? = 0,
    @SerializedName("reason")
    val reason: String = "",
    @SerializedName("payment_method_id")
    val paymentMethodId: String? = "",
    @SerializedName("refund_status")
    val refundStatus: String = "",
    @SerializedName("refund_value")
    val refundValue: Double = 0.0,
    @SerializedName("created_on")
    val createdOn: Long = 0,
    @SerializedName("payment_id")
    val paymentId: String? = "",
    @SerializedName("payment_method_name")
    val paymentMethodName: String? = "",
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("client_time")
    val clientTime: Long = 0,
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("payment_method_type")
    val paymentMethodType: String? = "",
) : ModelEntity()
