/*
 * Declares local customer-address operations on top of CRUDRepository with String ids; every
 * method declared here takes dbName and returns plain values.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerAddress

interface SPCustomerAddressRepository : CRUDRepository<SPMCustomerAddress, String> {

    suspend fun update(dbName: String, model: SPMCustomerAddress)

    suspend fun updates(dbName: String, models: List<SPMCustomerAddress>)

    suspend fun findByCustomerId(dbName: String, customerId: String): List<SPMCustomerAddress>

    /**
     * Batch form of findByCustomerId. Like findByIds below, it returns a plain list with no
     * Failure branch.
     */
    suspend fun findByCustomerIds(dbName: String, customerIds: List<String>): List<SPMCustomerAddress>
    suspend fun findByIds(dbName: String, clientIds: List<String>): List<SPMCustomerAddress>
}
