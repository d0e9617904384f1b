/*
 * Gson body with a "client_ids" array that serializes as [] when built without ids.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPParamSet(
    @SerializedName("client_ids")
    val clientIds: List<String> = emptyList()
)
