/*
 * Checks a saved cart for items whose variant id is empty and gathers their client ids and item
 * ids into ref lists shared with the caller. It posts sync message 54 with the cart's clientId if
 * any item ids were gathered, then calls handle and posts message 44.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

import kotlin.jvm.internal.Ref

internal class DataProviderCreateCartDatabaseForSaveSuccessHandler(private val listItemIdError: Ref.ObjectRef<MutableList<String>>, private val listItemError: Ref.ObjectRef<MutableList<String>>, private val handle: (Boolean, List<String>?) -> Unit, private val createSuccess: Boolean) : (SPMCart) -> Unit {
    override fun invoke(cart: SPMCart) {
        if (cart.items.isNotEmpty()) {
            // mapNotNull drops items with a null clientId, so those items are never matched in the
            // next step.
            listItemIdError.element.addAll(cart.items.filter { it.variant.itemVariantId.isEmpty() }.mapNotNull { it.clientId })
            // This matches against the whole accumulated list, so ids already in the shared ref
            // also select items.
            listItemError.element.addAll(cart.items.filter { listItemIdError.element.contains(it.clientId) }.map { it.itemId })
            if (listItemError.element.isNotEmpty()) {
                EventBus.getDefault().post(SPEventSyncMessage(54, listOf(cart.clientId)))
            }
        }
        // This also runs for an empty cart, passing whatever the lists already hold.
        handle.invoke(createSuccess, listItemError.element)
        EventBus.getDefault().post(SPEventSyncMessage(44))
    }
}
