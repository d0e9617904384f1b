/*
 * Converts stored setting entities to domain models one by one with the repository's
 * storeSettingMapper, keeping their order; an empty list gives an empty list.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntity
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting

internal class FindAllStoreSettings(private val repository: SPStoreSettingRepositoryImpl) : (List<SPStoreSettingEntity>) -> List<SPMStoreSetting>{
    override fun invoke(it: List<SPStoreSettingEntity>): List<SPMStoreSetting> {
        return it.map { repository.storeSettingMapper.mapToDomain(it) }
    }
}
