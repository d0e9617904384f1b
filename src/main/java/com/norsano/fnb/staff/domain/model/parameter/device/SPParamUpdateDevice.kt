/*
 * Wraps an optional device detail under the "device" key for Gson serialization.
 */
package com.norsano.fnb.staff.domain.model.parameter.device

import com.google.gson.annotations.SerializedName

data class SPParamUpdateDevice(
    @SerializedName("device")
    val device: SPParamDetailUpdateDevice? = null
)
