/*
 * Refreshes tax data through taxFeeRepository for the check-version worker, choosing a full fetch
 * for versionDB 0 and handleVersion for any other value.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

suspend fun SPCheckVersionWorker.syncTax(
    version: SPMVersionDiff,
    header: HashMap<String, String>,
    dbName: String
) {
    if (version.versionDB == 0) {
        taxFeeRepository.fetchDataLastest(header, dbName)
    } else {
        taxFeeRepository.handleVersion(header, dbName, version)
    }
    // The event goes out on both paths, tagged with the converted tax type.
    EventBus.getDefault().post(SPEventSyncMessage(convertType("tax")))
}
