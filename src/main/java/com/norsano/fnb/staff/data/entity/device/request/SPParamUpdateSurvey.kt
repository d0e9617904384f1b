/*
 * Wraps survey data under the csat_survey key; the data is null by default.
 */
package com.norsano.fnb.staff.data.entity.device.request

import com.google.gson.annotations.SerializedName

data class SPParamUpdateSurvey(
    @SerializedName("csat_survey")
    val data:SPParamDataUpdateSurvey? = null
)
