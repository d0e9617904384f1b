/*
 * Room access to sp_order_service_fee: store-scoped reads that skip soft-deleted rows by default,
 * plus deletes by entity, by order ids or for the whole table, all ignoring store_id.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.service_fee.SPOrderServiceFeeEntity

@Dao
abstract class SPOrderFeeDao : SPAbstractDao<SPOrderServiceFeeEntity> {
    @Query("SELECT * FROM sp_order_service_fee where store_id = :storeId and is_deleted = :isDeleted")
    abstract suspend fun findAll(storeId: Int, isDeleted: Boolean = false): MutableList<SPOrderServiceFeeEntity>

    /**
     * Returns one entity; if an order has several fee rows, Room takes the first row the cursor
     * yields.
     */
    @Query("SELECT * FROM sp_order_service_fee where store_id = :storeId and order_id = :id and is_deleted = :isDeleted")
    abstract suspend fun findByOrderId(storeId: Int, id: String, isDeleted: Boolean = false): SPOrderServiceFeeEntity

    /**
     * Same SQL and parameters as findByOrderIds.
     */
    @Query("SELECT * FROM sp_order_service_fee where store_id = :storeId and order_id IN (:ids) and is_deleted = :isDeleted")
    abstract suspend fun findByIds(storeId: Int, ids: Array<String>, isDeleted: Boolean = false): MutableList<SPOrderServiceFeeEntity>

    @Query("SELECT * FROM sp_order_service_fee where store_id = :storeId and order_id IN (:ids) and is_deleted = :isDeleted")
    abstract suspend fun findByOrderIds(storeId: Int, ids: Array<String>, isDeleted: Boolean = false): MutableList<SPOrderServiceFeeEntity>

    @Query("Delete from sp_order_service_fee")
    abstract suspend fun deleteTable()

    @Query("Delete from sp_order_service_fee where order_id in (:orderIds)")
    abstract suspend fun deleteByOrder(orderIds: Array<String>)

    /**
     * Matches each entity by primary key; entities with no matching row change nothing.
     */
    @Delete
    abstract suspend fun delete(entitys: MutableList<SPOrderServiceFeeEntity>)

    @Query("DELETE FROM sp_order_service_fee")
    abstract suspend fun clear()
}
