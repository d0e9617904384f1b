/*
 * Holds a free-discount entry of an order item and converts it to and from the cart model.
 * mapToCart passes only the id and type, so the name does not reach the cart.
 */
package com.norsano.fnb.staff.domain.model.order

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartFreeDiscount

data class SPMOrderItemFreeDiscount(
    val type: String = "",
    val discountId: String = "",
    var name: String = ""
) : Model() {

    constructor(data: SPMCartFreeDiscount) : this(data.type, data.discountId, data.name)

    fun isFreeItem(): Boolean {
        return type == "discount_variant"
    }

    fun mapToCart(): SPMCartFreeDiscount {
        return SPMCartFreeDiscount(discountId, type)
    }
}
