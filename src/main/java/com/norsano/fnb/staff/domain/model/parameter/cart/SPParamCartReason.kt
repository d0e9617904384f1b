/*
 * Holds a cart reason together with the acting user's identity and a confirming user's identity,
 * which Gson writes under snake_case keys such as client_time and confirm_user_id.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName

data class SPParamCartReason(
    @SerializedName("reason") val reason: String = "",
    @SerializedName("client_time") val clientTime: Long,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("user_type") val userType: String?,
    @SerializedName("username") var userName: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("confirm_full_name") val confirmFullName: String?,
    @SerializedName("confirm_user_id") val confirmUserId: String?,
    @SerializedName("confirm_user_name") var confirmUserName: String?,
    @SerializedName("confirm_user_type") val confirmUserType: String?
)
