/*
 * Read-time record of a client id, Long time and type string; every field is nullable and defaults
 * to null.
 */
package com.norsano.fnb.staff.domain.model.parameter.notification

import com.google.gson.annotations.SerializedName

data class SPParamReadTime(
    @SerializedName("client_id")
    val clientId: String? = null,
    @SerializedName("time")
    val time: Long? = null,
    @SerializedName("type")
    val type: String? = null
)
