/*
 * Pairs a discount with an order number that defaults to zero.
 */
package com.norsano.fnb.staff.domain.model.discount

data class SPMMenuWithDiscount(
    val orderNumber: Int = 0,

    val discount: SPMDiscount
)
