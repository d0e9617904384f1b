/*
 * Copies customer addresses field by field between the stored Room row and the domain model, so
 * the database layer and domain layer can each keep their own shape. Both directions match fields
 * by name; the only conversion is on the nullable modification time.
 */
package com.norsano.fnb.staff.data.entity.customers

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerAddress
import javax.inject.Inject

class SPCustomerAddressEntityMapper @Inject constructor(): EntityMapper<SPMCustomerAddress, SPCustomerAddressEntity> {
    /**
     * A null modifiedOn from the row becomes 0, so the domain side never has to handle null here.
     */
    override fun mapToDomain(entity: SPCustomerAddressEntity): SPMCustomerAddress {
        // Fields are passed by name, so the order differs from the entity's declaration order
        // without effect.
        return SPMCustomerAddress(
            clientId = entity.clientId,
            customerId = entity.customerId,
            country = entity.country,
            countryCode = entity.countryCode,
            zipCode = entity.zipCode,
            provinceCode = entity.provinceCode,
            province = entity.province,
            district = entity.district,
            districtCode = entity.districtCode,
            address = entity.address,
            createdOn = entity.createdOn,
            modifiedOn = entity.modifiedOn?:0,
            dirty = entity.dirty,
            isDeleted = entity.isDeleted,
        )
    }

    /**
     * The entity has no ward column, so any ward on the domain model is dropped when building the
     * row. A modifiedOn of 0 from an earlier mapToDomain is stored as 0, not restored to null.
     */
    override fun mapToEntity(model: SPMCustomerAddress): SPCustomerAddressEntity {
        return SPCustomerAddressEntity(
            clientId = model.clientId,
            customerId = model.customerId,
            country = model.country,
            countryCode = model.countryCode,
            zipCode = model.zipCode,
            province = model.province,
            provinceCode = model.provinceCode,
            district = model.district,
            districtCode = model.districtCode,
            address = model.address,
            createdOn = model.createdOn,
            modifiedOn = model.modifiedOn,
            dirty = model.dirty,
            isDeleted = model.isDeleted,
        )
    }
}
