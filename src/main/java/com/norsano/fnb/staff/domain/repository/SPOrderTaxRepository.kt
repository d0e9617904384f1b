/*
 * Holds tax rows for orders in a named database; they are read and deleted in bulk by order ids,
 * and the database can be cleared or deleted.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.order.SPMOrderTax

interface SPOrderTaxRepository : CRUDRepository<SPMOrderTax, String> {
    suspend fun clearDatabase(dbName: String)
    suspend fun deleteDatabase(dbName: String)

    suspend fun findByOrderIds(dbName: String, orderIds: List<String>): List<SPMOrderTax>
    suspend fun deleteByOrders(dbName: String, ids: List<String>)
}
