/*
 * Represents a discount as it is attached to a cart item. Every field has a default, so an empty
 * instance can be built and filled in later. The secondary constructor copies its values from an
 * SPMDiscount. The two helper methods classify the discount by comparing discountType with fixed
 * strings.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import java.math.BigDecimal

/**
 * All fields are mutable vars, and the generated equals and hashCode compare every one of these
 * properties.
 */
data class SPMCartItemDiscount(
    var clientId: String? = null,
    var discountedValue: BigDecimal = BigDecimal.ZERO,
    var quantity: Int = 0,
    var discountName: String = "",
    var discountValue: BigDecimal = BigDecimal.ZERO,
    var discountType: String = "",
    var discountId: String = "",
    var applyFor: String = "",
    var applyFrom: Int = 0,
    var applyFromActivated: Boolean = false,
    var applyTargetList: List<String> = listOf(),
    var specificTime: String? = null,
    var shareApply: Boolean = true,
    var maximumReductionValue: Int? = null,
    var collectionsApply: List<String>? = null,
    var applyForCustomer: String? = null,
    var maxDiscountVariant: Int? = null,
    var pointLoyalty: Int = 0,
    var loyaltyApply: List<String>? = null,
    var financialStatus: String? = null,
    var discountReason: String? = null,
    var applyModOption: Boolean = true,
    var applyForGiftItem: Boolean = true
) : Model() {

    constructor(data: SPMDiscount) : this() {
        discountedValue = data.mDiscountedValue
        quantity = data.mQuantity
        discountType = data.type
        discountName = data.name
        discountValue = data.value
        // The source's clientId becomes discountId, while its referenceId fills this object's
        // clientId.
        discountId = data.clientId
        clientId = data.referenceId
        applyFor = data.applyFor
        applyFrom = data.applyFrom
        applyFromActivated = data.applyFromActivated
        // Without an explicit target list, the item ids of the target variants are used
        applyTargetList = if (!data.applyTargetList.isNullOrEmpty()) {
            data.applyTargetList
        } else {
            // A variant with a null itemId adds an empty string, so the list always has one entry
            // per variant; for example, variants "a" and null give ["a", ""].
            data.targetVariants.map { it.itemId ?: "" }
        }
        shareApply = data.shareApply
        maximumReductionValue = data.maxReduce
        collectionsApply = data.collectionApply
        applyForCustomer = data.applyForCustomer
        maxDiscountVariant = data.maxDiscountVariant
        pointLoyalty = data.pointLoyalty
        loyaltyApply = data.loyaltyApply
        financialStatus = data.financialStatus
        discountReason = data.discountReason
        applyModOption = data.applyModOption
        applyForGiftItem = data.applyForGiftItem
    }

    /**
     * The comparison is exact and case-sensitive, so "FREE_ITEM" does not match.
     */
    fun isFreeItem(): Boolean {
        return this.discountType == "free_item"
    }

    fun isSamePrice(): Boolean {
        return this.discountType == "same_price"
    }
}
