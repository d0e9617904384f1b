/*
 * Holds one cart item's immediate discount, which is a percentage or a fixed amount depending on
 * the type string. It turns that discount into display text or into the order-side discount
 * object. The type defaults to "percentage". The text methods treat any type other than
 * "fixed_amount" as a percent.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemImmediateDiscount
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.toValueDecimalPercent
import java.math.BigDecimal

data class SPMCartItemImmediateDiscount(
    @Expose
    val name: String = "",

    @Expose
    val type: String = "percentage",

    @Expose
    var discountValue: BigDecimal = BigDecimal.ZERO,

    @Expose
    var discountedValue: BigDecimal = BigDecimal.ZERO,

    @Expose
    val discountReason: String = ""
) : Model() {
    fun isAmountType(): Boolean {
        return type == "fixed_amount"
    }

    fun isPercentType(): Boolean {
        return type == "percentage"
    }

    override fun toString(): String {
        return "$type ${discountValue.toDouble()} - ${discountedValue.toDouble()} $discountReason"
    }

    /**
     * A discount counts as present only when discountValue is above zero, so zero or negative
     * values mean no discount.
     */
    fun isHasDiscountImmediate() = discountValue.toDouble() > 0

    /**
     * Both BigDecimal values are converted to Double for the order model, so any precision beyond
     * a double is lost there.
     */
    fun mapToItemOrderDiscount(): SPMOrderItemImmediateDiscount {
        return SPMOrderItemImmediateDiscount(
            name,
            type,
            discountValue.toDouble(),
            discountedValue.toDouble(),
            discountReason
        )
    }

    /**
     * Fixed amounts are shown as money, and every other type is shown as a number followed by a
     * percent sign.
     */
    fun getDiscountValueText(): String {
        return if (isAmountType()) {
            discountValue.formatMoney()
        } else {
            "${FormatUtil.formatDouble(discountValue)}%"
        }
    }

    /**
     * For non-fixed types, this shows the money taken off one item: the price multiplied by
     * discountValue after toValueDecimalPercent. Fixed amounts give an empty string.
     */
    fun getDiscountEachItem(priceItem: BigDecimal): String {
        return if (!isAmountType()) {
            " (-${priceItem.multiply(discountValue.toValueDecimalPercent()).formatMoney()})"
        } else {
            ""
        }
    }
}
