/*
 * Updates local category data for one database: a zero versionDB triggers a full fetch, and any
 * other value applies the diff.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.version.SPMAllVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import kotlin.jvm.internal.Ref

suspend fun SPCheckVersionWorker.syncCategory(
    version: SPMVersionDiff,
    header: HashMap<String, String>,
    dbName: String,
    syncFirst: Ref.BooleanRef
) {
    if (version.versionDB != 0)
        // An empty result from handleVersion posts nothing; a non-empty result rides along as the
        // event payload.
        categoryRepository.handleVersion(header, dbName, version).takeIf { it.isNotEmpty() }
            ?.let {
                EventBus.getDefault().post(SPEventSyncMessage(convertType("category"), it))
            }
    else {
        categoryRepository.fetchDataLastest(header, dbName)

        val versionSyncedCategory: SPMAllVersion =
            versionRepository.findByVersionKey(dbName, "category")
        if (versionSyncedCategory.versionValue > 0) {
            // The flag is only ever set to true here, so a flag already raised by another sync
            // stays raised.
            syncFirst.element = true
        }
    }

}
