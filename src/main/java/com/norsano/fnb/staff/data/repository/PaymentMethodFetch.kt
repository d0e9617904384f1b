/*
 * Extension on SPFirstAccessRepositoryImpl forwarding header and dbName to
 * paymentMethodRepository.fetchDataLastest.
 */
package com.norsano.fnb.staff.data.repository

suspend fun SPFirstAccessRepositoryImpl.fetchPaymentMethod(header: MutableMap<String, String>, dbName: String) {
    paymentMethodRepository.fetchDataLastest(header, dbName)
}
