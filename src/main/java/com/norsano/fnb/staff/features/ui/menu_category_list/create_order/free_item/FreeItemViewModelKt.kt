/*
 * Builds one item view for each pair of a fetched item and a discount variant that names that
 * item. Each view gets the item's matching variant, the discount id it belongs to, and its already
 * selected mod options preset. Output follows the item order, then the variant order, and an item
 * that no discount variant names produces no view.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item

import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.domain.model.discount.SPMDiscountVariants
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.model.order.SPItemModelView

fun List<SPMItem>.mapItemWithMoreVariant(discountVariants: List<SPMDiscountVariants>): List<SPItemModelView> {
    val listItem = arrayListOf<SPItemModelView>()
    this.forEach { item ->
        listItem.addAll(
            discountVariants.filter { it.itemId == item.clientId }.map { discountVariant ->
                val variants = item.variants?.find { it.clientId == discountVariant.variantId }
                // The variant is null when the item has no variants or none has the discount
                // variant's `variantId`.
                val variant = if (variants != null)
                    SPMCartItemVariant(variants)
                else
                    null

                val itemWithMoreVariant = SPItemModelView(item, mVariant = variant)
                itemWithMoreVariant.discountFreeId = discountVariant.discountId
                // Any mod set at all marks the view as having toppings to choose, even when none
                // of its options are selected.
                item.modSets?.forEach {
                    itemWithMoreVariant.isHasSelectToping = true
                    it.modOptions?.forEach { modOptionSelect ->
                        if (modOptionSelect.isSelected) {
                            itemWithMoreVariant.setDefaultModOption(modOptionSelect, it)
                        }
                    }
                }
                itemWithMoreVariant
            }
        )
    }
    return listItem
}
