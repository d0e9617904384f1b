/*
 * Pairs a survey type with its data, which arrives as a raw string.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName

data class SPSurveyResponse (
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("data")
    val data: String? = null
)
