/*
 * Holds service fee settings that Gson parses from the "service_fees" JSON array.
 */
package com.norsano.fnb.staff.data.entity.service_fee

import com.google.gson.annotations.SerializedName

data class SPPackServiceFeeResponse(
    @SerializedName("service_fees") val feeSettings: List<SPServiceFeeResponse> = emptyList()
)
