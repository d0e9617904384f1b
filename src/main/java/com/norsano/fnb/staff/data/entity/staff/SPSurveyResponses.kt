/*
 * Gson-bound wrapper for the survey list under the surveys_data key.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName

data class SPSurveyResponses(
    @SerializedName("surveys_data")
    val surveyDatas: List<SPSurveyResponse>? = emptyList()
)
