/*
 * Reads and deletes order tax rows in sp_order_tax through Room, looking them up by order_id or by
 * the tax row's own client_id. No query here filters on a deletion flag; removal goes by order
 * ids, by entity primary key, or for the whole table.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.tax.SPOrderTaxEntity

@Dao
abstract class SPOrderTaxDao : SPAbstractDao<SPOrderTaxEntity> {

    @Query("DELETE FROM sp_order_tax")
    abstract suspend fun deleteTable()

    @Query("SELECT * FROM sp_order_tax")
    abstract suspend fun findAll(): List<SPOrderTaxEntity>

    /**
     * A single result without LIMIT: when an order has several tax rows Room returns the first one
     * the cursor yields; null when none.
     */
    @Transaction
    @Query("SELECT * FROM sp_order_tax WHERE order_id = :id")
    abstract suspend fun findByOrderId(id: String): SPOrderTaxEntity?

    @Transaction
    @Query("SELECT * FROM sp_order_tax WHERE order_id IN (:ids)")
    abstract suspend fun findByOrderIds(ids: Array<String>): List<SPOrderTaxEntity>

    /**
     * Keys on the tax row's client_id, not order_id.
     */
    @Transaction
    @Query("SELECT * FROM sp_order_tax WHERE client_id IN (:ids)")
    abstract suspend fun findByIds(ids: List<String>): List<SPOrderTaxEntity>

    /**
     * Deletes by each entity's primary key.
     */
    @Delete
    abstract suspend fun delete(entities: List<SPOrderTaxEntity>)

    @Query("Delete from sp_order_tax")
    abstract suspend fun clear()

    /**
     * An empty id list deletes nothing.
     */
    @Query("DELETE FROM sp_order_tax WHERE order_id IN (:orderIds)")
    abstract suspend fun deleteByOrders(orderIds: List<String>)

}
