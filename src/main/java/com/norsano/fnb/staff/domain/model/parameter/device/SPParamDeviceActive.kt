package com.norsano.fnb.staff.domain.model.parameter.device

import com.google.gson.annotations.SerializedName

/**
 * Device active code
 */
data class SPParamDeviceActive(
    @SerializedName("active")
    val active: SPParamDeviceActiveModel
)
