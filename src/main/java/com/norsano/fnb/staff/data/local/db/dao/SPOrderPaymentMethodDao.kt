/*
 * Room access to sp_order_payment_methods; store-scoped lookups default to live rows, while the
 * type lookups hard-code is_deleted = 0 and either ignore store_id or pick one store.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPPaymentMethodEntity

@Dao
abstract class SPOrderPaymentMethodDao : SPAbstractDao<SPPaymentMethodEntity> {
    @Query("SELECT * FROM sp_order_payment_methods where store_id = :storeId and is_deleted = :isDeleted")
    abstract suspend fun findAll(storeId: Int, isDeleted: Boolean = false): MutableList<SPPaymentMethodEntity>

    @Query("SELECT * FROM sp_order_payment_methods where store_id = :storeId and client_id = :id and is_deleted = :isDeleted")
    abstract suspend fun findById(storeId: Int, id: String, isDeleted: Boolean = false): SPPaymentMethodEntity

    @Query("SELECT * FROM sp_order_payment_methods where store_id = :storeId and client_id IN (:ids) and is_deleted = :isDeleted")
    abstract suspend fun findByIds(storeId: Int, ids: Array<String>, isDeleted: Boolean = false): MutableList<SPPaymentMethodEntity>

    /**
     * Only the highest store_id in the whole table, deleted rows counted in that MAX; e.g. with
     * stores 3 and 7 only store 7's methods of this type come back, none if all are deleted there.
     */
    @Query("SELECT * FROM sp_order_payment_methods where type = :type and is_deleted = 0 and store_id = (select MAX(store_id) from sp_order_payment_methods)")
    abstract fun getPaymentMethodType(type: String): MutableList<SPPaymentMethodEntity>

    /**
     * Not scoped to a store; with several live methods of this type Room returns the first row.
     */
    @Query("SELECT * FROM sp_order_payment_methods where type = :type and is_deleted = 0")
    abstract suspend fun getPaymentMethodByType(type: String): SPPaymentMethodEntity

    @Query("SELECT client_id FROM sp_order_payment_methods where type = :type and is_deleted = 0")
    abstract suspend fun getIdPaymentMethodByType(type: String): String

}
