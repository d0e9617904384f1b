/*
 * Carries one invoice line's amounts as BigDecimal values that default to zero, so a missing
 * amount reads as 0 rather than null; only tax is a Double.
 */
package com.norsano.fnb.staff.domain.model.e_invoice

import java.math.BigDecimal

data class SPMItemInvoice(
    val discountAmount: BigDecimal = BigDecimal.ZERO,
    val itemName: String = "",
    val quantity: BigDecimal = BigDecimal.ZERO,
    val stockUnitName: String = "",
    val totalAmount: BigDecimal = BigDecimal.ZERO,
    val unitPrice: BigDecimal = BigDecimal.ZERO,
    val type: String = "",
    val tax: Double = 0.0,
    val taxValue: BigDecimal = BigDecimal.ZERO,
    val variantId: String = "",
    val itemId: String = "",
)
