/*
 * Maps each stored stock entity in a list to a domain stock unit through the repository's
 * stockEntityMapper, keeping the order, so an empty list gives an empty result.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.stock.SPStockEntity
import com.norsano.fnb.staff.domain.model.stock.SPMStockUnit

internal class GetAllStockMapper(private val repository: SPStockUnitRepositoryImpl) :
    (List<SPStockEntity>) -> List<SPMStockUnit> {
    override fun invoke(it: List<SPStockEntity>): List<SPMStockUnit> {
        return it.map { repository.stockEntityMapper.mapToDomain(it) }.toList()
    }
}
