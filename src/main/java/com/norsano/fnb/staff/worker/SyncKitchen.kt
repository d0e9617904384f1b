/*
 * Refreshes kitchen data for one database and then announces it; neither branch passes the version
 * diff on.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

suspend fun SPCheckVersionWorker.syncKitchen(
    version: SPMVersionDiff,
    header: HashMap<String, String>,
    dbName: String
) {
    if (version.versionDB == 0)
        // A zero versionDB takes initKitchen, and any other value takes fetchDataLastest instead
        // of handleVersion.
        kitchenRepository.initKitchen(header, dbName)
    else {
        kitchenRepository.fetchDataLastest(header, dbName)
    }
    EventBus.getDefault().post(SPEventSyncMessage(convertType("kitchen")))
}
