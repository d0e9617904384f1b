package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.cart.SPMCart

internal class DataProviderGetCartByIdSyncResultHandler(val handle: (SPMCart?) -> Unit, private val  cart: SPMCart) : (SPMSync?) -> Unit {
    override fun invoke(sync: SPMSync?) {
        // When sync is null, handle is still called with the cart.
        if (sync != null) {
            handle(cart)
        } else {
            handle(cart)
        }
    }
}
