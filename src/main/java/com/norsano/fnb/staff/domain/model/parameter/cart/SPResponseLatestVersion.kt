/*
 * Holds a reply's JSON result flag as isSuccess.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName

/**
 * Defaults to true when constructed without an argument.
 */
data class SPResponseLatestVersion constructor(
    @SerializedName("result") val isSuccess: Boolean? = true
)
