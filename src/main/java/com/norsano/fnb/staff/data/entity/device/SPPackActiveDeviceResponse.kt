/*
 * Wraps a single active-device record under the JSON key device.
 */
package com.norsano.fnb.staff.data.entity.device

data class SPPackActiveDeviceResponse(
    val device: SPActiveDeviceResponse,
)
