/*
 * When a cart loads, fetches the sync entry for the same id, then passes the cart to handle via
 * DataProviderGetCartByIdSyncResultHandler.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.domain.model.cart.SPMCart

internal class DataProviderGetCartByIdSuccessHandler(private val provider: DataProvider, private val id: String, private val handle: (SPMCart?) -> Unit) : (SPMCart) -> Unit {

  override fun invoke(cart: SPMCart) {
    provider.getSyncById(id, DataProviderGetCartByIdSyncResultHandler(handle, cart))
  }
}
