/*
 * Gson request body that nests a base64-encoded image under an "image" key.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPParamImageStore(
    @SerializedName("image")
    val imageBody: SPParamImageStoreBody
)
