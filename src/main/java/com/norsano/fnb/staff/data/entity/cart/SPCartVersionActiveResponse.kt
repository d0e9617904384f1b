/*
 * Carries the active cart version, which is 1 when the JSON omits it.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName

data class SPCartVersionActiveResponse(
        @SerializedName("version")
        val version: Int? = 1
)
