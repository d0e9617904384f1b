/*
 * Wraps an SPPasswordRequest under the JSON key user when serialized with Gson.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName

data class SPPasswordRequestRaw(
    @SerializedName("user")
    var user: SPPasswordRequest? = null
)
