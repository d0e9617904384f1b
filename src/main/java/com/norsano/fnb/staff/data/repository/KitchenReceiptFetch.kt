/*
 * Extension on SPFirstAccessRepositoryImpl forwarding header and dbName to
 * kitchenReceiptRepository.fetchDataLastest.
 */
package com.norsano.fnb.staff.data.repository

suspend fun SPFirstAccessRepositoryImpl.fetchKitchenReceipt(header: MutableMap<String, String>, dbName: String) {
    kitchenReceiptRepository.fetchDataLastest(header, dbName)
}
