/*
 * Checks stock before adding the selected discount item: the chosen variant is checked first and,
 * only if it is in stock, the chosen mod options. Nothing happens unless the mod sets are valid
 * and a variant is chosen. When something is out of stock and timeOutOfStock is more than four
 * hours old, a dialog is shown and its callback does the add; otherwise the item is added
 * directly.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item

fun AddItemInDiscountFragment.handleAddItem() {
    // Both the model view and its item must be non-null, otherwise nothing is added.
    spItemWithDiscountModelView?.let { modelView ->
        modelView.mItem?.let { sPMItem ->
            if (modSetNewAdapter.isModSetValid() && sPMItem.hasVariant()) {
                var isOutOfStock = false
                // A non-zero stock status marks the item as out of stock
                var orderStatusStock = 0
                val listVariants = sPMItem.rawData.variants

                // If more than one variant matches the selected id, the last match decides the
                // status.
                listVariants?.forEach { variant ->
                    if (variant.clientId == sPMItem.mVariant?.itemVariantId) {
                        orderStatusStock = variant.statusStock
                        isOutOfStock = (orderStatusStock != 0)
                    }
                }

                if (!isOutOfStock) {
                    val listModSets = sPMItem.rawData.modSets
                    listModSets?.let { modSets ->
                        modSetsLoop@ for (modSet in modSets) {
                            for (modOption in sPMItem.mModOptions) {
                                if (modOption.modSetId == modSet.clientId) {
                                    for (option in modSet.modOptions.orEmpty()) {
                                        if (option.clientId == modOption.modOptionId) {
                                            isOutOfStock = option.statusStock != 0
                                            if (isOutOfStock) {
                                                if (orderStatusStock == 0) {
                                                    orderStatusStock = option.statusStock
                                                }
                                                break@modSetsLoop
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // 4 hours in milliseconds
                val isInTimeOutOfStock =
                    (System.currentTimeMillis() - timeOutOfStock <= 14_400_000L)
                // Example: if timeOutOfStock was one hour ago, the gap is 3,600,000 ms, which is
                // inside the window, so even an out-of-stock item is added without a dialog.
                if (isOutOfStock && !isInTimeOutOfStock) {
                    showDialogOutOfStock(orderStatusStock) {
                        handleAddItem(sPMItem)
                    }
                } else {
                    handleAddItem(sPMItem)
                }
            }
        }
    }
}
