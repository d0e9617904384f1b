/*
 * Converts a shipment-address response whose fields may be null into the domain address model.
 * Each missing field becomes an empty string, so the domain object carries no nulls. Only
 * response-to-domain mapping is usable here.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderShipmentAddress
import javax.inject.Inject

class SPOrderShipmentAddressResponseMapper @Inject constructor(): EntityMapper<SPMOrderShipmentAddress, SPOrderShipmentAddressResponse> {
    override fun mapToDomain(entity: SPOrderShipmentAddressResponse): SPMOrderShipmentAddress {
        return entity.run {
            // A response with only fullName set, for example, yields a model whose other eight
            // strings are all "".
            SPMOrderShipmentAddress(
                address1 = address1 ?: "",
                address2 = address2 ?: "",
                clientId = clientId ?: "",
                firstName = firstName ?: "",
                fullAddress = fullAddress ?: "",
                fullName = fullName ?: "",
                lastName = lastName ?: "",
                note = note ?: "",
                phoneNumber = phoneNumber ?: ""
            )
        }
    }

    /**
     * Always throws NotImplementedError, so nothing can map a domain address back into a response.
     */
    override fun mapToEntity(model: SPMOrderShipmentAddress): SPOrderShipmentAddressResponse {
        throw NotImplementedError()
    }
}
