/*
 * Bundles the phone, device id and name, key and otp as five string JSON fields, each defaulting
 * to an empty string.
 */
package com.norsano.fnb.staff.domain.model.parameter.device

import com.google.gson.annotations.SerializedName

data class SPParamOtpVerify(
    @SerializedName("phone") val phone: String = "",
    @SerializedName("device_id") val deviceId: String = "",
    @SerializedName("device_name") val deviceName: String = "",
    @SerializedName("key") val key: String = "",
    @SerializedName("otp") val otp: String = ""
)
