/*
 * Used as a function value, it turns a list of stored setting entities into domain models via
 * storeSettingMapper, with one output per input in the same order.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntity
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting

internal class GetListStoreSettings(private val repository: SPStoreSettingRepositoryImpl): (List<SPStoreSettingEntity>) -> List<SPMStoreSetting>{
    override fun invoke(it: List<SPStoreSettingEntity>): List<SPMStoreSetting> {
        return it.map { repository.storeSettingMapper.mapToDomain(it) }
    }
}
