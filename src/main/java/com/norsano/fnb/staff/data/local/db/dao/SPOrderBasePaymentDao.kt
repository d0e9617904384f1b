/*
 * Loads a slim projection of payments (method name, order id, receipt number) for several orders
 * of one store; is_deleted is not filtered, so soft-deleted payments come back too.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPOrderBasePaymentEntity

@Dao
abstract class SPOrderBasePaymentDao {
    @Query("SELECT payment_method_name, order_id, receipt_number FROM sp_order_payments WHERE store_id= :storeId AND order_id IN (:ids)")
    abstract suspend fun findByOrderIds(storeId: Int, ids: Array<String>): MutableList<SPOrderBasePaymentEntity>
}
