/*
 * Outer login response wrapper; Gson maps the token object found under the permission key.
 */
package com.norsano.fnb_admin.network.login.model

import com.google.gson.annotations.SerializedName

data class LoginResponseRaw(
        @SerializedName("permission")
        var permission: LoginResponse?
)
