/*
 * Survey state from JSON: close count, last close time and submitted type. Each field is nullable
 * and defaults to null.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName

data class SPSurveyDataResponse(
    @SerializedName("close_count")
    val closeCount: Int? = null,
    @SerializedName("last_closed")
    val lastClosed: Long? = null,
    @SerializedName("type_submitted")
    val typeSubmit: String? = null
)
