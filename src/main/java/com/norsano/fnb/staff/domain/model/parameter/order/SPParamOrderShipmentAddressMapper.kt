/*
 * Converts a domain SPMOrderShipmentAddress into the SPParamOrderShipmentAddress request parameter
 * by copying all fifteen fields by name, while the reverse direction is unsupported. The mapper
 * holds no state and is built through its empty injectable constructor.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderShipmentAddress
import javax.inject.Inject

class SPParamOrderShipmentAddressMapper @Inject constructor() :
    EntityMapper<SPMOrderShipmentAddress, SPParamOrderShipmentAddress> {

    /**
     * Always throws NotImplementedError, so callers can use only the model-to-parameter direction.
     */
    override fun mapToDomain(entity: SPParamOrderShipmentAddress): SPMOrderShipmentAddress {
        throw NotImplementedError()
    }

    /**
     * Copies values unchanged with no trimming or blank checks; SPParamOrderShipmentMapper decides
     * beforehand whether an address is mapped at all.
     */
    override fun mapToEntity(model: SPMOrderShipmentAddress): SPParamOrderShipmentAddress {
        return SPParamOrderShipmentAddress(
            address1 = model.address1,
            address2 = model.address2,
            clientId = model.clientId,
            country = model.country,
            district = model.district,
            email = model.email,
            firstName = model.firstName,
            fullAddress = model.fullAddress,
            fullName = model.fullName,
            lastName = model.lastName,
            note = model.note,
            phoneNumber = model.phoneNumber,
            province = model.province,
            ward = model.ward,
            zipCode = model.zipCode
        )
    }
}
