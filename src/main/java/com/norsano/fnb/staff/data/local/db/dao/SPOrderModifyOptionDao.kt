/*
 * Room access to sp_order_modify_options, shaped like the item option DAO but with every read
 * limited to is_deleted = 0. The two id-based deletes return how many rows they removed, so a
 * caller can tell 0 matches apart; deleteTable and clear both empty the table.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPOrderModifyOptionEntity

@Dao
abstract class SPOrderModifyOptionDao: SPAbstractDao<SPOrderModifyOptionEntity> {
    @Query("SELECT * FROM sp_order_modify_options where  order_id = :orderId and is_deleted = 0")
    abstract suspend fun findByOrderId(orderId: String) : MutableList<SPOrderModifyOptionEntity>

    @Query("SELECT * FROM sp_order_modify_options where order_id IN (:orderIds) and is_deleted = 0")
    abstract suspend fun findByOrderIds(orderIds: Array<String>) : MutableList<SPOrderModifyOptionEntity>

    /**
     * Without ORDER BY the subset a positive limit returns is unspecified.
     */
    @Query("SELECT * FROM sp_order_modify_options where is_deleted = 0 limit :limit")
    abstract suspend fun findAll(limit: Int): MutableList<SPOrderModifyOptionEntity>

    @Query("delete from sp_order_modify_options where client_id in (:ids)")
    abstract suspend fun delete(ids : Array<String>) : Int

    @Query("delete from sp_order_modify_options where order_id in (:ids)")
    abstract suspend fun deleteByOrders(ids: Array<String>): Int

    @Query("Delete from sp_order_modify_options")
    abstract suspend fun deleteTable()

    @Query("DELETE FROM sp_order_modify_options")
    abstract suspend fun clear()
}
