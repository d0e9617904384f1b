/*
 * Stores order table records in a named database, with single and batch update, lookup by one or
 * many order ids, and bulk delete by order ids.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.order.SPMOrderTable

interface SPOrderTableRepository : CRUDRepository<SPMOrderTable, String> {

    /**
     * Xóa bảng
     */
    suspend fun clearDatabase(dbName: String)

    suspend fun findAll(dbName: String): List<SPMOrderTable>

    suspend fun deleteDatabase(dbName: String)

    /**
     * The result is nullable, so callers must handle an order that has no table record.
     */
    suspend fun findByOrderId(dbName: String, orderId: String): SPMOrderTable?


    suspend fun findByOrderIds(dbName: String, orderIds: List<String>): List<SPMOrderTable>


    suspend fun update(dbName: String, model: SPMOrderTable)

    suspend fun updates(dbName: String, models: List<SPMOrderTable>)


    suspend fun deleteByOrderId(dbName: String, delIds: List<String>)

}
