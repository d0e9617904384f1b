/*
 * Brings local area data up to date for the check-version worker, then posts an area sync event
 * whichever path was taken.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

suspend fun SPCheckVersionWorker.syncArea(
    version: SPMVersionDiff,
    header: HashMap<String, String>,
    dbName: String
) {
    // A versionDB of 0 takes the full fetch, and any other value, negative included, goes through
    // handleVersion.
    if (version.versionDB == 0) {
        areaRepository.fetchDataLastest(header, dbName)
    } else {
        areaRepository.handleVersion(header, dbName, version)
    }
    EventBus.getDefault().post(SPEventSyncMessage(convertType("area")))
}
