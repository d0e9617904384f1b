/*
 * Converts cart item categories both ways between the domain SPMCartItemCategory and
 * SPParamCartItemCategory, as an injectable EntityMapper.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemCategory
import javax.inject.Inject

class SPParamCartItemCategoryMapper @Inject constructor() : EntityMapper<SPMCartItemCategory, SPParamCartItemCategory> {
    override fun mapToDomain(entity: SPParamCartItemCategory): SPMCartItemCategory {
        // orEmpty turns a null name or id into an empty string.
        return SPMCartItemCategory(entity.categoryName.orEmpty(), entity.categoryId.orEmpty())
    }

    override fun mapToEntity(model: SPMCartItemCategory): SPParamCartItemCategory {
        // Values pass through unchanged.
        return SPParamCartItemCategory(model.categoryName, model.categoryId)
    }
}
