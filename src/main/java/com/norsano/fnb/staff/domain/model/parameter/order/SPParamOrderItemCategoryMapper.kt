/*
 * Builds the request-side category value from an order item category model by copying its name and
 * id, for use wherever an EntityMapper of these two types is injected.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemCategory

import javax.inject.Inject

import kotlin.NotImplementedError

class SPParamOrderItemCategoryMapper @Inject constructor() :
    EntityMapper<SPMOrderItemCategory, SPParamOrderItemCategory> {
    override fun mapToDomain(entity: SPParamOrderItemCategory): SPMOrderItemCategory {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * The name and then the id are passed by position, so this order must match the order of the
     * constructor parameters of SPParamOrderItemCategory, or the two values end up swapped.
     */
    override fun mapToEntity(model: SPMOrderItemCategory): SPParamOrderItemCategory {
        return SPParamOrderItemCategory(
            model.categotyName,
            model.categoryId
        )
    }

}
