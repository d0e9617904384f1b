/*
 * Maps each stored cart entity to a domain cart through the repository's entity mapper, keeping
 * the list's order and size.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.cart.SPCartEntity
import com.norsano.fnb.staff.domain.model.cart.SPMCart

internal class FindByIdsToModels(
    private val repository: SPCartRepositoryImpl
) : (List<SPCartEntity>) -> List<SPMCart> {
    override fun invoke(entities: List<SPCartEntity>): List<SPMCart> {
        return entities.map { repository.cartEntityMapper.mapToModel(it) }
    }
}
