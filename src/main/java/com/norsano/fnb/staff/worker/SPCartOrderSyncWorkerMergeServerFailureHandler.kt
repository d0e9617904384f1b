/*
 * Sends a failed merge to the worker's handlerFailureCart, passing the failure along with the
 * header map, cart, database name and sync record captured at construction.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.cart.SPMCart

private class SPCartOrderSyncWorkerMergeServerFailureHandler(
    private val worker: SPCartOrderSyncWorker,
    private val header: Map<String, String>,
    private val newCart: SPMCart,
    private val dbName: String,
    private val sync: SPMSync
) {

    suspend operator fun invoke(failure: Failure) {
        with(worker) {
            handlerFailureCart(failure, header, newCart, dbName, sync)
        }
    }
}
