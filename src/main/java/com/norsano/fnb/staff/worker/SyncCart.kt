/*
 * Syncs cart data for SPCheckVersionWorker: a nonzero versionDB sends the diff to
 * handleCartVersion and posts a cart sync event carrying the returned order id, while 0 triggers a
 * full fetch and posts no event.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import kotlin.jvm.internal.Ref

suspend fun SPCheckVersionWorker.syncCart(version: SPMVersionDiff, header: HashMap<String, String>, dbName: String, syncFirst: Ref.BooleanRef) {
    if (version.versionDB != 0) {
        val orderId = cartRepository.handleCartVersion(header, dbName, version)
        val event = SPEventSyncMessage(convertType("cart"), orderId)
        EventBus.getDefault().post(event)
    } else {
        cartRepository.fetchDataLastest(header, dbName)
        val orderVersion = versionRepository.findByVersionKey(dbName, "order")
        // After the full fetch, a positive stored "order" version sets the caller's BooleanRef
        // flag, which is never cleared here.
        if (orderVersion.versionValue > 0) {
            syncFirst.element = true
        }
    }
}
