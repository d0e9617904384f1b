/*
 * Marks the primary kitchen selected before passing the list on.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen

internal class GetAllKitchenSuccessHandler(
    private val handle: ((List<SPMKitchen>) -> Unit)
) : (List<SPMKitchen>) -> Unit {
    override fun invoke(kitchens: List<SPMKitchen>) {
        // Only the first kitchen with primary true is marked; null counts as false, and if none
        // match the list passes unchanged.
        kitchens.firstOrNull {
            it.primary == true
        }?.apply {
            isSelect = true
        }
        handle.invoke(kitchens)
    }

}
