/*
 * Holds one page of carts with total item and page counts.
 */
package com.norsano.fnb.staff.domain.model.cart

data class CartResponse(
    var carts: MutableList<SPMCart> = mutableListOf(),
    var totalItems: Int = 0,
    var totalPage: Int = 1
)
