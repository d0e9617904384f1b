/*
 * Passes a failed order sync, with its header, database name and sync record, to handlerFailure,
 * and posts no event, unlike the cart failure handlers.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.order.SPMOrder

private suspend fun SPCartOrderSyncWorker.handleExecuteOrderFailure(
    mHeader: HashMap<String, String>,
    databaseName: String,
    sync: SPMSync,
    order: SPMOrder,
    failure: Failure
) {
    // Order failures go through handlerFailure; carts use handlerFailureCart.
    handlerFailure(mHeader, failure, databaseName, sync, order)

}
