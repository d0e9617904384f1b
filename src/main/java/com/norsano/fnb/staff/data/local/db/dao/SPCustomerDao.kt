/*
 * Reads customers per store by client ids, by merchant id, or as all rows matching the deletion
 * flag; writes are inherited from SPAbstractDao.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.customers.SPCustomersEntity

@Dao
abstract class SPCustomerDao : SPAbstractDao<SPCustomersEntity> {

    @Transaction
    @Query(SPDaoConfiguration.GET_BY_IDS_CUSTOMER)
    abstract suspend fun findByIds(storeId: Int, clientIds: Array<String>, isDeleted: Boolean = false): MutableList<SPCustomersEntity>

    @Transaction
    @Query("SELECT * FROM sp_customers WHERE store_id = :storeId AND is_deleted = :isDeleted")
    abstract suspend fun findAll(storeId: Int, isDeleted: Boolean = false): MutableList<SPCustomersEntity>

    /**
     * The CASE yields 0 when the bound merchant id is NULL, so no row matches; otherwise it
     * compares merchant_id. For storeId 3 and merchant "m1", it returns rows with store 3,
     * merchant m1 and is_deleted 0.
     */
    @Transaction
    @Query("SELECT * FROM sp_customers " +
            "WHERE (CASE WHEN :merchantId IS NULL THEN 0 ELSE merchant_id = :merchantId END) " +
            "AND store_id = :storeId AND is_deleted = :isDeleted")
    abstract suspend fun findByMerchantId(storeId: Int, merchantId: String, isDeleted: Boolean = false): MutableList<SPCustomersEntity>
}
