/*
 * Holds metadata and the stock_units array of SPStockResponse items; defaults are a new SPMetadata
 * and an empty list.
 */
package com.norsano.fnb.staff.data.entity.stock

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPStocksUnitResponse (
    @SerializedName("metadata")
    val metadata: SPMetadata = SPMetadata(),
    @SerializedName("stock_units")
    val stockUnits: List<SPStockResponse> = emptyList()
) : ModelEntity()
