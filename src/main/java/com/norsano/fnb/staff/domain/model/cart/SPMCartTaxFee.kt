/*
 * Represents one tax or fee line on a cart. It is built from a store tax setting plus the current
 * store business info, and it caches its computed amount in taxedValue. The type string picks the
 * behaviour: "item" and "general" give zero in getTaxFee, "fixed_amount" returns the stored
 * amount, and other types compute it from price and percentage. mapToOrder and mapToDiscount copy
 * whatever taxedValue was last set, so a fee method should run first for the amount to be current.
 */
package com.norsano.fnb.staff.domain.model.cart

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.order.SPMOrderTax
import com.norsano.fnb.staff.domain.model.setting_store.SPMTaxFee
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.getTaxByMoney
import java.math.BigDecimal

data class SPMCartTaxFee(
    var percentage: Double = 0.0,
    val name: String? = "",
    var branchName: String = "",
    var companyName: String = "",
    var taxNumber: String = "",
    var address: String = "",
    var registrationNumber: String = "",
    val includeTaxToBill: Boolean = false,
    var showInOrder: Boolean = false,
    var taxedValue: BigDecimal = BigDecimal.ZERO,
    // taxedValue: Đây chỉ là tiền thuế trên thuế tổng bill
    var type: String? = null,
    var isEnable: Boolean = true,
) : Model() {
    /**
     * Declared in the body, so copy(), toString() and the generated component functions do not
     * include it.
     */
    var taxedValueByItem: BigDecimal = BigDecimal.ZERO

    constructor(it: SPMTaxFee) : this(
        percentage = it.percentage,
        name = it.name,
        includeTaxToBill = it.includeTaxToBill,
        type = it.type,
    ) {
        // Reads the shared Utils.storeBusinessInfo once at construction, so later changes to it
        // are not reflected.
        Utils.storeBusinessInfo.let { businessInfo ->
            this.branchName = businessInfo.branchName
            this.companyName = businessInfo.companyName
            this.taxNumber = businessInfo.taxNumber
            this.address = businessInfo.address
            this.registrationNumber = businessInfo.registrationNumber
            this.showInOrder = businessInfo.showInOrder
        }

    }


    /**
     * Only percentage, name and includeTaxToBill are compared, so two entries that differ in type,
     * taxedValue or isEnable still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SPMCartTaxFee) {
            this.percentage == other.percentage &&
                    this.name == other.name &&
                    this.includeTaxToBill == other.includeTaxToBill
        } else false
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    fun isIncludeFee(): Boolean = includeTaxToBill

    fun getTaxFee(price: BigDecimal, priceServiceFee: BigDecimal): BigDecimal {
        return when {
            // These checks come first, so disabled, item and general taxes return zero and leave
            // taxedValue untouched.
            !isEnable || isItem() || isServiceFee() -> BigDecimal.ZERO
            isFixedAmount() -> taxedValue
            else -> {
                taxedValue = price.getTaxByMoney(
                    percentage,
                    isIncludeFee()
                )
                taxedValue
            }
        }
    }

    /**
     * Unlike getTaxFee, item and fixed_amount types are also computed from the percentage here,
     * which overwrites any stored fixed amount.
     */
    fun getTaxFeeNotCheck(price: BigDecimal, priceServiceFee: BigDecimal): BigDecimal {
        return when {
            !isEnable || isServiceFee() -> BigDecimal.ZERO
            else -> {
                taxedValue = price.getTaxByMoney(
                    percentage,
                    isIncludeFee()
                )
                taxedValue
            }
        }
    }

    /**
     * Does not check isEnable and does not update taxedValue.
     */
    fun getTaxByServiceFee(price: BigDecimal) = price.getTaxByMoney(
        percentage,
        isIncludeFee()
    )

    /**
     * When enabled, returns the given amount as is, so the caller supplies the item-level tax.
     */
    fun getTaxFeeByItem(price: BigDecimal): BigDecimal {
        if (!isEnable) return BigDecimal.ZERO
        return price
    }

    /**
     * The two empty strings fill positional fields with no value in the cart model, and taxedValue
     * is whatever the last fee call left.
     */
    fun mapToOrder(): SPMOrderTax {
        return SPMOrderTax(
            address,
            branchName,
            "",
            includeTaxToBill,
            name,
            percentage,
            registrationNumber,
            showInOrder,
            "",
            taxedValue = this.taxedValue,
            type = type,
        )
    }

    /**
     * Fixed amounts omit the percentage; for example, name "VAT" with 10.0 gives "VAT (10.0 %)",
     * followed by the included-in-bill note when includeTaxToBill is set.
     */
    fun getName(context: Context): String {
        return if (includeTaxToBill) {
            if (type == "fixed_amount") {
                "$name ${context.getString(R.string.sp_note_include_tax_to_bill)}"
            } else {
                "$name ($percentage %) ${context.getString(R.string.sp_note_include_tax_to_bill)}"
            }
        } else {
            if (type == "fixed_amount") {
                name.orEmpty()
            } else {
                "$name ($percentage %)"
            }
        }
    }

    fun mapToDiscount(): SPMDiscount {
        // A null or empty type is treated as a percentage discount.
        val typeDiscount = if (type.isNullOrEmpty()) {
            "percentage"
        } else {
            type.orEmpty()
        }
        // For example, a percentage of 8.0 becomes the value 8.0, while a fixed amount passes its
        // cached taxedValue.
        val value = if (type == "fixed_amount") {
            taxedValue
        } else {
            BigDecimal.valueOf(percentage.toDouble())
        }
        return SPMDiscount(
            type = typeDiscount,
            value = value,
        )
    }

    /**
     * Always shows the percentage, even for fixed-amount types.
     */
    fun getTaxNameDisplay(): String = "$name (${FormatUtil.formatDouble(percentage)}%)"

    fun getInitValue(): Double {
        return if (isFixedAmount()) {
            taxedValue.toDouble()
        } else {
            percentage
        }
    }

    fun getNameForVersionLog(): String {
        // Item taxes use the fixed label instead of their own name.
        return if (isItem()) {
            "thuế"
        } else {
            name.orEmpty()
        }
    }

    fun isPercentage() = type == "percentage"

    fun isItem() = type == "item"

    fun isServiceFee() = type == "general"

    fun isFixedAmount() = type == "fixed_amount"
}
