/*
 * Converts stored payment-method setting entities into domain settings, parsing each JSON
 * settingValue with the repository's shared Gson instance into a settings object.
 */
package com.norsano.fnb.staff.data.repository

import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.payment_method.SPPaymentMethodSettingEntity
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.domain.model.payment.SPPaymentMethodSetting

internal class SettingListMapper(private val impl: SPOrderPaymentMethodRepositoryImpl) :
    (List<SPPaymentMethodSettingEntity>) -> List<SPMPaymentMethodSetting> {

    override fun invoke(settings: List<SPPaymentMethodSettingEntity>): List<SPMPaymentMethodSetting> {

        return settings.map {
            // Null settingKey and paymentMethodId become empty strings, so the model never holds
            // null there.
            SPMPaymentMethodSetting(
                clientId = it.clientId,
                settingKey = it.settingKey.orEmpty(),
                paymentMethodId = it.paymentMethodId.orEmpty(),
                spPaymentMethodSetting = it.settingValue?.let {
                    // A null settingValue, or JSON that Gson parses to null, falls back to a
                    // default SPPaymentMethodSetting.
                    impl.gson.fromJson(it, object : TypeToken<SPPaymentMethodSetting?>() {}.type)
                } ?: SPPaymentMethodSetting()
            )
        }
    }

}
