/*
 * Converts a parsed store address response into the domain SPMStoreAddress. Each nullable field
 * becomes 0, 0L or an empty string, so the domain object holds no nulls.
 */
package com.norsano.fnb.staff.data.entity.store

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.store.SPMStoreAddress
import javax.inject.Inject

class SPStoreAddressResponseMapper @Inject constructor() :
    EntityMapper<SPMStoreAddress, SPStoreAddressResponse> {
        override fun mapToDomain(entity: SPStoreAddressResponse): SPMStoreAddress {
            // run lets the fields be read unqualified from entity; only createdOn is copied
            // without a fallback, because it is already non-null in the response.
            return entity.run {
                SPMStoreAddress(
                    modifiedOn = modifiedOn ?: 0L,
                    country = country ?: "",
                    countryCode = countryCode ?: "",
                    address = address ?: "",
                    province = province ?: "",
                    createdOn = createdOn,
                    districtCode = districtCode ?: "",
                    district = district ?: "",
                    postalCode = postalCode ?: 0,
                    provinceCode = provinceCode ?: ""
                )
            }
        }

        override fun mapToEntity(model: SPMStoreAddress): SPStoreAddressResponse =
            TODO("not implemented")
    }
