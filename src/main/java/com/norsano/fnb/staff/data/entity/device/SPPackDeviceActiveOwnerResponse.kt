/*
 * Wraps one owner's active device under the JSON key device, with no default.
 */
package com.norsano.fnb.staff.data.entity.device

import com.google.gson.annotations.SerializedName

data class SPPackDeviceActiveOwnerResponse(
    @SerializedName("device")
    val device:SPDeviceActiveByOwnerResponse
)
