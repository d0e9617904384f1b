/*
 * Handles a failed update for one cart: the worker's shared failure routine runs first, then
 * listeners may be sent the cart's clientId.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

private suspend fun SPCartOrderSyncWorker.handleExecuteUpdateFailure(
    mHeader: HashMap<String, String>,
    cart: SPMCart,
    databaseName: String,
    sync: SPMSync,
    isSync: Boolean?,
    failure: Failure
) {
    handlerFailureCart(failure, mHeader, cart, databaseName, sync)
    // Only an explicit false posts the event; a null or true isSync posts nothing.
    if (isSync == false) {
        EventBus.getDefault().post(SPEventSyncMessage(1, listOf(cart.clientId)))
    }
}
