/*
 * Stores service fee rows for orders under String ids; besides clearing or deleting a named
 * database, rows are read and removed in bulk by order ids.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee

interface SPOrderServiceFeeRepository : CRUDRepository<SPMOrderServiceFee, String> {
    suspend fun clearDatabase(dbName: String)
    suspend fun deleteDatabase(dbName: String)

    suspend fun findByOrderIds(
        dbName: String,
        orderIds: List<String>
    ): List<SPMOrderServiceFee>

    suspend fun deleteByOrders(dbName: String, ids: List<String>)
}
