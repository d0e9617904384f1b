/*
 * Refreshes ingredient data for one database, by full fetch when versionDB is zero or by applying
 * the diff otherwise.
 */
package com.norsano.fnb.staff.worker

import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

suspend fun SPCheckVersionWorker.syncIngredient(
    version: SPMVersionDiff,
    header: HashMap<String, String>,
    dbName: String
) {
    if (version.versionDB == 0)
        ingredientRepository.fetchDataLastest(header, dbName)
    else ingredientRepository.handleVersion(header, dbName, version)

    // Posted after either branch returns, with no payload, unlike the category sync.
    EventBus.getDefault().post(SPEventSyncMessage(convertType("ingredient")))
}
