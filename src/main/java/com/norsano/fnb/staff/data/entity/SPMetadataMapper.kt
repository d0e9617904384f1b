/*
 * Copies total, page, limit and version unchanged between SPMetadata and SPMMetaData, in both
 * directions, so a round trip keeps the same four numbers.
 */
package com.norsano.fnb.staff.data.entity

import com.norsano.fnb.staff.domain.model.SPMMetaData
import javax.inject.Inject

class SPMetadataMapper @Inject constructor() : EntityMapper<SPMMetaData, SPMetadata> {
    override fun mapToDomain(entity: SPMetadata): SPMMetaData {
        return SPMMetaData(total = entity.total, page = entity.page, limit = entity.limit, version = entity.version)
    }

    override fun mapToEntity(model: SPMMetaData): SPMetadata {
        return SPMetadata(total = model.total, page = model.page, limit = model.limit, version = model.version)
    }
}
