/*
 * Wraps one kitchen body found under the JSON key "kitchen".
 */
package com.norsano.fnb.staff.data.entity.kitchen

import com.google.gson.annotations.SerializedName

data class SPKitchenResponse(
    @SerializedName("kitchen")
    val kitchen: SPKitchenResponseBody
)
