/*
 * Converts the stored cart entities from a find-all query into domain carts, one per entity,
 * keeping their order.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.cart.SPCartEntity
import com.norsano.fnb.staff.domain.model.cart.SPMCart

internal class FindAllAsyncToModels(
    private val repository: SPCartRepositoryImpl
) : (List<SPCartEntity>) -> List<SPMCart> {
    override fun invoke(entities: List<SPCartEntity>): List<SPMCart> {
        return entities.map { repository.cartEntityMapper.mapToModel(it) }
    }
}
