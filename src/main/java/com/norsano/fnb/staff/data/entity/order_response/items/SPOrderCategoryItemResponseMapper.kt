/*
 * Converts a category response into the domain category, passing name then id and turning each
 * null into an empty string, so a response with a null id yields a category whose id is empty.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemCategory
import javax.inject.Inject

class SPOrderCategoryItemResponseMapper @Inject constructor() :
    EntityMapper<SPMOrderItemCategory, SPOrderCategoryItemResponse> {
    override fun mapToDomain(entity: SPOrderCategoryItemResponse): SPMOrderItemCategory {
        return SPMOrderItemCategory(entity.categoryName ?: "", entity.categoryId ?: "")
    }

    override fun mapToEntity(model: SPMOrderItemCategory): SPOrderCategoryItemResponse {
        TODO("not implemented")
    }
}
