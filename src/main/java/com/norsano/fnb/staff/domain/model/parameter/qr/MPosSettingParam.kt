package com.norsano.fnb.staff.domain.model.parameter.qr

import com.google.gson.annotations.SerializedName

/**
 * One key/value entry of MPosParam.payment_setting, e.g. "pos_id" and the chosen device.
 */
data class MPosSettingParam(
    @SerializedName("key") val key: String = "",
    @SerializedName("value") val value: String? = null
)
