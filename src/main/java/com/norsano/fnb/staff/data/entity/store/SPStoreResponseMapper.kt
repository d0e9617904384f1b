/*
 * Builds the domain SPMStore from a store response. The address and business parts go through the
 * two injected mappers, the other values are copied, and each nullable value gets a non-null
 * fallback. The store settings list is passed on as response objects without being mapped.
 */
package com.norsano.fnb.staff.data.entity.store

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.store.SPMStore
import javax.inject.Inject

class SPStoreResponseMapper @Inject constructor(
    val storeAddressMapper: SPStoreAddressResponseMapper,
    val storeBusinessResponseMapper: SPStoreBusinessResponseMapper
) : EntityMapper<SPMStore, SPStoreResponse> {

    /**
     * For example, a response with phone, merchant_id and modified_on all null yields phone "",
     * merchantId 0 and modifiedOn 0. The address is always mapped from the response's non-null
     * field.
     */
    override fun mapToDomain(entity: SPStoreResponse): SPMStore {
        return SPMStore(
            endDate = entity.endDate,
            modifiedOn = entity.modifiedOn ?: 0,
            storeAddress = storeAddressMapper.mapToDomain(entity.storeAddress),
            storeBusiness = entity.storeBusiness?.let { storeBusinessResponseMapper.mapToDomain(it) } ?: kotlin.run {
                // When the business object is null, a default SPStoreBusinessResponse is built and
                // mapped here, so the null case goes through the same mapper as a present one.
                val storeBusinessResponse = SPStoreBusinessResponse()
                storeBusinessResponseMapper.mapToDomain(storeBusinessResponse)
            },
            storeCategoryId = entity.storeCategoryId,
            serverId = entity.server_id,
            moneyFormat = entity.moneyFormat,
            productCategoryId = entity.productCategoryId,
            createdOn = entity.createdOn,
            phone = entity.phone ?: "",
            name = entity.name,
            storePackageId = entity.storePackageId,
            alias = entity.alias ?: "",
            logo = entity.logo ?: "",
            currency = entity.currency,
            email = entity.email ?: "",
            startDate = entity.startDate,
            status = entity.status,
            storeSettings = entity.storeSettings,
            maxDevices = entity.maxDevices,
            imageLogoInLastBill = entity.imageLogoInLastBill ?: "",
            noteLogoInLastBill = entity.noteLogoInLastBill ?: "",
            merchantId = entity.merchantId ?: 0
        )
    }

    override fun mapToEntity(model: SPMStore): SPStoreResponse {
        TODO("not implemented")
    }
}
