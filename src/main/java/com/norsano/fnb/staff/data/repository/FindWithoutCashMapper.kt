/*
 * Maps every order entity in the list to a domain order using the repository's entity mapper, in
 * the same order; an empty list maps to an empty list.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.order.SPOrderEntity
import com.norsano.fnb.staff.domain.model.order.SPMOrder

class FindWithoutCashMapper(private val repository: SPOrderRepositoryImpl) : (List<SPOrderEntity>) -> List<SPMOrder>{
    override fun invoke(entities: List<SPOrderEntity>): List<SPMOrder> {
        return entities.map {
            repository.orderEntityMapper.mapToDomain(it)
        }
    }
}
