/*
 * Builds the domain payment method from a server response. It parses each nested setting's JSON
 * only when the method type keeps settings, and it turns the boolean flags into 0 or 1 integers.
 * The reverse mapping returns a default response.
 */
package com.norsano.fnb.staff.data.entity.payment_method

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.domain.model.payment.SPPaymentMethodSetting
import javax.inject.Inject

class SPPaymentMethodResponseMapper @Inject constructor(
    val gson: Gson
) : EntityMapper<SPMOrderPaymentMethod, SPPaymentMethodResponse> {
    override fun mapToDomain(entity: SPPaymentMethodResponse): SPMOrderPaymentMethod {
        // The settings list keeps its size either way. When isSaveSetting is false, each entry
        // becomes a blank setting instead of being dropped, so three received settings still map
        // to three.
        val setting = entity.settings.map {
            if (entity.isSaveSetting()) {
                SPMPaymentMethodSetting(
                    clientId = it.clientId,
                    settingKey = it.settingKey,
                    spPaymentMethodSetting = gson.fromJson<SPPaymentMethodSetting>(
                        it.settingValue ?: "",
                        object : TypeToken<SPPaymentMethodSetting>() {}.type
                    )
                )
            } else {
                SPMPaymentMethodSetting()
            }
        }
        return SPMOrderPaymentMethod(
            clientId = entity.clientId,
            name = entity.name,
            orderNumber = entity.orderNumber,
            primaryMethod = if (entity.primaryMethod) 1 else 0,
            modifiedOn = entity.modifiedOn ?: 0,
            createdOn = entity.createdOn.toLong(),
            active = if (entity.active && entity.status == 1) 1 else 0,
            type = entity.type,
            paymentMethodSetting = setting
        )
    }

    override fun mapToEntity(model: SPMOrderPaymentMethod): SPPaymentMethodResponse {
        return SPPaymentMethodResponse()
    }
}
