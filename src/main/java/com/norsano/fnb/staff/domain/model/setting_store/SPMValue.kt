/*
 * Wraps one nullable string that Gson reads from the JSON field "value".
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.google.gson.annotations.SerializedName

data class SPMValue(
    @SerializedName("value")
    var value: String? = ""
)
