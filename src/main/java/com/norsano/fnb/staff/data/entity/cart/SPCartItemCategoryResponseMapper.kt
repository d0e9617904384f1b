/*
 * Converts cart item categories between the JSON response shape and the domain
 * SPMCartItemCategory.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemCategory
import javax.inject.Inject

class SPCartItemCategoryResponseMapper @Inject constructor() :
    EntityMapper<SPMCartItemCategory, SPCartItemCategoryResponse> {
    override fun mapToDomain(entity: SPCartItemCategoryResponse): SPMCartItemCategory {
        // Null fields become empty strings, so this mapper never hands null values to the domain
        // model.
        return SPMCartItemCategory(
            categoryId = entity.categoryId ?: "",
            categoryName = entity.categoryName ?: ""
        )
    }

    override fun mapToEntity(model: SPMCartItemCategory): SPCartItemCategoryResponse {
        // Values pass through unchanged, so a round trip through both methods only turns nulls
        // into empty strings.
        return SPCartItemCategoryResponse(
            categoryName = model.categoryName,
            categoryId = model.categoryId
        )
    }
}
