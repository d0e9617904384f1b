/*
 * Request body nesting terminal IDs under payment_integration, sending an empty integration object
 * when none is given.
 */
package com.norsano.fnb.staff.data.entity.device.request

import com.google.gson.annotations.SerializedName

data class SPParamActiveDeviceKBank(
    @SerializedName("payment_integration")
    val payment:SPParamPaymentIntegration = SPParamPaymentIntegration()
)
