/*
 * Applies a successful server update to one cart: server versions go to mergeServer, otherwise the
 * local cart is saved as synced and listeners get its clientId.
 */
package com.norsano.fnb.staff.worker

import android.util.Log
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

private suspend fun SPCartOrderSyncWorker.handleExecuteUpdateSuccess(
    databaseName: String,
    mHeader: HashMap<String, String>,
    cart: SPMCart,
    sync: SPMSync,
    serverCart: SPMCart
) {
    try {
        if (serverCart.versions.isNotEmpty()) {
            mergeServer(databaseName, mHeader, cart, serverCart, sync)
        } else {
            Log.d("TAG", "12run: " + cart.deviceId)
            // Clearing versions and isNotSynced before the save stores the cart as matching
            // serverCart.lastVersion.
            cart.versions = emptyList()
            cart.lastVersion = serverCart.lastVersion
            cart.isNotSynced = false
            cartRepository.updateCart(
                databaseName,
                cart,
                "action_update"
            )
            // The pending sync entry is deleted by clientId only after the cart row is saved.
            syncRepository.delete(databaseName, cart.clientId)
            updateDatabase(
                true,
                databaseName,
                sync,
                null,
                serverCart.modifiedOn
            )
            EventBus.getDefault().post(
                SPEventSyncMessage(
                    1,
                    listOf(cart.clientId)
                )
            )
        }
    } catch (e: Exception) {
        // Exceptions are logged and swallowed, so a failure part way skips the remaining steps and
        // the caller sees no error.
        Log.d("TAG", "justTry: " + e.message + " ")

    }
}
