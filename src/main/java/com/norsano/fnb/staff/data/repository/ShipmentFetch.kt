/*
 * Extension on SPFirstAccessRepositoryImpl forwarding header and dbName to
 * spShipmentRepository.fetchDataLastest.
 */
package com.norsano.fnb.staff.data.repository

suspend fun SPFirstAccessRepositoryImpl.fetchShipment(header: MutableMap<String, String>, dbName: String) {
    spShipmentRepository.fetchDataLastest(header, dbName)
}
