/*
 * Carries a time window as from and to minute values, each nullable and defaulting to 0.
 */
package com.norsano.fnb.staff.data.entity.discount

import com.google.gson.annotations.SerializedName

data class SpecificTimeResponse(
    @SerializedName("from_minute")
    val fromMinute: Int? = 0,
    @SerializedName("to_minute")
    val toMinute: Int? = 0
)
