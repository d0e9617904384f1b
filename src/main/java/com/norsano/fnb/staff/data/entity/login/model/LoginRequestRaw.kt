/*
 * Holds device details, a key, a password and a phone number for a login request body.
 */
package com.norsano.fnb.staff.data.entity.login.model

import com.google.gson.annotations.SerializedName

/**
 * Only the two device fields are renamed to snake_case; key, password and phone keep their Kotlin
 * names in JSON.
 */
data class LoginRequestRaw(
    @SerializedName("device_id")
    var deviceId: String?,
    @SerializedName("device_name")
    var deviceName: String?,
    var key: String?,
    var password: String?,
    var phone: String?
)
