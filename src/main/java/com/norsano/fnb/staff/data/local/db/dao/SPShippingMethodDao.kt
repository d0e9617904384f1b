/*
 * Reads and deletes shipping methods in sp_shipping_method through Room. Lookups go by store and
 * active flag, by client_id, or across the whole table; deletions go by client_id, by id list or
 * by store.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.shipment.SPShippingMethodEntity

@Dao
abstract class SPShippingMethodDao : SPAbstractDao<SPShippingMethodEntity> {

    /**
     * Covers every store and both active states.
     */
    @Query("SELECT * FROM sp_shipping_method")
    abstract suspend fun getAll(): List<SPShippingMethodEntity>

    /**
     * Room binds active as 1 or 0. Every type of the store: delivery partners and channels alike.
     */
    @Query("SELECT * FROM sp_shipping_method WHERE store_id = :storeId AND active = :active")
    abstract suspend fun getShippingMethodByStoreId(
        storeId: Int,
        active: Boolean
    ): List<SPShippingMethodEntity>

    /**
     * Returns a list for one client_id; empty when it is missing.
     */
    @Query("SELECT * FROM sp_shipping_method WHERE client_id = :clientId")
    abstract suspend fun find(clientId: String): List<SPShippingMethodEntity>

    /**
     * An empty array returns no rows.
     */
    @Transaction
    @Query("SELECT * FROM sp_shipping_method where client_id IN (:ids)")
    abstract suspend fun findByIds(ids: Array<String>): List<SPShippingMethodEntity>

    /**
     * A null id matches nothing.
     */
    @Query("DELETE FROM sp_shipping_method WHERE client_id = :id")
    abstract suspend fun delete(id: String?)

    @Query("DELETE FROM sp_shipping_method WHERE client_id IN (:ids)")
    abstract suspend fun deletes(ids: Array<String>?)

    /**
     * Removes every method of one store, active or not.
     */
    @Transaction
    @Query("DELETE FROM sp_shipping_method WHERE store_id = :id")
    abstract suspend fun deleteByStoreId(id: Int)


}
