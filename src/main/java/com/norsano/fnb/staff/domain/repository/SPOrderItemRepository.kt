/*
 * Declares the CRUD repository for SPMOrderItem, adding per-database delete and clear, lookup by
 * one or several order ids, single and batch updates, and removal by order ids.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.order.SPMOrderItem

interface SPOrderItemRepository: CRUDRepository<SPMOrderItem, String> {
    suspend fun deleteDatabase(dbName: String)
    suspend fun clearDatabase(dbName: String)
    suspend fun findAllByOrderId(dbName: String, orderId: String): List<SPMOrderItem>
    suspend fun findAllByOrderIds(dbName: String, orderIds: List<String>): List<SPMOrderItem>
    suspend fun update(dbName: String, data: SPMOrderItem)
    suspend fun updates(dbName: String, datas: List<SPMOrderItem>)
    /**
     * Takes a list even though its name is singular.
     */
    suspend fun deleteByOrderId(dbName: String, delIds: List<String>)
}
