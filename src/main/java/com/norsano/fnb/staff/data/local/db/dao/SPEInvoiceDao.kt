/*
 * Reads and removes e-invoice rows in sp_e_invoice, keyed by order id.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoiceEntity

@Dao
abstract class SPEInvoiceDao : SPAbstractDao<SPEInvoiceEntity> {
    @Query("select * from sp_e_invoice where order_id = :orderId")
    abstract suspend fun getEInvoice(orderId: String): SPEInvoiceEntity

    /**
     * IN with one bound string acts as equality, so every row for that order is deleted.
     */
    @Query("delete from sp_e_invoice where order_id in(:orderId)")
    abstract suspend fun delete(orderId: String)
}
