/*
 * Applies a server copy of a cart during sync: if the server copy carries versions, merging is
 * left to the worker; otherwise the local cart is marked synced at the server's last version, its
 * pending sync entry is deleted, the database sync state is updated and an event with the cart's
 * clientId is posted.
 */
package com.norsano.fnb.staff.worker

import android.util.Log

import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

class SPCartSyncCartLambda(
  private val worker: SPCartSyncWorker,
  private val databaseName: String,
  private val mHeader: HashMap<String, String>,
  private val cart: SPMCart,
  private val sync: SPMSync
) {

  suspend operator fun invoke(serverCart: SPMCart) {
    try {
      if (serverCart.versions.isNotEmpty()) {
        worker.mergeServer(databaseName, mHeader, cart, serverCart, sync)
      } else {
        // No server versions: adopt the server's last version locally and clear the pending sync
        Log.d("TAG", "12run: " + cart.deviceId)
        worker.cartRepository.apply {
          cart.versions = listOf()
          cart.lastVersion = serverCart.lastVersion
          cart.isNotSynced = false
          updateCart(databaseName, cart, "action_update")
        }
        worker.syncRepository.delete(databaseName, cart.clientId)
        worker.updateDatabase(true, databaseName, sync, modified = serverCart.modifiedOn)

        EventBus.getDefault().post(
          SPEventSyncMessage(
            1,
            listOf(cart.clientId)
          )
        )

      }
    } catch (exception: Exception) {
      // A failing step skips every step after it, and nothing is rethrown to the caller.
      Log.d("TAG", "justTry: ${exception.message} ")
    }
  }

}
