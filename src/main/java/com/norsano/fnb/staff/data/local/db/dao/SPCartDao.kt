/*
 * Reads and changes order carts in sp_order_carts, mostly through queries kept as
 * SPDaoConfiguration constants. Many methods take a status array with a default list that is bound
 * into the query, and callers may pass their own array instead. Removal goes either through plain
 * DELETE statements or through the DELETE_CARTS and DELETE_CART queries, which are given flag
 * values such as isDeleted to bind.
 */
package com.norsano.fnb.staff.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.norsano.fnb.staff.data.entity.cart.SPCartEntity

@Dao
abstract class SPCartDao : SPAbstractDao<SPCartEntity> {
    @Transaction
    @Query(SPDaoConfiguration.SELECT_CART)
    abstract fun findAllCart(limit: Int, isDeleted: Boolean = false): MutableList<SPCartEntity>

    @Transaction
    @Query(SPDaoConfiguration.SELECT_CART_ASYNC)
    abstract suspend fun findAllCartAsync(): MutableList<SPCartEntity>

    @Transaction
    @Query(SPDaoConfiguration.SELECT_CART_MENU)
    abstract fun getAllCart(
        limit: Int,
        status: Array<String> = arrayOf(
            "cancelled",
            "deleted",
            "completed",
            "booking"),
        isDeleted: Boolean = false
    ): MutableList<SPCartEntity>

    /**
     * The default status list leaves out "booking", unlike the defaults of getAllCart,
     * findCartByTable and findCartByArea.
     */
    @Transaction
    @Query(SPDaoConfiguration.SELECT_CART_BY_AREA)
    abstract fun getAllCartByArea(
        limit: Int,
        status: Array<String> = arrayOf(
            "cancelled",
            "deleted",
            "completed"),
        isDeleted: Boolean = false
    ): MutableList<SPCartEntity>

    @Transaction
    @Query(SPDaoConfiguration.GET_CARTS_BY_STATUS)
    abstract fun getCartByStatus(limit: Int, status: String, isDeleted: Boolean = false): MutableList<SPCartEntity>

    @Transaction
    @Query(SPDaoConfiguration.SELECT_CART_BY_TABLE)
    abstract suspend fun findCartByTable(
        tableId: String,
        status: Array<String> = arrayOf(
            "cancelled",
            "deleted",
            "completed",
            "booking")): MutableList<SPCartEntity>

    @Transaction
    @Query(SPDaoConfiguration.FIND_CART_BY_AREA)
    abstract suspend fun findCartByArea(
        areaId: String,
        status: Array<String> = arrayOf(
            "cancelled",
            "deleted",
            "completed",
            "booking")): MutableList<SPCartEntity>

    @Transaction
    @Query(SPDaoConfiguration.GET_CART_BY_ID)
    abstract suspend fun getCartById(id: String): SPCartEntity

    /**
     * Rows whose dirty value is 1, 4 or NULL are skipped. With dirty values 0, 1, 2 and 4, this
     * returns the ids of the rows holding 0 and 2.
     */
    @Query("SELECT client_id FROM sp_order_carts WHERE dirty != 1 AND dirty != 4")
    abstract fun findIdsAsync(): MutableList<String>

    @Transaction
    @Query(SPDaoConfiguration.GET_CART_BY_IDS)
    abstract suspend fun getCartByIds(
        ids: Array<String>,
        isDeleted: Boolean = false,
        status: Array<String> = arrayOf(
            "cancelled",
            "deleted",
            "completed",
            "booking")
    ): MutableList<SPCartEntity>

    @Transaction
    @Query(SPDaoConfiguration.GET_CART_BY_IDS_ASYNC)
    abstract suspend fun getCartByIdsAsync(
        ids: Array<String>
    ): MutableList<SPCartEntity>

    /**
     * Removes every cart row outright, whatever its flags.
     */
    @Query("DELETE FROM sp_order_carts")
    abstract suspend fun deleteTable()

    /**
     * A call written as deleteCart(id) resolves to this overload, because Kotlin prefers the
     * candidate with fewer unused defaults. The other overload is chosen only when isDeleted is
     * passed explicitly.
     */
    @Query(SPDaoConfiguration.DELETE_CART_CLIENTID)
    abstract suspend fun deleteCart(cartId: String)

    /**
     * The defaults true, "deleted" and 1 are bound into DELETE_CARTS unless the caller overrides
     * them.
     */
    @Query(SPDaoConfiguration.DELETE_CARTS)
    abstract suspend fun deleteCarts(ids: Array<String>, isDeleted: Boolean = true, status: String = "deleted", dirty: Int = 1)

    @Query(SPDaoConfiguration.DELETE_CART)
    abstract suspend fun deleteCart(id: String, isDeleted: Boolean = true)

    /**
     * Writes an Int into cart_status, while updateStatuss takes a String status for many ids.
     */
    @Query("UPDATE sp_order_carts SET cart_status= :status WHERE client_id= :id")
    abstract suspend fun updateStatus(id: String, status: Int)

    @Query("UPDATE sp_order_carts SET is_not_synced = :notSynced WHERE client_id = :id")
    abstract suspend fun updateNotSynced(id: String, notSynced: Boolean)

    @Query(SPDaoConfiguration.UPDATE_STATUS)
    abstract suspend fun updateStatuss(ids: Array<String>, status: String)

    @Transaction
    @Query(SPDaoConfiguration.UPDATE_PENDING_CART)
    abstract suspend fun retryDataAsync()

    /**
     * The default status list is bound into DELETE_CART_STATUS, and passing another array changes
     * which statuses the query receives.
     */
    @Transaction
    @Query(SPDaoConfiguration.DELETE_CART_STATUS)
    abstract suspend fun clear(status: Array<String> =arrayOf(
        "cancelled",
        "deleted",
        "completed",
        "booking"
    ))

}
