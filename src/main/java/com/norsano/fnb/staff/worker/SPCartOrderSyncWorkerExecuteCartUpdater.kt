/*
 * Completes a successful cart sync: the held cart takes the synced cart's lastVersion, drops its
 * pending versions and is marked synced, is saved as an update, then updateDatabase records the
 * sync and an event naming the cart's clientId is posted.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

private class SPCartOrderSyncWorkerExecuteCartUpdater(
    private val worker: SPCartOrderSyncWorker,
    private val databaseName: String,
    private val cart: SPMCart,
    private val sync: SPMSync
) {
    suspend operator fun invoke(syncedCart: SPMCart) {
        with(worker) {
            // apply changes the held cart in place, so the updateDatabase call below reads
            // modifiedOn from that same object.
            cartRepository.updateCart(databaseName, cart.apply {
                lastVersion = syncedCart.lastVersion
                versions = emptyList()
                isNotSynced = false
            }, "action_update")
            updateDatabase(true, databaseName, sync, modified = cart.modifiedOn)
            EventBus.getDefault().post(SPEventSyncMessage(1, listOf(cart.clientId)))
        }
    }
}
