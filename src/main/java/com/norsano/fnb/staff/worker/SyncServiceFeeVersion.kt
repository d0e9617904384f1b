/*
 * Refreshes service fees for the check-version worker, where versionDB 0 selects the full latest
 * fetch and any other value the incremental handleVersion call.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

suspend fun SPCheckVersionWorker.syncServiceFee(
    version: SPMVersionDiff,
    header: HashMap<String, String>,
    dbName: String
) {
    if (version.versionDB == 0) {
        serviceFeeRepository.fetchDataLastest(header, dbName)
    } else {
        serviceFeeRepository.handleVersion(header, dbName, version)
    }
    // This runs only after the suspended repository call returns, on either branch.
    EventBus.getDefault().post(SPEventSyncMessage(convertType("service_fee")))
}
