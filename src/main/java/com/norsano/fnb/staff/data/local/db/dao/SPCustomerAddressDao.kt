/*
 * Looks up customer addresses per store, either by address client ids or by one or many customer
 * ids. Each method passes isDeleted, which is false by default, to filter on the deletion flag.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.customers.SPCustomerAddressEntity

@Dao
abstract class SPCustomerAddressDao : SPAbstractDao<SPCustomerAddressEntity> {
    /**
     * Matches is_deleted exactly, so passing true returns only deleted rows.
     */
    @Transaction
    @Query("SELECT * FROM sp_customer_address WHERE store_id= :storeId AND is_deleted= :isDeleted")
    abstract suspend fun findAll(storeId: Int, isDeleted: Boolean = false): MutableList<SPCustomerAddressEntity>

    @Transaction
    @Query(SPDaoConfiguration.GET_ADDRESS_BYIDS)
    abstract suspend fun findByClientIds(storeId: Int, clientIds: Array<String>, isDeleted: Boolean = false): MutableList<SPCustomerAddressEntity>

    @Transaction
    @Query(SPDaoConfiguration.GET_ADDRESS_BYCUSID)
    abstract suspend fun findByCustomerId(storeId: Int, customerId: String, isDeleted: Boolean = false): MutableList<SPCustomerAddressEntity>

    /**
     * This overload takes an Array<String>, so addresses for several customers come back from one
     * query instead of one call of the String version per customer.
     */
    @Transaction
    @Query(SPDaoConfiguration.GET_ADDRESS_BYCUSIDS)
    abstract suspend fun findByCustomerId(storeId: Int, customerIds: Array<String>, isDeleted: Boolean = false): MutableList<SPCustomerAddressEntity>
}
