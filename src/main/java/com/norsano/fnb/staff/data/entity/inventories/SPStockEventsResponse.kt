/*
 * Wraps one page of stock events returned by Gson together with its metadata block.
 */
package com.norsano.fnb.staff.data.entity.inventories

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPStockEventsResponse(
    @SerializedName("metadata")
    val metaData: SPMetadata = SPMetadata(),
    @SerializedName("stock_events")
    val stockEvents: List<SPStockEventResponse>
) {
}
