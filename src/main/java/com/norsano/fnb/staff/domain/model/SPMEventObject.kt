/*
 * Gson-mapped event record whose annotations bind each property to a snake_case JSON key; only
 * deviceId is nullable.
 */
package com.norsano.fnb.staff.domain.model

import com.google.gson.annotations.SerializedName

data class SPMEventObject(
    @SerializedName("created_on")
    val createdOn: Long = 0,
    @SerializedName("object_type")
    val objectType: String = "",
    @SerializedName("action")
    val action: String = "",
    @SerializedName("object_id")
    val objectId: String = "",
    @SerializedName("device_id")
    val deviceId: String? = null
)
