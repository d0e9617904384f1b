/*
 * Extension on SPFirstAccessRepositoryImpl forwarding header and dbName to
 * staffRepository.fetchDataLastest.
 */
package com.norsano.fnb.staff.data.repository

suspend fun SPFirstAccessRepositoryImpl.fetchStaff(header: MutableMap<String, String>, dbName: String) {
    staffRepository.fetchDataLastest(header, dbName)
}
