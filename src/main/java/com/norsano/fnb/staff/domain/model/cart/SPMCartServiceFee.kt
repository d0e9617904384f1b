/*
 * Holds a cart's service fee, built from a store SPMServiceFee setting, and computes its amount.
 * Percentage fees (type null, empty or "percentage") recompute feeValue from a price on each
 * getServiceFee call, while "fixed_amount" fees return the stored feeValue; mapToDiscount uses the
 * same type split.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.setting_store.SPMServiceFee
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.toValueDecimalPercent
import java.math.BigDecimal

data class SPMCartServiceFee(
    var percentage: Double = 0.0,
    val name: String = "",
    val includeFeeToItemPrice: Boolean = false,
    var feeValue: BigDecimal = BigDecimal.ZERO,
    var type: String? = null,
    var isEnable: Boolean = true,
) : Model() {

    /**
     * Copies the store setting's fields; feeValue starts at zero and isEnable at true.
     */
    constructor(it: SPMServiceFee) : this(it.percentage, it.name, it.feeToItemPrice, type = it.type)

    /**
     * Only percentage, name, includeFeeToItemPrice and type are compared, so feeValue and isEnable
     * never affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SPMCartServiceFee) {
            return percentage == other.percentage
                    && name == other.name
                    && includeFeeToItemPrice == other.includeFeeToItemPrice
                    && type == other.type

        }
        return false
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    fun getServiceFeeDisplay(): String {
        return if (type == "fixed_amount") {
            name
        } else {
            name + " (${FormatUtil.formatDouble(percentage)}%)"
        }
    }

    fun getServiceFee(price: BigDecimal): BigDecimal {
        // A disabled fee returns zero and leaves the stored feeValue unchanged.
        if (!isEnable) return BigDecimal.ZERO
        if (type.isNullOrEmpty() || type == "percentage") {
            // Stores the result in feeValue, so later reads see the last computed amount.
            feeValue = price * BigDecimal(percentage).toValueDecimalPercent()
        }
        return feeValue
    }


    fun mapToDiscount(): SPMDiscount {
        return SPMDiscount(
            type = if (type.isNullOrEmpty()) "percentage" else type ?: "",
            value = if (type == "fixed_amount") feeValue else BigDecimal.valueOf(percentage),
        )
    }
}
