/*
 * Turns a list response of cash shifts into the domain list response. It maps each cash entry
 * through SPCashResponseMapper and the metadata through SPMetadataMapper.
 */
package com.norsano.fnb.staff.data.entity.cash

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.data.entity.SPMetadataMapper
import com.norsano.fnb.staff.domain.model.cash.SPMCashesResponse
import javax.inject.Inject

class SPCashesResponseMapper @Inject constructor(
    private val spCashResponseMapper: SPCashResponseMapper,
    private val metaMapper: SPMetadataMapper
) : EntityMapper<SPMCashesResponse, SPCashesResponse> {

    /**
     * The cash order is kept, and toMutableList hands the domain model a new list, so an empty
     * cashes array gives an empty mutable list.
     */
    override fun mapToDomain(entity: SPCashesResponse): SPMCashesResponse {
        return SPMCashesResponse(
            entity.cashes.map(spCashResponseMapper::mapToDomain).toMutableList(),
            metaMapper.mapToDomain(entity.metaData)
        )
    }

    override fun mapToEntity(model: SPMCashesResponse): SPCashesResponse {
        return TODO("not implemented")
    }
}
