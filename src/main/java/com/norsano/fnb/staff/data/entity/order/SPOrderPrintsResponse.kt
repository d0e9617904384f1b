/*
 * Holds the Gson-parsed reply: request metadata plus the id strings listed under "order_prints",
 * both defaulting to empty values.
 */
package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPOrderPrintsResponse(
    @SerializedName("metadata")
    val metaData: SPMetadata = SPMetadata(),
    @SerializedName("order_prints")
    val orderPrintsId: List<String> = listOf()
)
