/*
 * Gson request parameter pairing a discount with a product variant and that variant's raw and unit
 * prices.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import java.math.BigDecimal

/**
 * All four fields are nullable vals; the prices default to BigDecimal.ZERO and the ids to empty
 * strings.
 */
data class SPParamItemDiscountSamePrice(

    @SerializedName("discount_id")
    val discountId: String? = "",
    @SerializedName("variant_id")
    val variantId: String? = "",
    @SerializedName("raw_price")
    val rawPrice: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("unit_price")
    val unitPrice: BigDecimal? = BigDecimal.ZERO
) : ModelEntity()
