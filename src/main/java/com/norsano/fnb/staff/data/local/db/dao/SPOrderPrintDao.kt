/*
 * Keeps sp_order_print rows per order until markPrint deletes that order's rows or clearAll
 * empties the table, so getAll lists only orders not yet marked.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPOrderPrintEntity

@Dao
abstract class SPOrderPrintDao : SPAbstractDao<SPOrderPrintEntity> {

    @Query("select * from sp_order_print")
    abstract suspend fun getAll() : MutableList<SPOrderPrintEntity>

    @Query("DELETE FROM sp_order_print where order_id = :orderId")
    abstract suspend fun markPrint(orderId : String)

    @Query("DELETE FROM sp_order_print")
    abstract suspend fun clearAll()
}
