/*
 * Carries the order_prints string list and optional metadata. The list defaults to empty, and
 * unlike the other entities here it does not extend ModelEntity.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPOrderNotPrintsResponse(
    @SerializedName("order_prints") val orders: List<String> = listOf(),
    @SerializedName("metadata") val metaData: SPMetadata? = null
)
