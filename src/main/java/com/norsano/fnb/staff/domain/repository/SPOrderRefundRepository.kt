/*
 * Declares the CRUD repository for SPMOrderRefund, adding per-database delete and clear, lookup by
 * order ids or refund ids, single and batch updates, and removal by order ids.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.order.SPMOrderRefund

interface SPOrderRefundRepository: CRUDRepository<SPMOrderRefund, String> {
    suspend fun deleteDatabase(dbName: String)
    suspend fun clearDatabase(dbName: String)
    suspend fun findByOrderIds(dbName: String, orderIds: List<String>): List<SPMOrderRefund>
    /**
     * Returns a list, so one order can have several refunds.
     */
    suspend fun findByOrderId(dbName: String, clientId: String): List<SPMOrderRefund>
    suspend fun update(dbName: String, model: SPMOrderRefund)
    suspend fun updates(dbName: String, models: List<SPMOrderRefund>)
    suspend fun deleteByOrderId(dbName: String, delIds: List<String>)
    /**
     * The parameter named map is a List<String>.
     */
    suspend fun findByIds(dbName: String, map: List<String>): List<SPMOrderRefund>
}
