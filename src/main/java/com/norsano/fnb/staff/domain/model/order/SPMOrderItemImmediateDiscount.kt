/*
 * Holds a discount applied directly to an order item, with amounts stored as Double. mapToCart
 * copies every field into the cart model and converts both amounts to BigDecimal.
 */
package com.norsano.fnb.staff.domain.model.order

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount

data class SPMOrderItemImmediateDiscount(
    val name: String = "",
    val type: String = "",
    val discountValue: Double = 0.0,
    val discountedValue: Double = 0.0,
    val discountReason: String = ""
) : Model() {
    fun mapToCart(): SPMCartItemImmediateDiscount {
        return SPMCartItemImmediateDiscount(
            name = this.name,
            type = this.type,
            discountValue = this.discountValue.toBigDecimal(),
            discountedValue = this.discountedValue.toBigDecimal(),
            discountReason = this.discountReason
        )
    }

    /**
     * A zero or negative discountValue counts as no discount.
     */
    fun isHasDiscountImmediate(): Boolean {
        return discountValue > 0
    }

    fun isAmountType(): Boolean {
        return type == "fixed_amount"
    }

}
