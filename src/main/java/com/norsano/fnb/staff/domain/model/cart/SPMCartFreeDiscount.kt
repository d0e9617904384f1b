/*
 * Links a cart line to a discount that treats it as either the free item or the target item, and
 * converts itself to the order-side form. Identity rests on discountId: id returns it and hashCode
 * hashes it, while equals also compares type.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemFreeDiscount
import java.math.BigDecimal

data class SPMCartFreeDiscount(
    @Expose
    val discountId: String = "",
    @Expose
    val type: String = TYPE_FREE_ITEM,
    var name: String = ""
) : Model() {
    /**
     * Declared in the body, so it is not a data-class component, and copy() gives the new instance
     * a quantity of one.
     */
    var rawQuantity: BigDecimal = BigDecimal.ONE

    companion object {
        private const val TYPE_FREE_ITEM = "discount_variant"
        private const val TYPE_TARGET_ITEM = "target_variant"
    }

    override val id: String get() {
        return discountId
    }

    override fun hashCode(): Int {
        return discountId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is SPMCartFreeDiscount && discountId == other.discountId && type == other.type
    }

    fun isFreeItem(): Boolean {
        return type == TYPE_FREE_ITEM
    }

    fun isTargetItem(): Boolean {
        return type == TYPE_TARGET_ITEM
    }

    fun mapToFreeOrderDiscount(): SPMOrderItemFreeDiscount {
        return SPMOrderItemFreeDiscount(type, discountId)
    }

    override fun toString(): String {
        return "SPMCartFreeDiscount(discountId=$discountId, type=$type, name=$name)"
    }

}
