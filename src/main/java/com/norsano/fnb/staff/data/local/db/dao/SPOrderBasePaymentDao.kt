package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPOrderBasePaymentEntity

@Dao
abstract class SPOrderBasePaymentDao {
    /**
     * Limited to one store. An empty ids array matches nothing and returns an empty list.
     */
    @Query("select * from SPOrderBasePaymentEntity where store_id = :storeId and order_id in (:ids) and  is_deleted = 0")
    abstract suspend fun findByOrderIds(storeId: Int, ids: Array<String>): MutableList<SPOrderBasePaymentEntity>
}
