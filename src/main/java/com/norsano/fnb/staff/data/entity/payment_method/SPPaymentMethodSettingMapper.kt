/*
 * Converts between the stored setting row and the domain setting. It serialises the nested
 * SPPaymentMethodSetting to JSON on save and parses it back on load with the injected Gson.
 */
package com.norsano.fnb.staff.data.entity.payment_method

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.domain.model.payment.SPPaymentMethodSetting
import javax.inject.Inject

class SPPaymentMethodSettingMapper @Inject constructor(
    val gson: Gson
) : EntityMapper<SPMPaymentMethodSetting, SPPaymentMethodSettingEntity> {
    override fun mapToDomain(entity: SPPaymentMethodSettingEntity): SPMPaymentMethodSetting {
        return SPMPaymentMethodSetting(
            clientId = entity.clientId,
            settingKey = entity.settingKey ?: "",
            paymentMethodId = entity.paymentMethodId ?: "",
            spPaymentMethodSetting = entity.settingValue?.let {
                gson.fromJson<SPPaymentMethodSetting>(it, object : TypeToken<SPPaymentMethodSetting>() {}.type)
            }
                ?: SPPaymentMethodSetting()
        )
    }

    override fun mapToEntity(model: SPMPaymentMethodSetting): SPPaymentMethodSettingEntity {
        return SPPaymentMethodSettingEntity(
            clientId = model.clientId,
            paymentMethodId = model.paymentMethodId,
            settingKey = model.settingKey,
            settingValue = gson.toJson(model.spPaymentMethodSetting)
        )
    }
}
