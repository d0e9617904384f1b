/*
 * Records when a client and user read something of a given type; every field is nullable and
 * JSON-bound, and the class is a Model subtype.
 */
package com.norsano.fnb.staff.data.entity.noti

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.domain.model.Model

data class ReadTime(
    @SerializedName("client_id") val client_id: String?,
    @SerializedName("user_id") val user_id: String?,
    @SerializedName("time") val time: Long?,
    @SerializedName("type") val type: String?
): Model()
