/*
 * Maps each stored setting entity to a domain model through the repository's storeSettingMapper,
 * giving one result per input in the same order.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntity
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting

internal class FindByIdsStoreSettings(private val repository: SPStoreSettingRepositoryImpl) : (List<SPStoreSettingEntity>) -> List<SPMStoreSetting>{
    override fun invoke(it: List<SPStoreSettingEntity>): List<SPMStoreSetting> {
        return it.map { repository.storeSettingMapper.mapToDomain(it) }
    }
}
