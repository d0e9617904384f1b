/*
 * Request parameter carrying a single version string, sent as last_version.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName

data class SPParamLatestVersionRequest(
    @SerializedName("last_version")
    val lastVersion: String,
)
