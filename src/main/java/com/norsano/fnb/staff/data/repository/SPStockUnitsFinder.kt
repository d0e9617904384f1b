/*
 * Loads stock entities for the given unit ids from the repository's stock unit local source,
 * limited to the store fixed at construction.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.stock.SPStockEntity

private class SPStockUnitsFinder(
    private val repository: SPIngredientRepositoryImpl,
    private val storeId: Int
) {
    suspend operator fun invoke(stockUnitIds: List<String>): List<SPStockEntity> {
        return repository.stockUnitLocalSource.findByIds(stockUnitIds, storeId)
    }
}
