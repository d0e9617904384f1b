/*
 * Wraps a registration payload so Gson serializes it under the JSON key "store".
 */
package com.norsano.fnb.staff.data.entity.login.model

import com.google.gson.annotations.SerializedName

data class CreateStoreRequest(
    @SerializedName("store")
    var registerRequestRaw: RegisterRequestRaw
)
