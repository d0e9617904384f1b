/*
 * Turns an SPMStoreSetting into the "store_setting" request envelope, copying its key and client
 * id and using the injected Gson to build the value.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import javax.inject.Inject

class SPParamStoreSettingUpdateMapper @Inject constructor(
    val gson: Gson
) : EntityMapper<SPMStoreSetting, SPParamStoreSettingUpdate> {

    override fun mapToDomain(entity: SPParamStoreSettingUpdate): SPMStoreSetting {
        TODO("not implemented")
    }

    override fun mapToEntity(model: SPMStoreSetting): SPParamStoreSettingUpdate {

        // settingValue comes from gson.toJson, so the value model is sent as a JSON string inside
        // the body, not as a nested object.
        return SPParamStoreSettingUpdate(
            SPParamStoreSettingUpdateModel(
                settingValue = gson.toJson(model.spStoreValueModel),
                settingKey = model.settingKey,
                clientId = model.clientId
            )
        )
    }

}
