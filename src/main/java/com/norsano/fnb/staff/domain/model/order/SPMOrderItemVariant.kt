/*
 * Represents one variant line of an order, built from a cart variant by the secondary constructor
 * and turned back into a cart variant by mapToCart. The round trip loses data: mapToCart carries
 * name, id, prices, pricing policies and time fields but drops the discount flag, price type and
 * code. The remaining methods render the time block and unit as compact text or as localized
 * labels.
 */
package com.norsano.fnb.staff.domain.model.order

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.domain.model.cart.SPMCartVariantPrice
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

data class SPMOrderItemVariant(
    val clientId: String = "",
    val orderId: String = "",
    val orderItemId: String = "",
    val orderVariantId: String = "",
    val orderVariantName: String = "",
    val unitPrice: BigDecimal = ZERO,
    val dirty: Int = 0,
    var isDeleted: Boolean = false,
    var rawPrice: BigDecimal? = ZERO,
    var pricingPolicies: List<SPMCartVariantPrice>? = null,
    var timeBlock: Int? = null,
    var timeUnit: String? = null,
    var isSamePrice: Boolean = false,
    var priceType: String? = "",
    var code: String? = ""
) : Model() {

    /**
     * Gives the line a fresh random clientId; a null cart turns id and name into the text "null"
     * and both prices into ZERO, and a null cart unitPrice falls back to rawPrice.
     */
    constructor(cart: SPMCartItemVariant?, orderId: String, orderItemId: String) : this(
        getRandomId(),
        orderId,
        orderItemId,
        cart?.itemVariantId.toString(),
        cart?.itemVariantName.toString(),
        cart?.unitPrice ?: cart?.rawPrice ?: ZERO,
        0,
        false,
        cart?.rawPrice ?: ZERO,
        cart?.pricingPolicies,
        cart?.timeBlock,
        cart?.timeUnit,
        cart?.mApplyDiscount == true,
        cart?.priceType,
        cart?.code
    )

    fun mapToCart(): SPMCartItemVariant {
        return SPMCartItemVariant(
            itemVariantName = orderVariantName,
            itemVariantId = orderVariantId,
            rawPrice = rawPrice ?: unitPrice,
            unitPrice = unitPrice,
            pricingPolicies = pricingPolicies,
            timeBlock = timeBlock,
            timeUnit = timeUnit
        )
    }

    /**
     * Produces text such as "30m" for 30 minutes; any unit other than minute or hour prints as
     * "d", and a null timeBlock prints as "null".
     */
    fun getTimeDisplayPrint(): String {
        return "$timeBlock" + when (timeUnit) {
            "minute" -> "m"
            "hour" -> "h"
            else -> "d"
        }
    }

    /**
     * A null timeBlock shows as 1, but a null timeUnit shows as "null".
     */
    fun getTimeDisplay(context: Context): String {
        return "${timeBlock ?: 1} ${timeUnit?.toBlockDisplay(context)}"
    }

    /**
     * Any unrecognized unit falls back to the day labels.
     */
    fun String.toBlockDisplay(context: Context, isUpper: Boolean = false): String {
        return when (this) {
            "minute" -> {
                if (isUpper) context.getString(R.string.sp_label_minute)
                else context.getString(R.string.sp_label_minute_low_caps)
            }
            "hour" -> {
                if (isUpper) context.getString(R.string.sp_label_hour)
                else context.getString(R.string.sp_label_hour_low_caps)
            }
            else -> {
                if (isUpper) context.getString(R.string.sp_label_day)
                else context.getString(R.string.sp_label_day_low_caps)
            }
        }
    }
}
