/*
 * Maps a store-settings response to domain models and, as a side effect, stores the response's
 * metadata version in a caller-supplied Ref.IntRef.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingsResponse
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import kotlin.jvm.internal.Ref

internal class FetchAsyncStoreSettings(private val remoteVersion: Ref.IntRef, private val repository: SPStoreSettingRepositoryImpl): (SPStoreSettingsResponse) -> List<SPMStoreSetting> {
    override fun invoke(it: SPStoreSettingsResponse): List<SPMStoreSetting> {
        // Set before mapping, so the caller's ref holds the new version even if mapping throws.
        remoteVersion.element = it.metaData.version
        return it.storeSettings.map { repository.storeSettingResponseMapper.mapToDomain(it) }
    }
}
