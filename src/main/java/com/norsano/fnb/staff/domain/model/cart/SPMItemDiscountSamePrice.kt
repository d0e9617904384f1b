package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.domain.model.Model

import java.math.BigDecimal

/**
 * Discount is same price
 */
data class SPMItemDiscountSamePrice(
    val discountId: String = "",
    val variantId: String = "",
    val rawPrice: BigDecimal = BigDecimal.ZERO,
    val unitPrice: BigDecimal = BigDecimal.ZERO
) : Model()
