/*
 * Holds one service fee charged on an order and converts it to and from the cart's fee type. The
 * secondary constructor copies a cart fee's percentage, name, inclusion flag, type and value,
 * taking the order and client ids from the caller. mapToCart goes the other way and leaves out the
 * ids and the dirty and deleted flags.
 */
package com.norsano.fnb.staff.domain.model.order

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.features.utils.FormatUtil
import java.math.BigDecimal

data class SPMOrderServiceFee(
        val percentage: Double = 0.toDouble(),
        val name: String? = "",
        val includeFeeToItemPrice: Boolean = false,
        val orderId: String = "",
        val clientId: String = "",
        var feeValue: BigDecimal = BigDecimal.ZERO,
        val dirty: Int = 0,
        val isDeleted: Boolean = false,
        val type: String? = null
) : Model() {

    constructor(cartFee: SPMCartServiceFee, orderId: String = "", clientId: String = "") : this(
            percentage = cartFee.percentage,
            name = cartFee.name,
            includeFeeToItemPrice = cartFee.includeFeeToItemPrice,
            type = cartFee.type,
            clientId = clientId,
            orderId = orderId,
            feeValue = cartFee.feeValue
    )

    /**
     * A null name becomes an empty string, because the cart fee is given a non-null name here.
     */
    fun mapToCart(): SPMCartServiceFee {
        return SPMCartServiceFee(
                percentage = percentage,
                name = name ?: "",
                includeFeeToItemPrice = includeFeeToItemPrice,
                feeValue = feeValue,
                type = type
        )
    }

    /**
     * The label depends on the fee type. A "fixed_amount" fee shows only its name. Any other type,
     * including null, gets the formatted percentage appended, so name "Service" with 5.0 reads
     * "Service (" + the formatted 5.0 + "%)".
     */
    fun getDisplayName(): String {
        return if (type == "fixed_amount") {
            name ?: ""
        } else {
            "${name ?: ""} (${FormatUtil.formatDouble(percentage)}%)"
        }
    }
}
