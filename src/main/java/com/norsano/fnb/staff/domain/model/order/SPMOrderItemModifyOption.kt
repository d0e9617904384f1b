/*
 * Holds one modifier option chosen for an order item, with its set, quantity and unit price. It is
 * built from a cart modifier option plus the order and order item ids, rendered as a display line
 * by toString(Boolean), and mapped back to a cart modifier option by mapToCart.
 */
package com.norsano.fnb.staff.domain.model.order

import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import com.norsano.fnb.staff.features.utils.FormatUtil
import java.math.BigDecimal

data class SPMOrderItemModifyOption(
    val clientId: String = "",
    val orderId: String = "",
    val orderItemId: String = "",
    val modOptionId: String = "",
    val modOptionName: String = "",
    var modQuantity: Int = 0,
    val modSetId: String = "",
    val modSetName: String = "",
    val unitPrice: BigDecimal = BigDecimal.ZERO,
    val dirty: Int = 0,
    var isDeleted: Boolean = false
) : Model() {

    /**
     * Copies the cart option's fields, gives the new record a fresh random clientId, and leaves
     * dirty at 0 and isDeleted false.
     */
    constructor(option: SPMCartItemModOption, orderId: String, orderItemId: String) : this(
        clientId = getRandomId(),
        orderId = orderId,
        orderItemId = orderItemId,
        modOptionId = option.modOptionId,
        modOptionName = option.modOptionName,
        modQuantity = option.modQuantity,
        modSetId = option.modSetId,
        modSetName = option.modSetName,
        unitPrice = option.unitPrice,
    )


    fun toString(isShowNameModSet: Boolean) : String {
        val builder = StringBuilder()
        if (isShowNameModSet && builder.isNotEmpty()) builder.append("\n")
        // With the set name the line reads like "Size: Large x2" followed by the price text;
        // without it the result starts with ", ", as in ", Large x2".
        if (isShowNameModSet) {
            builder.append(modSetName)
            builder.append(": ")
        } else
            builder.append(", ")
        builder.append(modOptionName)
        // A quantity of 0 or 1 adds no multiplier.
        if (modQuantity > 1) builder.append(" x$modQuantity")
        val priceText = FormatUtil.formatMoney(unitPrice, false, false)
        // The price is added after a space only when the formatter returns non-empty text.
        if (priceText.isNotEmpty()) {
            builder.append(" ")
            builder.append(priceText)
        }
        return builder.toString()
    }

    /**
     * Only the option, set, quantity and price fields carry over; clientId, orderId, orderItemId,
     * dirty and isDeleted are not kept.
     */
    fun mapToCart() : SPMCartItemModOption {
        return SPMCartItemModOption(
            modQuantity = modQuantity,
            modOptionName = modOptionName,
            modSetName = modSetName,
            modSetId = modSetId,
            unitPrice = unitPrice,
            modOptionId = modOptionId
        )
    }
}
