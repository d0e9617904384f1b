/*
 * Declares the CRUD repository for SPMOrderDiscount, adding reads of all discounts or those of one
 * or several orders, single and batch updates, and removal by order id, each scoped by a dbName
 * string.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount

interface SPOrderDiscountRepository: CRUDRepository<SPMOrderDiscount, String> {
    suspend fun deleteDatabase(dbName: String)
    suspend fun clearDatabase(dbName: String)
    suspend fun findAll(dbName: String): List<SPMOrderDiscount>
    suspend fun findAllByOrderId(dbName: String, orderId: String): List<SPMOrderDiscount>
    suspend fun findAllByOrderIds(dbName: String, orderIds: List<String>): List<SPMOrderDiscount>
    suspend fun update(dbName: String, model: SPMOrderDiscount)
    suspend fun updates(dbName: String, models: List<SPMOrderDiscount>)
    /**
     * The list is named delIds, yet the method deletes by order id, so it carries order ids.
     */
    suspend fun deleteByOrderId(dbName: String, delIds: List<String>)
}
