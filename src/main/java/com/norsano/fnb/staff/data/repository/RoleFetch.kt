/*
 * Extension on SPFirstAccessRepositoryImpl forwarding header and dbName to
 * roleRepository.fetchDataLastest.
 */
package com.norsano.fnb.staff.data.repository

suspend fun SPFirstAccessRepositoryImpl.fetchRole(header: MutableMap<String, String>, dbName: String) {
    roleRepository.fetchDataLastest(header, dbName)
}
