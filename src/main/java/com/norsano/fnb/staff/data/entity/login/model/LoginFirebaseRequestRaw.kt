/*
 * Holds device details, a key, a Firebase key and an ID token for a request body. Gson writes each
 * field under the snake_case name in its annotation.
 */
package com.norsano.fnb.staff.data.entity.login.model

import com.google.gson.annotations.SerializedName

data class LoginFirebaseRequestRaw(
    @SerializedName("device_id")
    var deviceId: String?,
    @SerializedName("device_name")
    var deviceName: String?,
    @SerializedName("key")
    var key: String?,
    @SerializedName("firebase_key")
    var firebaseKey: String?,
    @SerializedName("id_token")
    var idToken: String?,
)
