/*
 * Converts one setting response into the domain setting, and SPShippingMethodResponseMapper
 * applies it to each item in the list.
 */
package com.norsano.fnb.staff.data.entity.shipment

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethodSetting
import javax.inject.Inject

class SPShippingMethodSettingResponseMapper @Inject constructor() :
    EntityMapper<SPMShippingMethodSetting, SPShippingMethodSettingResponse> {
    /**
     * Each null field becomes an empty string, so a setting with a key but no value still maps,
     * with settingValue "".
     */
    override fun mapToDomain(entity: SPShippingMethodSettingResponse): SPMShippingMethodSetting =
        SPMShippingMethodSetting(entity.clientId ?: "", entity.settingKey ?: "", entity.settingValue ?: "")

    override fun mapToEntity(model: SPMShippingMethodSetting): SPShippingMethodSettingResponse =
        throw NotImplementedError()
}
