package com.norsano.fnb.staff.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Response envelope: a success flag and an untyped payload, read by fromJsonByData and
 * validateResponse.
 */
data class EntityData<T>(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: T? = null
) : ModelEntity()
