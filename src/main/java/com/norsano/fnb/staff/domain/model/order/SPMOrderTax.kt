/*
 * Holds a tax or fee line attached to an order and converts it to and from the cart's tax fee
 * model and the order service fee model. The type string decides how the line is classified and
 * how its display name is built.
 */
package com.norsano.fnb.staff.domain.model.order

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.getTaxByMoney
import java.math.BigDecimal

data class SPMOrderTax(
    val address: String = "",
    val branchName: String = "",
    val companyName: String = "",
    val includeTaxToBill: Boolean = true,
    val name: String? = "",
    val percentage: Double = 0.0,
    val registrationNumber: String = "",
    val showInOrder: Boolean = false,
    val taxNumber: String = "",
    val orderId: String = "",
    val clientId: String = "",
    var taxedValue: BigDecimal = BigDecimal.ZERO,
    val dirty: Int = 0,
    val isDeleted: Boolean = false,
    val type: String? = null
) : Model() {
    fun mapToCart(): SPMCartTaxFee {
        return SPMCartTaxFee(
            percentage = percentage,
            name = name.orEmpty(),
            branchName = branchName,
            companyName = companyName,
            taxNumber = taxNumber,
            address = address,
            registrationNumber = registrationNumber,
            includeTaxToBill = includeTaxToBill,
            showInOrder = showInOrder,
            taxedValue = taxedValue,
            type = type
        )
    }

    /**
     * taxedValue becomes the service fee's feeValue, and a null name becomes an empty string.
     */
    fun mapToServiceRaw(): SPMOrderServiceFee {
        return SPMOrderServiceFee(
            percentage = percentage,
            name = name.orEmpty(),
            feeValue = taxedValue,
            type = type
        )
    }

    /**
     * Copies only five fields, so orderId, clientId, address, company and registration details
     * stay at their empty defaults, and showInOrder stays false.
     */
    constructor(it: SPMCartTaxFee) : this(
        includeTaxToBill = it.includeTaxToBill,
        name = it.name,
        percentage = it.percentage,
        taxedValue = it.taxedValue,
        type = it.type
    )

    /**
     * Works from this line's percentage alone and ignores taxedValue and type.
     */
    fun getTaxByServiceFee(price: BigDecimal): BigDecimal {
        return price.getTaxByMoney(percentage, false)
    }

    /**
     * The type is normalised: if the cart fee reports itself as a percentage, the type is stored
     * as "percentage"; otherwise the cart's type is kept. The record starts with dirty at 0 and
     * not deleted.
     */
    constructor(
        cartFee: SPMCartTaxFee,
        orderId: String,
        clientId: String
    ) : this(
        cartFee.address,
        cartFee.branchName,
        cartFee.companyName,
        cartFee.includeTaxToBill,
        cartFee.name,
        cartFee.percentage,
        cartFee.registrationNumber,
        cartFee.showInOrder,
        cartFee.taxNumber,
        orderId,
        clientId,
        cartFee.taxedValue,
        0,
        false,
        if (cartFee.isPercentage()) "percentage" else cartFee.type
    )

    /**
     * Item-type lines return the raw name, which may be null. Other lines show the name with the
     * formatted percentage in brackets. For example, "VAT" at 10.0 gives "VAT (" +
     * formatDouble(10.0) + "%)", followed by the include-tax note when includeTaxToBill is true.
     */
    fun getName(context: Context): String? {
        return if (isItem()) {
            name
        } else {
            if (includeTaxToBill)
                "${name.orEmpty()} (${
                    FormatUtil.formatDouble(percentage)
                }%) ${context.getString(R.string.sp_note_include_tax_to_bill)}"
            else "${name.orEmpty()} (${FormatUtil.formatDouble(percentage)}%)"
        }
    }

    /**
     * Uses the same test as isPercentage.
     */
    fun isOrder(): Boolean {
        return type == "percentage"
    }

    fun isItem(): Boolean {
        return type == "item"
    }

    fun isServiceFee(): Boolean {
        return type == "general"
    }

    fun isPercentage(): Boolean {
        return type == "percentage"
    }

    /**
     * A null or empty type also counts as a fixed amount, so an untyped line matches none of the
     * other checks.
     */
    fun isFixedAmount(): Boolean {
        return type == "fixed_amount" || type.isNullOrEmpty()
    }
}
