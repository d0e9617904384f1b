/*
 * Extension on SPFirstAccessRepositoryImpl forwarding header and dbName to
 * serviceFeeRepository.fetchDataLastest.
 */
package com.norsano.fnb.staff.data.repository

suspend fun SPFirstAccessRepositoryImpl.fetchServiceFee(header: MutableMap<String, String>, dbName: String) {
    serviceFeeRepository.fetchDataLastest(header, dbName)
}
