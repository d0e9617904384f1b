/*
 * Logs a failed cart database update through logSentryError, adding the cart's status and clientId
 * and the serverId of the store held in AppPreferences.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.data.remote.logSentryError
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.utils.AppPreferences

internal class UpdateCartDatabaseFailure(private val cart: SPMCart) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        logSentryError("failure $failure -- cart ${cart.status} ${cart.clientId} -- store ${AppPreferences.store.store.serverId}")
    }
}
