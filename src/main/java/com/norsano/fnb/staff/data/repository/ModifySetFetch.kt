/*
 * Extension on SPFirstAccessRepositoryImpl forwarding header and dbName to
 * modifySetRepo.fetchDataLastest.
 */
package com.norsano.fnb.staff.data.repository

suspend fun SPFirstAccessRepositoryImpl.fetchModifySet(header: MutableMap<String, String>, dbName: String) {
    modifySetRepo.fetchDataLastest(header, dbName)
}
