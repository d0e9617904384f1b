/*
 * Wraps an SPParamReadTime under read_time; with no default, callers must pass it, possibly null.
 */
package com.norsano.fnb.staff.domain.model.parameter.notification

import com.google.gson.annotations.SerializedName

data class SPParamUpdateMarkReads(
    @SerializedName("read_time")
    val read_time: SPParamReadTime?
)
