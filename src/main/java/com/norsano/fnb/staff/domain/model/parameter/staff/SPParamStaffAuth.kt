/*
 * Carries login credentials and device identity, each mapped by Gson to an explicit JSON key.
 */
package com.norsano.fnb.staff.domain.model.parameter.staff

import com.google.gson.annotations.SerializedName

/**
 * Two keys differ from their property names: clientSecret is sent as key and ownerCode as
 * device_code.
 */
data class SPParamStaffAuth(
        @SerializedName("password")
        val password: String = "",
        @SerializedName("username")
        val username: String = "",
        @SerializedName("key")
        val clientSecret: String = "",
        @SerializedName("device_name")
        val deviceName: String = "",
        @SerializedName("device_id")
        val deviceId: String = "",
        @SerializedName("device_code")
        val ownerCode: String = ""
    )
