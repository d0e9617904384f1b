/*
 * Refreshes stock unit data for SPCheckVersionWorker, by a full fetch when versionDB is 0 or
 * through handleStockVersion otherwise.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

suspend fun SPCheckVersionWorker.syncStockUnit(version: SPMVersionDiff, header: HashMap<String, String>, dbName: String) {
    if (version.versionDB == 0) {
        stockUnitRepository.fetchDataLastest(header, dbName)
    } else {
        stockUnitRepository.handleStockVersion(header, dbName, version)
    }
    // Posted after either branch and carries no id, unlike the cart and order syncs.
    val event = SPEventSyncMessage(convertType("stock_unit"))
    EventBus.getDefault().post(event)
}
