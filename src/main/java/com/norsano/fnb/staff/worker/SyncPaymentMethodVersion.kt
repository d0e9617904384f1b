/*
 * Updates payment methods for the check-version worker, choosing a full fetch for versionDB 0 or
 * handleVersion otherwise.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

suspend fun SPCheckVersionWorker.syncPaymentMethod(
    version: SPMVersionDiff,
    header: HashMap<String, String>,
    dbName: String
) {
    if (version.versionDB == 0) {
        paymentMethodRepository.fetchDataLastest(header, dbName)
    } else {
        paymentMethodRepository.handleVersion(header, dbName, version)
    }
    // This is posted after both branches once the repository call has returned, so listeners are
    // told on either path.
    EventBus.getDefault().post(SPEventSyncMessage(convertType("payment_method")))
}
