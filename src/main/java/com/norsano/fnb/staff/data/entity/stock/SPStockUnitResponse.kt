/*
 * Wraps a single stock unit read from the JSON key stock_unit.
 */
package com.norsano.fnb.staff.data.entity.stock

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPStockUnitResponse (
    @SerializedName("stock_unit")
    val stock: SPStockResponse
) : ModelEntity()
