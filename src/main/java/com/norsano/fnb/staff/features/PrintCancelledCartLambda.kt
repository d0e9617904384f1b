/*
 * Handles the result of a kitchen-id lookup by building print items for the given cart items and
 * passing them to printMethod. The lookup result maps item ids to kitchen ids.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItem
import com.norsano.fnb.staff.printer.model.SPPrintItem

internal class PrintCancelledCartLambda(
    private val missingKitchenIdItems: List<SPMCartItem>,
    private val printMethod: (MutableList<SPPrintItem>) -> Unit,
    private val cart: SPMCart
) : (Either<Failure, MutableMap<String, String>>) -> Unit {
    override fun invoke(result: Either<Failure, MutableMap<String, String>>) {
        // A failed lookup is dropped silently and nothing is printed.
        if (result.isRight) {
            printMethod(result.getValue().run {
                missingKitchenIdItems.map { item ->
                    SPPrintItem(item, cart).apply {
                        // Items missing from the map get an empty kitchen id.
                        kitchenId = this@run[item.itemId] ?: ""
                    }
                }.toMutableList()
            })
        }
    }
}
