/*
 * Wraps a required, non-null SPParamDeviceNotification under the JSON key device.
 */
package com.norsano.fnb.staff.domain.model.parameter.notification

import com.google.gson.annotations.SerializedName

data class SPParamUpdateNotification(
    @SerializedName("device")
    val device: SPParamDeviceNotification
)
