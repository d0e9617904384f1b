/*
 * Converts a single order entity into a domain order by delegating to the repository's entity
 * mapper, exposed as a plain function.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.order.SPOrderEntity
import com.norsano.fnb.staff.domain.model.order.SPMOrder

class FindByIdMapper(private val repository: SPOrderRepositoryImpl
) : (SPOrderEntity) -> SPMOrder {
    override fun invoke(entity: SPOrderEntity): SPMOrder {
        return repository.orderEntityMapper.mapToDomain(entity)
    }

}
