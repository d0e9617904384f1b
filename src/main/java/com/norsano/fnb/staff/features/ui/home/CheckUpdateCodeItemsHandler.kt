/*
 * Passes the key "item" with the value 0 to the activity's version use case when no loaded item
 * has a variant with a non-empty code.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.domain.model.item.SPMItem

class CheckUpdateCodeItemsHandler(private val activity: HomeActivity) : (List<SPMItem>) -> Unit {
    override fun invoke(items: List<SPMItem>) {
        // An empty list or items without variants also yield null here, so the update runs; a
        // single variant with a code anywhere stops it.
        val itemsCodeFirst = items.find { it?.variants?.find { !it.code.isNullOrEmpty() } != null }
        if (itemsCodeFirst == null) {
            activity.spUpdateVersionUseCase.invoke(Pair("item", 0), CheckUpdateCodeItemEitherHandler)
        }
    }
}
