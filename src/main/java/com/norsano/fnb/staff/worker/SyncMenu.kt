/*
 * Updates menu mappings for one database, applying the diff when versionDB is nonzero and doing a
 * full fetch when it is zero.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.version.SPMAllVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import kotlin.jvm.internal.Ref

suspend fun SPCheckVersionWorker.syncMenu(
    version: SPMVersionDiff,
    header: HashMap<String, String>,
    dbName: String,
    syncFirst: Ref.BooleanRef
) {
    if (version.versionDB != 0) {
        menuObjectMappingRepository.handleVersion(
            header, dbName, version
        )
        // Posted only on the diff path; the full-fetch path posts nothing.
        EventBus.getDefault().post(SPEventSyncMessage(convertType("menu")))
    } else {
        menuObjectMappingRepository.fetchDataLastest(header, dbName)

        val versionSyncedMenu: SPMAllVersion =
            versionRepository.findByVersionKey(dbName, "menu")
        if (versionSyncedMenu.versionValue > 0) {
            // Raised when the stored menu version is positive after the full fetch; nothing here
            // resets it to false.
            syncFirst.element = true
        }
    }
}
