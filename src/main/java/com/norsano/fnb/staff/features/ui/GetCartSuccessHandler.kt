/*
 * Trims the first fetched cart, or a blank one when none came, to its variant items and their
 * logs.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.cart.SPMCart

internal class GetCartSuccessHandler(
    private val handle: (SPMCart, String) -> Unit
) : Function1<List<SPMCart>, Unit> {
    override fun invoke(carts: List<SPMCart>) {
        //get productName first
        val cart = carts.firstOrNull() ?: SPMCart()
        // This must run before the filter below drops the items without a variant; it falls back
        // to an empty name.
        val mProductName = cart.items.firstOrNull { it.variant.itemVariantId.isEmpty() }?.itemName
                ?: ""

        //filter note item
        val mProductNoteIds =
            cart.items.filter { it.variant.itemVariantId.isNotEmpty() }.map { it.clientId }
        cart.items = cart.items.filter { it.variant.itemVariantId.isNotEmpty() }

        //filter log of versions
        cart.versions.forEach {
            // Example: if the kept items have clientIds [c1], only logs with objectId c1 remain.
            val list  = it.logs.filter { log -> mProductNoteIds.contains(log.objectId) }
            it.logs = list.toMutableList()
        }

        handle(cart, mProductName)
    }
}
