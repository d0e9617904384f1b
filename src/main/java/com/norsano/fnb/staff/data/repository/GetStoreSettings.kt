/*
 * Wraps storeSettingMapper.mapToDomain as a function object, turning one stored setting entity
 * into a domain model with no filtering or other processing.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntity
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting

internal class GetStoreSettings(private val repository: SPStoreSettingRepositoryImpl): (SPStoreSettingEntity) -> SPMStoreSetting{
    override fun invoke(it: SPStoreSettingEntity): SPMStoreSetting {
        return repository.storeSettingMapper.mapToDomain(it)
    }
}
