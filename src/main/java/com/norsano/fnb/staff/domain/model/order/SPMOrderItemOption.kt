/*
 * Holds one option attached to an order item, made of an object id, a type, a decimal value and an
 * option class, and turns it back into a cart item option.
 */
package com.norsano.fnb.staff.domain.model.order

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemOption
import java.math.BigDecimal

class SPMOrderItemOption(
    val clientId: String = "",
    val orderId: String = "",
    val orderItemId: String = "",
    val objectId: String = "",
    val type: String = "",
    val value: BigDecimal = BigDecimal.ZERO,
    val optionClass: String = "",
) : Model() {

    /**
     * The four fields are passed by position, so their order must match the cart option's
     * constructor; the ids are dropped.
     */
    fun mapToCart(): SPMCartItemOption {
        return SPMCartItemOption(
            objectId, type, value, optionClass
        )
    }
}
