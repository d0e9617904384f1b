/*
 * Carries a cancellation's reason, client timestamp, deposit refund amount and acting user under
 * snake_case JSON keys.
 */
package com.norsano.fnb.staff.data.entity.booking.request

import com.google.gson.annotations.SerializedName

/**
 * The money property serializes as deposit_refund_money; the user fields are nullable vars that
 * can be filled after construction.
 */
data class SPParamBookingCancel(
    @SerializedName("reason") val reason: String = "",
    @SerializedName("client_time") val clientTime: Long,
    @SerializedName("deposit_refund_money") val money: Double,
    @SerializedName("user_id") var userId: String?,
    @SerializedName("user_type") var userType: String?,
    @SerializedName("full_name") var fullName: String?
)
