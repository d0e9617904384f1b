/*
 * Gson-mapped payload that carries an order reason, the client timestamp, and the identity of both
 * the acting user and a confirming user.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName

/**
 * The four confirm fields are var, so they can be set after construction; only reason has a
 * default value.
 */
data class SPParamOrderReason(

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
    var confirmUserType: String?
)
