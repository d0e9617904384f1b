/*
 * Wraps a list of service fees together with response metadata.
 */
package com.norsano.fnb.staff.data.entity.service_fee

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.SPMetadata

/**
 * The fee list is read from the JSON key orders.
 */
data class SPServiceFeesResponse(
    @SerializedName("orders")
    val serviceFees: List<SPServiceFeeResponse> = listOf(),
    @SerializedName("metadata")
    val metaData: SPMetadata? = null,
) : ModelEntity()
