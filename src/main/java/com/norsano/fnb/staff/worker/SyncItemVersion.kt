/*
 * Syncs items for the check-version worker, doing a full fetch when versionDB is 0 and otherwise a
 * version compare that yields changed ids.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import kotlin.jvm.internal.Ref

suspend fun SPCheckVersionWorker.syncItem(
    version: SPMVersionDiff,
    header: HashMap<String, String>,
    dbName: String,
    isSyncFirst: Ref.BooleanRef
) {
    if (version.versionDB == 0) {
        itemRepository.fetchDataLastest(header, dbName)
        // This is reported back through the shared ref so the caller can tell that a full first
        // sync ran, and this path posts no event.
        isSyncFirst.element = true
    } else {
        val ids = itemRepository.handleCompareVersion(header, dbName, version)
        // An event is posted only when the compare returned ids, and it carries those ids to
        // listeners.
        if (ids.isNotEmpty()) {
            EventBus.getDefault().post(SPEventSyncMessage(convertType("item"), ids))
        }
    }
}
