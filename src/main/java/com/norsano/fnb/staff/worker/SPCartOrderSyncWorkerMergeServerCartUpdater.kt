/*
 * Stores a merged cart after a server merge: newCart takes the server cart's lastVersion and drops
 * its pending versions, is saved as an update, updateDatabase records the sync, and an event
 * naming newCart's clientId is posted.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

private class SPCartOrderSyncWorkerMergeServerCartUpdater(
    private val worker: SPCartOrderSyncWorker,
    private val dbName: String,
    private val newCart: SPMCart,
    private val sync: SPMSync
) {
    suspend operator fun invoke(cart: SPMCart) {
        with(worker) {
            cartRepository.updateCart(
                dbName, newCart.apply {
                    versions = emptyList()
                    lastVersion = cart.lastVersion
                }, "action_update"
            )
            // The modified time comes from the passed server cart, not from newCart.
            updateDatabase(true, dbName, sync, modified = cart.modifiedOn)
            EventBus.getDefault().post(SPEventSyncMessage(1, listOf(newCart.clientId)))
        }
    }
}
