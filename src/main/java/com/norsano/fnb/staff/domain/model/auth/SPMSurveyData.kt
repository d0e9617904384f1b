/*
 * Holds closeCount, lastClosed and typeSubmit; defaults are zero and empty string.
 */
package com.norsano.fnb.staff.domain.model.auth

data class SPMSurveyData(
    val closeCount: Int = 0,
    val lastClosed: Long = 0,
    val typeSubmit: String = ""
)
