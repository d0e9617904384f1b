/*
 * Converts a decoded shipment address into the domain address. It copies the twelve fields one to
 * one and turns every null into an empty string, so no field reaches the domain side as null.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipmentAddress
import javax.inject.Inject

class SPCartItemShipmentAddressResponseMapper @Inject constructor() :
    EntityMapper<SPMCartItemShipmentAddress, SPCartItemShipmentAddressResponse> {
    override fun mapToDomain(entity: SPCartItemShipmentAddressResponse): SPMCartItemShipmentAddress {
        // Nothing is trimmed or combined. fullName and fullAddress are copied as received rather
        // than built from the name parts or the address lines.
        return SPMCartItemShipmentAddress(
            address1 = entity.address1.orEmpty(),
            address2 = entity.address2.orEmpty(),
            clientId = entity.clientId.orEmpty(),
            district = entity.district.orEmpty(),
            firstName = entity.firstName.orEmpty(),
            fullAddress = entity.fullAddress.orEmpty(),
            fullName = entity.fullName.orEmpty(),
            lastName = entity.lastName.orEmpty(),
            note = entity.note.orEmpty(),
            phoneNumber = entity.phoneNumber.orEmpty(),
            province = entity.province.orEmpty(),
            ward = entity.ward.orEmpty()
        )
    }

    override fun mapToEntity(model: SPMCartItemShipmentAddress): SPCartItemShipmentAddressResponse {
        throw NotImplementedError()
    }
}
