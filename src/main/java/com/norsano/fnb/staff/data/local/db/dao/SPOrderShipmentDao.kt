/*
 * Reads and deletes order shipment rows in sp_order_shipments through Room; no query here filters
 * on a deletion flag. Lookups go by order_id or by the shipment's client_id. Removals go by order
 * id list, by entity primary key, by wiping the table, or by dropping shipments whose order is
 * gone from sp_orders.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.order.SPOrderShipmentEntity

@Dao
abstract class SPOrderShipmentDao : SPAbstractDao<SPOrderShipmentEntity> {

    /**
     * Suspending wipe of every shipment row.
     */
    @Query("DELETE FROM sp_order_shipments")
    abstract suspend fun deleteTable()

    /**
     * Blocking form of deleteByOrders with the same SQL, so it must stay off the main thread.
     */
    @Query("DELETE FROM sp_order_shipments WHERE order_id IN (:delIds)")
    abstract fun deleteByOrderId(delIds: List<String>)

    @Query("SELECT * FROM sp_order_shipments")
    abstract suspend fun findAll(): List<SPOrderShipmentEntity>

    /**
     * LIMIT 1 keeps the result single when an order has several shipment rows, and with no ORDER
     * BY which row comes back is not defined; null when the order has none.
     */
    @Transaction
    @Query("SELECT * FROM sp_order_shipments WHERE order_id= :id LIMIT 1")
    abstract suspend fun findByOrderId(id: String): SPOrderShipmentEntity?

    @Transaction
    @Query("SELECT * FROM sp_order_shipments WHERE order_id IN (:ids)")
    abstract suspend fun findByOrderIds(ids: Array<String>): List<SPOrderShipmentEntity>

    /**
     * Matches shipment client_id values; an empty list returns no rows.
     */
    @Transaction
    @Query("SELECT * FROM sp_order_shipments WHERE client_id IN (:ids)")
    abstract suspend fun findByIds(ids: List<String>): List<SPOrderShipmentEntity>

    /**
     * Deletes by each entity's primary key; entities with no matching row are skipped.
     */
    @Delete
    abstract suspend fun delete(entities: List<SPOrderShipmentEntity>)

    /**
     * Same orphan sweep as for refunds: it only sees orders already gone from sp_orders, so run it
     * after order deletion.
     */
    @Query("DELETE FROM sp_order_shipments WHERE order_id NOT IN (SELECT client_id FROM sp_orders)")
    abstract suspend fun clear()

    /**
     * Suspending counterpart of deleteByOrderId.
     */
    @Transaction
    @Query("DELETE FROM sp_order_shipments WHERE order_id IN (:orderIds)")
    abstract suspend fun deleteByOrders(orderIds: List<String>)
}
