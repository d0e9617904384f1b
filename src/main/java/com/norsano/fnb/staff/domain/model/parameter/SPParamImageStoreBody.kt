/*
 * Inner image payload; the whole image is sent as one base64 string.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPParamImageStoreBody(
    @SerializedName("base64")
    val base64: String
)
