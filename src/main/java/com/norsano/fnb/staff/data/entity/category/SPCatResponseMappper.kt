/*
 * Converts a server category response into the domain category, passing values to SPMCategory by
 * position, so their order must match its constructor.
 */
package com.norsano.fnb.staff.data.entity.category

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.category.SPMCategory

import javax.inject.Inject

class SPCatResponseMappper @Inject constructor() : EntityMapper<SPMCategory, SPCatResponse> {
    override fun mapToDomain(entity: SPCatResponse): SPMCategory {
        // A null modifiedOn becomes -1, while createdOn, name, productsCount and clientId pass
        // through unchanged; only five arguments are given, so dirty and isDeleted take
        // SPMCategory's own defaults.
        return SPMCategory(
            entity.modifiedOn?.toLong() ?: -1,
            entity.createdOn,
            entity.name,
            entity.productsCount,
            entity.clientId
        )
    }

    override fun mapToEntity(model: SPMCategory): SPCatResponse {
        TODO("not implemented")
    }

}
