/*
 * Mutable Gson payload describing a voucher cancellation and the user who made it.
 */
package com.norsano.fnb.staff.data.entity.voucher

import com.google.gson.annotations.SerializedName

data class Canceled(
    @SerializedName("client_id")
    var voucherId: String? = null,
    @SerializedName("client_time")
    var clientTime: Long? = System.currentTimeMillis() / 1000,
    var parent: Boolean? = false,
    var reason: String? = "",
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("user_name")
    var userName: String? = null,
    @SerializedName("user_type")
    var userType: String? = null
)
