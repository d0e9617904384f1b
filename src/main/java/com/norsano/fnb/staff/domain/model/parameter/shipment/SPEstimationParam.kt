/*
 * Wraps a fee estimate under the JSON key estimate_fee.
 */
package com.norsano.fnb.staff.domain.model.parameter.shipment

import com.google.gson.annotations.SerializedName

data class SPEstimationParam(
        @SerializedName("estimate_fee") val estimationFee: SPEstimationFee
)
