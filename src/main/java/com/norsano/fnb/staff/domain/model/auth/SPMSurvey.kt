/*
 * Pairs a nullable type with survey data; type alone accepts null.
 */
package com.norsano.fnb.staff.domain.model.auth

data class SPMSurvey(val type: String? = "",
                     val data: SPMSurveyData = SPMSurveyData()
)
