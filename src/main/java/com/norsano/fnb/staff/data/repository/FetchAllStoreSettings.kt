/*
 * Turns a remote store-settings response into domain models. When client ids are given, it first
 * narrows the response to them and runs the result through the repository's filterStoreSetting.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingResponse
import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingsResponse
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting

internal class FetchAllStoreSettings(private val listId: List<String>, private val repository: SPStoreSettingRepositoryImpl, private val dbName: String, private val action: String){
    suspend operator fun invoke(
        response: SPStoreSettingsResponse
    ): List<SPMStoreSetting>{
        // An empty listId means no narrowing: every response entry is mapped, and
        // filterStoreSetting is never called.
        return (if (listId.isEmpty()) {
            response.storeSettings
        }else {
            // Entries whose clientId is not in listId are dropped before filterStoreSetting sees
            // them.
            repository.filterStoreSetting(dbName, response.storeSettings.filter { listId.contains(it.clientId) }, action)
        }).map { repository.storeSettingResponseMapper.mapToDomain(it) }
    }
}
