/*
 * Extension on SPFirstAccessRepositoryImpl forwarding header and dbName to
 * orderWithObjectRespository.fetchDataLastest.
 */
package com.norsano.fnb.staff.data.repository

suspend fun SPFirstAccessRepositoryImpl.fetchOrder(header: MutableMap<String, String>, dbName: String) {
    orderWithObjectRespository.fetchDataLastest(header, dbName)
}
