/*
 * Turns a network shipping-method response into the domain model. Each missing value is replaced
 * with a fixed default, and each nested setting is handed to
 * SPShippingMethodSettingResponseMapper.
 */
package com.norsano.fnb.staff.data.entity.shipment

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import javax.inject.Inject

class SPShippingMethodResponseMapper @Inject constructor(
    private val methodSettingMapper: SPShippingMethodSettingResponseMapper
) :
    EntityMapper<SPMShippingMethod, SPShippingMethodResponse> {
    /**
     * Missing ids and numbers become -1, text becomes "", flags become false, the fee becomes 0.0
     * and timestamps become 0L. For example, a response with only a name yields storeId -1, active
     * false and an empty settings list.
     */
    override fun mapToDomain(entity: SPShippingMethodResponse): SPMShippingMethod =
        SPMShippingMethod(
            entity.clientId ?: "",
            entity.storeId ?: -1,
            entity.partnerFeeType ?: "",
            entity.partnerFeeValue ?: 0.0,
            entity.type ?: "",
            entity.orderNumber ?: -1,
            entity.active ?: false,
            entity.name ?: "",
            entity.status ?: -1,
            entity.primaryMethod ?: false,
            entity.shippingMethodSettings?.map { methodSettingMapper.mapToDomain(it) }
                ?: emptyList(),
            entity.createdOn ?: 0L,
            entity.modifiedOn ?: 0L
        )

    override fun mapToEntity(model: SPMShippingMethod): SPShippingMethodResponse =
        throw NotImplementedError()
}
