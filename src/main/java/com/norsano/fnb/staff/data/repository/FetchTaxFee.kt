/*
 * Extends SPFirstAccessRepositoryImpl to fetch tax fees via spTaxFeeRepository.
 */
package com.norsano.fnb.staff.data.repository

internal suspend fun SPFirstAccessRepositoryImpl.fetchTaxFee(
    header: Map<String, String>,
    dbName: String
) {
    spTaxFeeRepository.fetchDataLastest(header, dbName)
}
