/*
 * Refreshes shipment data for one database, by full fetch when versionDB is zero and by applying
 * the diff otherwise.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

suspend fun SPCheckVersionWorker.syncShipping(
    version: SPMVersionDiff,
    header: HashMap<String, String>,
    dbName: String
) {
    if (version.versionDB == 0)
        spShipmentRepository.fetchDataLastest(header, dbName)
    else
        spShipmentRepository.handleVersion(header, dbName, version)

    // The key passed is shipping_method, not shipping, and the event carries no payload beyond the
    // converted type.
    val event = SPEventSyncMessage(convertType("shipping_method"))
    EventBus.getDefault().post(event)
}
