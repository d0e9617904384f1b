/*
 * Declares the CRUD repository for SPMOrderCombo, adding delete and clear operations per database
 * and lookup or removal by order ids.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.order.SPMOrderCombo

interface SPOrderComboRepository: CRUDRepository<SPMOrderCombo, String> {
    suspend fun deleteDatabase(dbName: String)
    suspend fun clearDatabase(dbName: String)
    suspend fun deleteByOrders(dbName: String, ids: List<String>)
    suspend fun findByOrderIds(dbName: String, orderIds: List<String>): List<SPMOrderCombo>
}
