/*
 * Refreshes modify set data for one database, by full fetch when versionDB is zero and by applying
 * the diff otherwise.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

suspend fun SPCheckVersionWorker.syncModifySet(
    version: SPMVersionDiff,
    header: HashMap<String, String>,
    dbName: String
) {
    if (version.versionDB == 0)
        modifySetRepository.fetchDataLastest(
            header, dbName
        )
    else
        modifySetRepository.handleVersion(header, dbName, version)

    // Posted once either branch returns, with the converted type but no payload.
    EventBus.getDefault().post(SPEventSyncMessage(convertType("modify_set")))
}
