/*
 * Converts a received setting into the domain setting by parsing its setting_value string as JSON
 * with the injected Gson. The reverse direction returns a default-valued entity.
 */
package com.norsano.fnb.staff.data.entity.payment_method

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.domain.model.payment.SPPaymentMethodSetting
import javax.inject.Inject

class SPParamPaymentMethodSettingsMapper @Inject constructor(
    val gson: Gson
) : EntityMapper<SPMPaymentMethodSetting, SPParamPaymentMethodSettings> {
    /**
     * Malformed JSON in settingValue makes Gson throw, so one bad setting fails the whole mapping.
     * A null settingValue is passed to Gson as an empty string.
     */
    override fun mapToDomain(entity: SPParamPaymentMethodSettings): SPMPaymentMethodSetting {
        return SPMPaymentMethodSetting(
            clientId = entity.clientId ?: "",
            settingKey = entity.settingKey,
            spPaymentMethodSetting = gson.fromJson<SPPaymentMethodSetting>(
                entity.settingValue ?: "",
                object : TypeToken<SPPaymentMethodSetting>() {}.type
            )
        )
    }

    override fun mapToEntity(model: SPMPaymentMethodSetting): SPParamPaymentMethodSettings {
        return SPParamPaymentMethodSettings()
    }
}
