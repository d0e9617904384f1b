/*
 * Holds one device's notification registration: client, device, store and token identifiers plus a
 * list of setting strings, defaulting to null or empty.
 */
package com.norsano.fnb.staff.domain.model.notification

import com.norsano.fnb.staff.domain.model.Model

data class SPMSettingNotification(
    val client_id: String? = null,
    val device_id: String? = null,
    val device_reference_id: String? = null,
    val name: String? = null,
    val settings: List<String> = mutableListOf(),
    val store_id: Int? = null,
    val token: String? = null,
) : Model()
