/*
 * Extension on SPFirstAccessRepositoryImpl forwarding header and dbName to
 * qrOrderRepository.fetchDataLastest.
 */
package com.norsano.fnb.staff.data.repository

suspend fun SPFirstAccessRepositoryImpl.fetchQrOrder(header: MutableMap<String, String>, dbName: String) {
    qrOrderRepository.fetchDataLastest(header, dbName)
}
