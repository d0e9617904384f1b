/*
 * Tracks per-cart print counts: it looks one up by cart id and returns null when absent, returns a
 * count, and deletes through a query that takes a limit.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintCountEntity

@Dao
abstract class SPCartPrintCountDao : SPAbstractDao<SPCartPrintCountEntity> {
    @Transaction
    @Query(SPDaoConfiguration.SELECT_CART_PRINT_COUNT)
    abstract suspend fun getCartPrintById(cartId: String): SPCartPrintCountEntity?

    @Transaction
    @Query(SPDaoConfiguration.COUNT_CART_PRINT)
    abstract suspend fun getCountCartPrint(): Int

    @Transaction
    @Query(SPDaoConfiguration.DELETE_CART_PRINT_COUNT)
    abstract suspend fun deleteCartPrint(limit: Int)
}
