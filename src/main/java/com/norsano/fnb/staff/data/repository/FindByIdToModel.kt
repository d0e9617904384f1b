/*
 * Converts a single stored cart entity into its domain cart through the repository's entity
 * mapper.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.cart.SPCartEntity
import com.norsano.fnb.staff.domain.model.cart.SPMCart

internal class FindByIdToModel(
    private val repository: SPCartRepositoryImpl
) : (SPCartEntity) -> SPMCart {
    override fun invoke(cart: SPCartEntity): SPMCart {
        return repository.cartEntityMapper.mapToModel(cart)
    }
}
