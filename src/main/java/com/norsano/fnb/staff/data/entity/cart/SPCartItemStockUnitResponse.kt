/*
 * Holds a cart item's stock unit as Gson reads it; both fields stay nullable because the JSON may
 * send null.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPCartItemStockUnitResponse(
    @SerializedName("stock_unit_id")
    val stockUnitId: String? = "",
    @SerializedName("stock_unit_name")
    val stockUnitName: String? = "",
) : ModelEntity()
