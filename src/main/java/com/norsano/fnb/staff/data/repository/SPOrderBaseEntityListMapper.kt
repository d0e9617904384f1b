/*
 * Maps a list of order-base entities to domain models, one by one and in the same order, using the
 * mapper owned by the given repository.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.order.SPOrderBaseEntity
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase

private class SPOrderBaseEntityListMapper(
    private val impl: SPOrderRepositoryImpl
) : (List<SPOrderBaseEntity>) -> List<SPMOrderBase> {
    override fun invoke(it: List<SPOrderBaseEntity>): List<SPMOrderBase> {
        return it.map { orderBase ->
            impl.orderBaseEntityMapper.mapToDomain(orderBase)
        }
    }
}
