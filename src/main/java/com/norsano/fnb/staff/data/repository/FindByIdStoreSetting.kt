/*
 * Converts a single stored setting entity into its domain model through the repository's
 * storeSettingMapper, so it can be passed wherever that function type is expected.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntity
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting

internal class FindByIdStoreSetting(private val repository: SPStoreSettingRepositoryImpl) : (SPStoreSettingEntity) -> SPMStoreSetting{
    override fun invoke(it: SPStoreSettingEntity): SPMStoreSetting {
        return repository.storeSettingMapper.mapToDomain(it)
    }
}
