/*
 * Wraps a required login model under the JSON key login.
 */
package com.norsano.fnb.staff.domain.model.parameter.staff

import com.google.gson.annotations.SerializedName

data class SPParamStaffLoginByCode(
    @SerializedName("login")
    val model: SPParamStaffLoginByCodeModel
)
