/*
 * Holds one discount applied to an order. It is built either from a cart item discount plus the
 * order it belongs to, or from a discount definition, and can be turned back into a cart item
 * discount. It also gives the text, sort index and formatted amount used to show the discount.
 */
package com.norsano.fnb.staff.domain.model.order

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.utils.formatMoneyPrint
import java.math.BigDecimal

data class SPMOrderDiscount(
    val clientId: String = "",
    val orderId: String = "",
    val discountId: String = "",
    val discountType: String = "",
    val discountedValue: BigDecimal = BigDecimal.ZERO,
    val discountName: String = "",
    val quantity: Int = 0,
    val discountValue: BigDecimal = BigDecimal.ZERO,
    var pointLoyalty: Int = 0,
    var discountReason: String? = null,
    var financialStatus: String? = null,
    val dirty: Int = 0,
    var isDeleted: Boolean = false
) : Model() {
    /**
     * The cart discount's clientId is kept when it is non-empty; otherwise a fresh random id is
     * made. financialStatus is not copied, so it stays null.
     */
    constructor(data: SPMCartItemDiscount, orderId: String) : this(
        clientId = data.clientId.takeIf { it.isNullOrEmpty().not() } ?: getRandomId(),
        orderId = orderId,
        discountId = data.discountId,
        discountType = data.discountType,
        discountedValue = data.discountedValue,
        discountName = data.discountName,
        quantity = data.quantity,
        discountValue = data.discountValue,
        pointLoyalty = data.pointLoyalty,
        discountReason = data.discountReason
    )

    /**
     * orderId starts empty here. The discount's own clientId becomes discountId, while its
     * referenceId, or a random id, becomes clientId. pointLoyalty, discountReason and
     * financialStatus keep their defaults.
     */
    constructor(data: SPMDiscount) : this(
        clientId = data.referenceId.takeIf { it.isNullOrEmpty().not() }
            ?: getRandomId(),
        orderId = "",
        discountId = data.clientId,
        discountType = data.type,
        discountedValue = data.mDiscountedValue,
        discountName = data.name,
        quantity = data.mQuantity,
        discountValue = data.value
    )

    /**
     * orderId, dirty and isDeleted are not carried into the cart object, so a round trip through
     * the cart loses them.
     */
    fun mapWithSPMCartItemDiscount(): SPMCartItemDiscount {
        return SPMCartItemDiscount(
            clientId = this.clientId,
            discountId = this.discountId,
            quantity = this.quantity,
            discountName = this.discountName,
            discountValue = this.discountValue,
            discountType = this.discountType,
            pointLoyalty = this.pointLoyalty,
            discountedValue = this.discountedValue,
            financialStatus = this.financialStatus,
            discountReason = this.discountReason
        )
    }

    /**
     * A discount with an empty discountId has no name of its own, so the immediate-discount string
     * resource is shown instead.
     */
    fun getText(context: Context): String {
        return if (discountId.isEmpty()) context.getString(R.string.sp_immediate_discount)
        else discountName
    }

    /**
     * Type is checked before id, so a free_item with an empty discountId still gets 1, not 3.
     * Every other named discount gets 0.
     */
    fun getIndex(): Int {
        return if (discountType == "free_item") 1
        else if (discountType == "same_price") 2
        else if (discountId.isEmpty()) 3
        else 0
    }

    /**
     * compareTo ignores scale, so a value such as 0.00 counts as zero and prints as
     * BigDecimal.ZERO.
     */
    fun getDiscountedValuePrint(): String {
        return if (discountedValue.compareTo(BigDecimal.ZERO) == 0) BigDecimal.ZERO.formatMoneyPrint().toString()
        else discountedValue.formatMoneyPrint().toString()
    }
}
