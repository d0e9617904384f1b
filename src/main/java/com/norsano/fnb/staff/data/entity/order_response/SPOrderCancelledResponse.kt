/*
 * Holds an order cancellation as read from JSON by Gson: the reason, the client time, the user who
 * cancelled it and the user who confirmed it. Only the four confirm fields are var, so they can be
 * set after the object is parsed.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.google.gson.annotations.SerializedName

data class SPOrderCancelledResponse(
    @SerializedName("reason")
    val reason: String = "",
    @SerializedName("client_time")
    val clientTime: Long,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("user_type")
    val userType: String?,
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("confirm_full_name")
    var confirmFullName: String?,
    @SerializedName("confirm_user_id")
    var confirmUserId: String?,
    @SerializedName("confirm_user_name")
    var confirmUserName: String?,
    @SerializedName("confirm_user_type")
    var confirmUserType: String?,
)
