/*
 * Extends SPFirstAccessRepositoryImpl to fetch stock units via stockUnitRepo.
 */
package com.norsano.fnb.staff.data.repository

internal suspend fun SPFirstAccessRepositoryImpl.fetchStockUnit(
    header: Map<String, String>,
    dbName: String
) {
    stockUnitRepo.fetchDataLastest(header, dbName)
}
