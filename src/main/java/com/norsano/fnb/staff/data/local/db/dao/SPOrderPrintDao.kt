package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPOrderPrintEntity

@Dao
abstract class SPOrderPrintDao : SPAbstractDao<SPOrderPrintEntity> {

    @Query("select * from SPOrderPrintEntity where is_deleted = 0")
    abstract suspend fun getAll() : MutableList<SPOrderPrintEntity>

    /**
     * Marking an order as printed hard-deletes its pending print rows.
     */
    @Query("DELETE FROM SPOrderPrintEntity where order_id = :orderId")
    abstract suspend fun markPrint(orderId : String)

    @Query("DELETE FROM SPOrderPrintEntity")
    abstract suspend fun clearAll()
}
