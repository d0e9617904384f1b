/*
 * Gson request body whose only field, "button_title", defaults to "FnB" when left unset.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPParamSendAdvisory(
    @SerializedName("button_title")
    val buttonTitle: String = "FnB"
)
