/*
 * SPMCartItem models one cart line, with its mutable quantity, price, tax, timing and kitchen
 * routing, plus its mod options, variant and discounts. getModOption turns the mod options into
 * display text grouped by mod set. Two items count as equal when clientId, variant and note match
 * and their mod options match in any order. hashCode defers to Model rather than to these fields.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.core.extensions.isBusinessByHour
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.printer.model.SPMTypeDisplayPrint

import java.math.BigDecimal

data class SPMCartItem(
        val note: String = "",
        var quantity: Int = 0,
        var money: BigDecimal = BigDecimal.ZERO,
        val itemId: String = "",
        val itemType: String = "",
        val modOptions: List<SPMCartItemModOption> = listOf(),
        var variant: SPMCartItemVariant = SPMCartItemVariant(),
        val itemName: String = "",
        val category: SPMCartItemCategory = SPMCartItemCategory(),
        val stockUnit: SPMCartItemStockUnit = SPMCartItemStockUnit(),
        val shipment: SPMCartItemShipment = SPMCartItemShipment(),
        val itemDiscount: SPMCartItemImmediateDiscount? = SPMCartItemImmediateDiscount(),
        val freeDiscount: SPMCartFreeDiscount? = null,
        var weight: BigDecimal = BigDecimal.ONE,
        var print: Boolean? = false,
        var comboId: String? = "",

        var comboGroupName: String? = null,
        var comboGroupId: String? = null,
        var clientId: String? = null,

        var startTime: Long? = null,
        var endTime: Long? = null,
        var kitchenId: String? = null,
        val itemOptions: List<SPMCartItemOption> = listOf(),
        var tax: BigDecimal = BigDecimal.ZERO,
        var itemSubtype: String? = null,
        val quantityHasServed: BigDecimal = BigDecimal.ZERO,
        var subKitchenIds: List<String> = listOf(),
        var discountSamePrice: SPMItemDiscountSamePrice? = null
) : Model() {
    /**
     * Declared in the body, so these two lists are left out of the generated copy, toString and
     * component functions.
     */
    var typeUseTimeDisplay: List<SPMTypeDisplayPrint> = mutableListOf()
    var detailUsedTimes: List<SPMCartItemDetailUsedTime> = mutableListOf()

    override fun hashCode(): Int {
        return super.hashCode()
    }

    fun getModOption(isBreakLine: Boolean = true): String {
        val modOptionBuilder = StringBuilder()
        // Sorting a copy keeps modOptions untouched and groups options of one set together.
        val modOptionsSort = modOptions.toMutableList()
        if (modOptionsSort.size > 1) {
            modOptionsSort.sortBy { it.modSetId }
        }
        val modSetIds: MutableList<String> = mutableListOf()
        // The first option of each set is rendered with its set header (first flag true) and later
        // ones without it. For sets A, A, B this yields A's first option, then A's second, then a
        // separator and B's option.
        modOptionsSort.forEach { modOption ->
            val option = if (modSetIds.contains(modOption.modSetId))
                modOption.toString(false, false, true)
            else
                modOption.toString(true, false, true)

            // An empty rendering is skipped and its set is not recorded, so the next option of
            // that set still gets the header form.
            if (option.isNotEmpty()) {
                if (!modSetIds.contains(modOption.modSetId)) {
                    // A separator goes only between sets, never before the first one.
                    if (modOptionBuilder.isNotEmpty()) {
                        if (isBreakLine) {
                            modOptionBuilder.append("\n")
                        } else {
                            modOptionBuilder.append("; ")
                        }

                    }
                    modSetIds.add(modOption.modSetId)
                }
                modOptionBuilder.append(option)

            }
        }
        return modOptionBuilder.toString()
    }

    /**
     * Recomputed from itemType on every read.
     */
    val isBusinessByHour: Boolean
        get() = itemType.isBusinessByHour()

    override fun equals(other: Any?): Boolean {
        return other is SPMCartItem && clientId == other.clientId && variant == other.variant && compare(modOptions, other.modOptions) && note == other.note
    }

    // Order-insensitive comparison of two mod option lists of equal size.
    private fun compare(item1: List<SPMCartItemModOption>, item2: List<SPMCartItemModOption>): Boolean {
        if (item1.size != item2.size) {
            return false
        }
        // Counts the options in item1 that have an equal anywhere in item2, and the lists match
        // when that count reaches item1's size.
        val count: Int = item1.count { modOption1 ->
            item2.any { modOption1 == it }
        }
        return count == item1.size
    }
}
