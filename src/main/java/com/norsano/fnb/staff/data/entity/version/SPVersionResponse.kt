/*
 * Gson-bound record of one version entry read from JSON.
 */
package com.norsano.fnb.staff.data.entity.version

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent keys keep
 * zero or empty strings.
 */
data class SPVersionResponse(
    @SerializedName("created_on")
    val createdOn: Int = 0,
    @SerializedName("action")
    val action: String = "",
    @SerializedName("object_id")
    val objectId: String = ""
) : ModelEntity()
