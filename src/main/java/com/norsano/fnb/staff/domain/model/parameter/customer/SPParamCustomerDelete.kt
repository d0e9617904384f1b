/*
 * Request body that pairs a list of client IDs with one operation string.
 */
package com.norsano.fnb.staff.domain.model.parameter.customer

import com.google.gson.annotations.SerializedName

/**
 * Neither property has a default, so the caller must supply both.
 */
data class SPParamCustomerDelete(
    @SerializedName("client_ids")
    val clientIds: List<String>,
    @SerializedName("operation")
    val operation: String
)
