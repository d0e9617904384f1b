/*
 * Gson envelope holding a list of orders, empty by default, and optional metadata under the
 * metadata key.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPOrdersResponse(
    @SerializedName("orders")
    val orders: List<SPOrderResponse> = emptyList(),
    @SerializedName("metadata")
    val metaData: SPMetadata? = null
)
