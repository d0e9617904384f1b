/*
 * Wraps the list of active devices under a JSON key named devices, empty by default.
 */
package com.norsano.fnb.staff.data.entity.device

data class SPPackActiveDevicesResponse(
    val devices: List<SPActiveDeviceResponse> = listOf()
)
