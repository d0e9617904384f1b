/*
 * Holds one variant entry of a discount as parsed by Gson, with quantity defaulting to 1 when
 * absent.
 */
package com.norsano.fnb.staff.data.entity.discount

import com.google.gson.annotations.SerializedName

data class DiscountVariantsResponse(
    @SerializedName("item_id")
    var itemId: String? = null,
    @SerializedName("variant_id")
    var variantId: String? = null,
    @SerializedName("quantity")
    val quantity: Int = 1
)
