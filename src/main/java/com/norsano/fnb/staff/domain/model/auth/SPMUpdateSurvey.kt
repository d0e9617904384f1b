/*
 * Carries a survey type, two integer points, a comment and environment strings; defaults on every
 * field permit no-argument construction.
 */
package com.norsano.fnb.staff.domain.model.auth

data class SPMUpdateSurvey(
                           val surveyType: String = "",
                           val point: Int = 0,
                           val pointService: Int = 0,
                           val comment: String = "",
                           val envVersion: String = "",
                           val environment: String = "")
