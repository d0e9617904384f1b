/*
 * Declares local customer operations; each method declared here takes a dbName selecting the store
 * and returns plain values, not Either.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.customer.SPMCustomer

interface SPCustomerRepository : CRUDRepository<SPMCustomer, String> {

    suspend fun update(dbName: String, model: SPMCustomer)

    suspend fun findAll(dbName: String): List<SPMCustomer>

    suspend fun findByIds(dbName: String, clientIds: List<String>): List<SPMCustomer>

    suspend fun updates(dbName: String, models: List<SPMCustomer>)

    suspend fun findByMerchantId(dbName: String, merchantId: String): List<SPMCustomer>
}
