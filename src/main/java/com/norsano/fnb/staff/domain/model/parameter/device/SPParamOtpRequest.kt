/*
 * Wraps a phone number as its only JSON field, named phone.
 */
package com.norsano.fnb.staff.domain.model.parameter.device

import com.google.gson.annotations.SerializedName

data class SPParamOtpRequest(
    @SerializedName("phone") val phone: String = ""
)
