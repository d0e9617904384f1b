/*
 * Reads cart-cancel rows from sp_order_cancel by store, cart or id, and picks rows by their
 * is_deleted and dirty columns. Non-suspend methods block their caller and, under Room's default,
 * must not run on the main thread.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norsano.fnb.staff.data.entity.order.SPOrderCartCancelEntity

@Dao
abstract class SPCartCancelDao : SPAbstractDao<SPOrderCartCancelEntity> {
    @Query("SELECT * FROM sp_order_cancel WHERE store_id = :storeId AND is_deleted = :isDeleted")
    abstract fun findAll(storeId: Int, isDeleted: Boolean = false): MutableList<SPOrderCartCancelEntity>

    /**
     * Keeps rows whose dirty value differs from the given one; with the default 0, that means
     * every row with a nonzero dirty value.
     */
    @Query("SELECT * FROM sp_order_cancel WHERE store_id = :storeId AND cart_id = :cartId AND is_deleted = :isDeleted AND dirty != :dirty")
    abstract fun findAllNotSync(cartId: String, storeId: Int, dirty: Int = 0, isDeleted: Boolean = false): MutableList<SPOrderCartCancelEntity>

    @Query("SELECT * FROM sp_order_cancel WHERE store_id = :storeId AND is_deleted = :isDeleted AND dirty != :dirty")
    abstract fun findAllNotSync(storeId: Int, dirty: Int = 0, isDeleted: Boolean = false): MutableList<SPOrderCartCancelEntity>

    @Query("SELECT * FROM sp_order_cancel WHERE store_id = :storeId AND cart_id = :cartId AND is_deleted = :isDeleted")
    abstract suspend fun findAll(cartId: String, storeId: Int, isDeleted: Boolean = false): MutableList<SPOrderCartCancelEntity>

    /**
     * Only rows with dirty = 0 and is_deleted = 0 match, and the caller cannot change either
     * filter.
     */
    @Query("SELECT * FROM sp_order_cancel WHERE client_id = :clientId AND dirty = 0 AND is_deleted = 0 LIMIT 1")
    abstract fun findById(clientId: String): SPOrderCartCancelEntity

    @Query(SPDaoConfiguration.GET_CART_CANCEL)
    abstract suspend fun getCartByIds(storeId: Int, ids: Array<String>): MutableList<SPOrderCartCancelEntity>

    @Query("SELECT cart_id FROM sp_order_cancel WHERE is_deleted = 0 AND dirty = 0")
    abstract suspend fun findIdsAsync(): MutableList<String>

    /**
     * Returns those of the given ids that have such a row; there is no DISTINCT, so a cart with
     * two matching rows appears twice.
     */
    @Query("SELECT cart_id FROM sp_order_cancel WHERE is_deleted = 0 AND dirty = 0 AND cart_id IN (:ids)")
    abstract suspend fun findByCartIds(ids: Array<String>): MutableList<String>

    @Query(SPDaoConfiguration.UPDATE_PENDING_CART_CANCEL)
    abstract suspend fun retryDataAsync()
}
