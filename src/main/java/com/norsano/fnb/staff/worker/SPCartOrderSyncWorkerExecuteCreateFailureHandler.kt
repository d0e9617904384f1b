/*
 * Handles a failed cart create during sync. handlerFailureCart first processes the failure for the
 * cart and its sync record, and only then, when isSync is false, an event is posted.
 */
package com.norsano.fnb.staff.worker

import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

private suspend fun SPCartOrderSyncWorker.handleExecuteCreateFailure(
    mHeader: HashMap<String, String>,
    cart: SPMCart,
    databaseName: String,
    sync: SPMSync,
    isSync: Boolean?,
    failure: Failure
) {
    handlerFailureCart(failure, mHeader, cart, databaseName, sync)
    // As in handleExecuteUpdateFailure, null skips the event just like true.
    if (isSync == false) {
        Log.d("TAG", "run: hiihih")

        // The event's list holds only this cart's clientId.
        EventBus.getDefault()
            .post(SPEventSyncMessage(1, listOf(cart.clientId)))
    }
}
