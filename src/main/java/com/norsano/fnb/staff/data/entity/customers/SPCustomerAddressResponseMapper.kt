/*
 * Converts a server address response into the domain address model, replacing each null text field
 * with "" and a null modification time with 0.
 */
package com.norsano.fnb.staff.data.entity.customers

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerAddress
import javax.inject.Inject

class SPCustomerAddressResponseMapper @Inject constructor(): EntityMapper<SPMCustomerAddress, SPCustomerAddressResponse> {
    /**
     * customerId, dirty and isDeleted are not passed, so they take whatever defaults the domain
     * model declares.
     */
    override fun mapToDomain(entity: SPCustomerAddressResponse): SPMCustomerAddress {
        return SPMCustomerAddress(
            clientId = entity.clientId,
            country = entity.country?:"",
            countryCode = entity.countryCode?:"",
            address = entity.address?:"",
            province = entity.province?:"",
            district = entity.district?:"",
            districtCode = entity.districtCode?:"",
            provinceCode = entity.provinceCode?:"",
            zipCode = entity.zipCode?:"",
            createdOn = entity.createOn,
            ward = entity.ward?:"",
            modifiedOn = entity.modifiedOn?:0,
            )
    }

    override fun mapToEntity(model: SPMCustomerAddress): SPCustomerAddressResponse {
        TODO("not implemented")
    }
}
