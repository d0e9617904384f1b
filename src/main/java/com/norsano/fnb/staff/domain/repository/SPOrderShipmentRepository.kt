/*
 * Stores shipment records for orders in a named database; findByOrderId returns a nullable value,
 * while the bulk calls work on lists of order ids.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.order.SPMOrderShipment

interface SPOrderShipmentRepository : CRUDRepository<SPMOrderShipment, String> {

    suspend fun clearDatabase(dbName: String)

    suspend fun deleteDatabase(dbName: String)

    suspend fun findByOrderId(dbName: String, orderId: String): SPMOrderShipment?

    suspend fun findByOrderIds(dbName: String, orderIds: List<String>): List<SPMOrderShipment>

    suspend fun deleteByOrders(dbName: String, ids: List<String>)
}
