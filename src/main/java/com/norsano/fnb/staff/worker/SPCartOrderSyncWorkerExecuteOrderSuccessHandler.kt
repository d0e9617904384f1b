/*
 * Reports a successful order sync to updateDatabase with true and null, and posts no event, unlike
 * the cart update path.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.order.SPMOrder

private suspend fun SPCartOrderSyncWorker.handleExecuteOrderSuccess(
    databaseName: String,
    sync: SPMSync,
    order: SPMOrder
) {
    // Stamps the sync with the order's modifiedOn.
    updateDatabase(true, databaseName, sync, null, order.modifiedOn)
}
