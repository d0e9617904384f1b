/*
 * Nests SPUserRequest under the user key of the request body.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName

data class SPUserRequestRaw (
    @SerializedName("user")
    var user: SPUserRequest? = null
)
