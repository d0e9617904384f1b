/*
 * Wraps one integer read from the JSON key "version", or 0 when the key is absent.
 */
package com.norsano.fnb.staff.data.entity.version

import com.google.gson.annotations.SerializedName

data class SPCommonVersionResponse(
    @field:SerializedName("version") val version: Int = 0,
)
