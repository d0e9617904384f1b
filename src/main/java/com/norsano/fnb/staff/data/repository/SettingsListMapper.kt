/*
 * Builds domain payment-method settings from stored setting entities, decoding each JSON
 * settingValue through the repository's Gson instance into a settings object.
 */
package com.norsano.fnb.staff.data.repository

import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.payment_method.SPPaymentMethodSettingEntity
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.domain.model.payment.SPPaymentMethodSetting

internal class SettingsListMapper(private val impl: SPOrderPaymentMethodRepositoryImpl) :
    (List<SPPaymentMethodSettingEntity>) -> List<SPMPaymentMethodSetting> {

    override fun invoke(settings: List<SPPaymentMethodSettingEntity>): List<SPMPaymentMethodSetting> {

        return settings.map {
            // Missing settingKey or paymentMethodId are replaced with empty strings rather than
            // left null.
            SPMPaymentMethodSetting(
                clientId = it.clientId,
                settingKey = it.settingKey.orEmpty(),
                paymentMethodId = it.paymentMethodId.orEmpty(),
                spPaymentMethodSetting = it.settingValue?.let {
                    // A null value, or JSON Gson decodes to null, yields a default
                    // SPPaymentMethodSetting; malformed JSON makes Gson throw, aborting the whole
                    // list.
                    impl.gson.fromJson(
                        it,
                        object : TypeToken<SPPaymentMethodSetting?>() {}.type
                    )
                } ?: SPPaymentMethodSetting()
            )
        }
    }

}
