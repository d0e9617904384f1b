/*
 * Syncs store settings for the check-version worker with a full fetch at versionDB 0 and
 * handleVersion otherwise, then signals a store_setting sync.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

suspend fun SPCheckVersionWorker.syncStoreSetting(
    version: SPMVersionDiff,
    header: HashMap<String, String>,
    dbName: String
) {
    if (version.versionDB == 0) {
        storeSettingRepository.fetchDataLastest(header, dbName)
    } else {
        // handleVersion here takes dbName first and header second.
        storeSettingRepository.handleVersion(dbName, header, version)
    }
    EventBus.getDefault().post(SPEventSyncMessage(convertType("store_setting")))
}
