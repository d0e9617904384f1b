/*
 * Carries a cart item's stock unit id and name for Gson under snake_case keys, both defaulting to
 * empty strings.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamCartItemStockUnit(

        @SerializedName("stock_unit_id")
        val stockUnitId: String = "",

        @SerializedName("stock_unit_name")
        val stockUnitName: String = ""

) : ModelEntity()
