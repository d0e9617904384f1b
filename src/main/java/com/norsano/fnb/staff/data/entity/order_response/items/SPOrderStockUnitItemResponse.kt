/*
 * Order-item stock unit parsed by Gson from the stock_unit_id and stock_unit_name keys, each
 * defaulting to an empty string.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPOrderStockUnitItemResponse(
    @SerializedName("stock_unit_id")
    val stockUnitId: String = "",
    @SerializedName("stock_unit_name")
    val stockUnitName: String = ""
): ModelEntity()
