/*
 * Refreshes discount data for SPCheckVersionWorker, by a full fetch when versionDB is 0 or by
 * version-diff handling otherwise.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

suspend fun SPCheckVersionWorker.syncDiscount(version: SPMVersionDiff, header: HashMap<String, String>, dbName: String) {
    if (version.versionDB == 0) {
        discountRepository.fetchDataLastest(header, dbName)
    } else {
        discountRepository.handleVersion(header, dbName, version)
    }
    // Posted after either branch and carries no id, unlike the cart and order syncs.
    val event = SPEventSyncMessage(convertType("discount"))
    EventBus.getDefault().post(event)
}
