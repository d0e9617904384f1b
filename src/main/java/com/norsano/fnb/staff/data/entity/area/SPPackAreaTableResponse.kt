/*
 * Wraps one area object returned under the JSON key "area".
 */
package com.norsano.fnb.staff.data.entity.area

import com.google.gson.annotations.SerializedName

data class SPPackAreaTableResponse(
    @SerializedName("area")
    val area: SPAreaTableResponse = SPAreaTableResponse()
)
