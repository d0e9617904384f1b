/*
 * Converts between the domain category and its Room row in both directions, passing values by
 * position, so argument order must match each constructor.
 */
package com.norsano.fnb.staff.data.entity.category

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.category.SPMCategory

import javax.inject.Inject

class SPCategoryEntityMapper @Inject constructor() :
    EntityMapper<SPMCategory, SPCategoryEntity> {
    override fun mapToDomain(entity: SPCategoryEntity): SPMCategory {
        // Unlike the response mapper, modifiedOn passes through unchanged, null included, and
        // dirty and isDeleted are carried over.
        return SPMCategory(
            entity.modifiedOn,
            entity.createdOn,
            entity.name,
            entity.productsCount,
            entity.clientId,
            entity.dirty,
            entity.isDeleted
        )
    }

    override fun mapToEntity(model: SPMCategory): SPCategoryEntity {
        // storeId is always written as 0, so a row mapped to the domain and back returns with
        // storeId 0 whatever it held.
        return SPCategoryEntity(
            model.clientId,
            0,
            model.name,
            model.productsCount,
            model.createdOn,
            model.modifiedOn,
            model.dirty,
            model.isDeleted
        )
    }
}
