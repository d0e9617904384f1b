/*
 * Models a menu item with its variants, modifier sets, discounts and stock data, and derives stock
 * state, add-eligibility, first-time pricing and identity from them. Several derived values read
 * only the first variant. equals and hashCode key discount items on the first discount's clientId
 * and all other items on clientId, name and kitchenId. A secondary constructor rebuilds an item
 * from a cart line, leaving every field it does not copy at its default.
 */
package com.norsano.fnb.staff.domain.model.item

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.core.extensions.isBusinessByHour
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.modset.SPMModSet
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.domain.model.variant.SPMVariantPrice
import java.math.BigDecimal

data class SPMItem(
        var stockType: String = "",
        var modifiedOn: Long? = 0,
        var createdOn: Long = 0,
        @Expose
        var itemType: String = "",
        @Expose
        var name: String = "",
        var description: String = "",
        var category: SPMCategory? = null,
        @Expose
        var clientId: String = "",
        var storeId: String = "",
        var color: String = "",
        var imagePath: String = "",
        @Expose
        var stockUnit: SPMItemStockUnit? = null,
        var modSets: List<SPMModSet>? = null,
        @Expose
        var variants: List<SPMVariant>? = null,
        var discounts: List<SPMDiscount>? = null,
        @Expose
        var itemDiscount: SPMCartItemImmediateDiscount? = null,
        var isDiscount: Boolean = false,
        @Expose
        var prefix: String = "",
        var printStamp: Boolean = false,
        var dirty: Int = 0,
        var isDeleted: Boolean = false,
        var kitchenId: String = "",
        var tax: BigDecimal = BigDecimal.ZERO,
        var subKitchenIds: List<String> = listOf(),
        val channels: List<String> = listOf()
) : Model() {
    var isQuickAdd: Boolean = false

    var printStampCache: Boolean = false

    /**
     * Read only by getStateStock when isDefaultItem is true, converted to BigDecimal and passed to
     * each variant's stock check.
     */
    var quantityDefault: Double = 0.0

    /** Base cost: the first variant's price. */
    val mCost: BigDecimal? get() = variants?.firstOrNull()?.price

    override val id: String get() = clientId ?: ""

    override val nameModel: String get() = name

    fun isWeightType(): Boolean {
        return itemType == "unitpricing"
    }

    /**
     * Unless modeConfirm is set, an item with any modifier set reports 0. Otherwise it reports the
     * highest state across variants, so variant states 1 and 2 give 2. Null or empty variants give
     * 0.
     */
    fun getStateStock(modeConfirm: Boolean = false, isDefaultItem: Boolean = false): Int {
        if (!modeConfirm && !modSets.isNullOrEmpty()) return 0
        var result: Int = 0
        variants?.let {
            it.forEach {
                val stateStockEachVariant: Int
                if (isDefaultItem) {
                    // Default items judge stock against quantityDefault rather than the variant's
                    // stored statusStock.
                    stateStockEachVariant = it.getStatusStockVariants(quantityDefault.toBigDecimal())
                } else {
                    stateStockEachVariant = it.statusStock
                }
                if (stateStockEachVariant > result) {
                    result = stateStockEachVariant
                }
            }
        }
        return result
    }

    /**
     * Each mod set's selected option quantities are summed and compared with its minQuantity,
     * where a null minimum counts as 0. A minimum of 2 with one selected option of quantity 1
     * makes the item invalid. Null modSets give true.
     */
    fun isModSetValid(): Boolean {
        var isModSetValid = true
        modSets?.forEach { modSet ->
            val modOptions = modSet.modOptions
            val total = modOptions?.filter { it.isSelected }?.sumBy { it.modOptionQuantity }
                    ?: 0
            if (total < (modSet.minQuantity ?: 0)) isModSetValid = false
        }
        return isModSetValid
    }

    /**
     * True only for exactly one variant whose priceType is "fixed".
     */
    private fun isHasOneVariant() = variants != null && variants!!.size == 1 && variants?.firstOrNull()?.priceType == "fixed"

    /**
     * Both conditions must hold: every mod set minimum is met and there is a single fixed-price
     * variant.
     */
    fun isCanAdd() = isModSetValid() && isHasOneVariant()

    fun isBusinessByHour(): Boolean {
        return itemType.isBusinessByHour()
    }

    fun isHasFirstTime(): Boolean = pricingPolicy() != null

    /**
     * Only the first variant's pricing policies are searched, and the first with code "first_time"
     * wins. It returns null when there are no variants or no such policy.
     */
    fun pricingPolicy(): SPMVariantPrice? {
        return variants?.firstOrNull()?.pricingPolicies?.firstOrNull { it.code == "first_time" }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other is SPMItem) {
            val itemCompare = other
            var isEqual: Boolean
            // Two items match here only when both are discount items whose first discounts share a
            // clientId.
            isEqual = (itemCompare.isDiscount == this.isDiscount
                    && this.isDiscount && itemCompare.discounts!![0].clientId == discounts!![0].clientId)
            isEqual = if (isEqual) {
                true
            } else if (this.isDiscount || itemCompare.isDiscount) {
                false
            } else {
                this.clientId == itemCompare.clientId
                        && this.name == itemCompare.name
                        && this.kitchenId == itemCompare.kitchenId
            }
            return isEqual
        }
        return false
    }

    override fun hashCode(): Int {
        // Discount items hash on the same first-discount clientId that equals compares.
        if (isDiscount) return discounts?.firstOrNull()?.clientId.hashCode()
        return (clientId.hashCode() * 31 + name.hashCode()) * 31 + kitchenId.hashCode()
    }

    /**
     * Variants, modSets and discounts stay null, so mCost is null and isCanAdd returns false for
     * items built this way.
     */
    constructor(item: SPMCartItem) : this() {
        name = item.itemName
        clientId = item.itemId
        itemType = item.itemType
        stockUnit = SPMItemStockUnit(item.stockUnit.stockUnitName, item.stockUnit.stockUnitId)
        category = SPMCategory(name = item.category.categoryName, clientId = item.category.categoryId)
        itemDiscount = item.itemDiscount
        tax = item.tax
        subKitchenIds = item.subKitchenIds
    }
}
