/*
 * Gson model for an error body whose errors key holds an Errors object.
 */
package com.norsano.fnb.staff.data.remote.api

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("errors")
    var errors: Errors? =  null
)
