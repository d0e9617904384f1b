/*
 * Carries an order item's stock unit id and name as Gson-serialized parameter fields, both
 * defaulting to empty strings.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamOrderItemStockUnit(
    @SerializedName("stock_unit_id")
    val stockUnitId: String = "",
    @SerializedName("stock_unit_name")
    val stockUnitName: String = ""
):ModelEntity()
