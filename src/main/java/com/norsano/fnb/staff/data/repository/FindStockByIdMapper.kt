/*
 * Maps one stored stock entity to a domain stock unit by calling the repository's
 * stockEntityMapper, so the result always matches that mapper's conversion.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.stock.SPStockEntity
import com.norsano.fnb.staff.domain.model.stock.SPMStockUnit

internal class FindStockByIdMapper(private val repository: SPStockUnitRepositoryImpl) :
    (SPStockEntity) -> SPMStockUnit {
    override fun invoke(it: SPStockEntity): SPMStockUnit {
        return repository.stockEntityMapper.mapToDomain(it)
    }
}
