package com.norsano.fnb.staff.worker

import android.util.Log
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

private suspend fun SPCartOrderSyncWorker.handleExecuteUpdateSuccess(
    databaseName: String,
    mHeader: HashMap<String, String>,
    cartCaptured: SPMCart,
    sync: SPMSync,
    cart1: SPMCart
) {
    try {
        // Server versions go through mergeServer; with none, the local cart takes the server's
        // lastVersion and is marked synced.
        if (cart1.versions.isNotEmpty()) {
            mergeServer(databaseName, mHeader, cartCaptured, cart1, sync)
        } else {
            Log.d("TAG", "12run: " + cartCaptured.deviceId)
            cartCaptured.versions = emptyList()
            cartCaptured.lastVersion = cart1.lastVersion
            cartCaptured.isNotSynced = false
            // The cart is saved before its sync record is deleted, so if updateCart throws, the
            // record stays.
            cartRepository.updateCart(
                databaseName,
                cartCaptured,
                "action_update"
            )
            syncRepository.delete(databaseName, cartCaptured.clientId)
            updateDatabase(
                true,
                databaseName,
                sync,
                null,
                cart1.modifiedOn
            )
            EventBus.getDefault().post(
                SPEventSyncMessage(
                    1,
                    listOf(cartCaptured.clientId)
                )
            )
        }
    } catch (e: Exception) {
        Log.d("TAG", "justTry: " + e.message + " ")

    }
}
