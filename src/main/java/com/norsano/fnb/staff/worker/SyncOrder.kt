/*
 * Order counterpart of the cart sync: a nonzero versionDB sends the diff to
 * orderWithObjectRepository and posts an order sync event with the returned id, while 0 triggers a
 * full fetch and posts no event.
 */
package com.norsano.fnb.staff.worker

import android.util.Log
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import kotlin.jvm.internal.Ref

suspend fun SPCheckVersionWorker.syncOrder(version: SPMVersionDiff, header: HashMap<String, String>, dbName: String, syncFirst: Ref.BooleanRef) {
    Log.e("StaffSync", "handleVersion order")
    if (version.versionDB != 0) {
        val orderId = orderWithObjectRepository.handleVersion(header, dbName, version)
        val event = SPEventSyncMessage(convertType("order"), orderId)
        EventBus.getDefault().post(event)
    } else {
        orderWithObjectRepository.fetchDataLastest(header, dbName)
        val orderVersion = versionRepository.findByVersionKey(dbName, "order")
        // A positive stored "order" version after the full fetch sets the caller's BooleanRef
        // flag, which the caller reads once this returns.
        if (orderVersion.versionValue > 0) {
            syncFirst.element = true
        }
    }
}
