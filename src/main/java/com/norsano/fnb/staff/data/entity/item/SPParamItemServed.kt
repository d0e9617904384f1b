/*
 * Describes one served item, with Gson reading and writing its fields under the keys item_id and
 * quantity_has_served.
 */
package com.norsano.fnb.staff.data.entity.item

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SPParamItemServed(
    @SerializedName("item_id")
    val itemId: String = "",
    @SerializedName("quantity_has_served")
    val quantity: BigDecimal = BigDecimal.ZERO
)
