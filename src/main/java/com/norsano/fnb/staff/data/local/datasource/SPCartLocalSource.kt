/*
 * Passes cart and cart-cancel persistence calls through AppDatabaseApi, using cartDao for cart
 * rows and cartCancelDao for cancellation records. Each method forwards one DAO call and returns
 * its result unchanged. An instance comes either from injection or from the companion's get, which
 * keeps one shared instance. Many methods take a storeId they do not pass on, so those queries are
 * not narrowed by store. Only the cancel lookups by cart, not-synced, all-by-store and by-ids hand
 * storeId to the DAO.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.cart.SPCartEntity
import com.norsano.fnb.staff.data.entity.order.SPOrderCartCancelEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPCartLocalSource @Inject constructor(val localApi: AppDatabaseApi) : LocalDataSource(localApi) {

    /**
     * dbName is accepted but dropped; this only delegates to the primary constructor.
     */
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        private var instance: SPCartLocalSource? = null
        // Builds the instance on the first call only. Later calls return that first instance and
        // ignore their dbName and localApi, even if a different database is passed.
        fun get(dbName: String, localApi: AppDatabaseApi): SPCartLocalSource {
            if (instance == null) {
                instance = SPCartLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }

    /**
     * storeId is not forwarded. limit goes straight to the DAO, which decides how it caps the
     * rows.
     */
    fun findAllCart(storeId: Int, limit: Int): List<SPCartEntity> {
        return localApi.cartDao().getAllCart(limit)
    }

    fun findAllCartByArea(storeId: Int, limit: Int): List<SPCartEntity> {
        return localApi.cartDao().getAllCartByArea(limit)
    }

    fun getCartByStatus(storeId: Int, limit: Int, status: String): List<SPCartEntity> {
        return localApi.cartDao().getCartByStatus(limit, status)
    }

    /**
     * This suspending overload takes no limit. The blocking overload further down shares the name,
     * takes a limit and calls the DAO's findAllCart instead.
     */
    suspend fun findAllCartAsync(storeId: Int): List<SPCartEntity> {
        return localApi.cartDao().findAllCartAsync()
    }

    suspend fun findCartById(id: String): SPCartEntity {
        return localApi.cartDao().getCartById(id)
    }

    /**
     * The DAO takes the ids as an array, so the list is converted; an empty list becomes an empty
     * array.
     */
    suspend fun findCartByIds(storeId: Int, ids: List<String>): List<SPCartEntity> {
        val cartIds = ids.toTypedArray()
        return localApi.cartDao().getCartByIds(cartIds)
    }

    suspend fun getCartByIdsAsync(storeId: Int, ids: List<String>): List<SPCartEntity> {
        val cartIds = ids.toTypedArray()
        return localApi.cartDao().getCartByIdsAsync(cartIds)
    }

    /**
     * This is not a suspend function despite the Async name, so the caller's thread waits for the
     * query to finish.
     */
    fun findAllCartAsync(storeId: Int, limit: Int): List<SPCartEntity> {
        return localApi.cartDao().findAllCart(limit)
    }

    suspend fun save(entity: SPCartEntity) {
        localApi.cartDao().insert(entity)
    }

    suspend fun saves(entitys: List<SPCartEntity>) {
        localApi.cartDao().inserts(entitys)
    }

    suspend fun update(entity: SPCartEntity) {
        localApi.cartDao().update(entity)
    }

    suspend fun updates(entitys: List<SPCartEntity>) {
        localApi.cartDao().update(entitys)
    }

    suspend fun deleteCarts(storeId: Int, ids: List<String>) {
        val cartIds = ids.toTypedArray()
        localApi.cartDao().deleteCarts(cartIds)
    }

    /**
     * status is an Int here while updateStatuss takes a String; storeId is not used by either.
     */
    suspend fun updateStatus(storeId: Int, id: String, status: Int) {
        localApi.cartDao().updateStatus(id, status)
    }

    /**
     * The expression body returns whatever the DAO's updateNotSynced returns.
     */
    suspend fun updateNotSynced(id: String, notSynced: Boolean) = localApi.cartDao().updateNotSynced(id, notSynced)

    suspend fun updateStatuss(storeId: Int, ids: List<String>, status: String) {
        val cartIds = ids.toTypedArray()
        localApi.cartDao().updateStatuss(cartIds, status)
    }

    suspend fun findIdsAsync(): List<String> {
        return localApi.cartDao().findIdsAsync()
    }

    /**
     * Reads ids from the cancel records, not the cart rows that findIdsAsync reads.
     */
    suspend fun findIdsCancelAsync(): List<String> {
        return localApi.cartCancelDao().findIdsAsync()
    }

    suspend fun saveCartCancel(model: SPOrderCartCancelEntity) {
        localApi.cartCancelDao().insert(model)
    }

    suspend fun findAllByCartId(cartId: String, storeId: Int): List<SPOrderCartCancelEntity> {
        return localApi.cartCancelDao().findAll(cartId, storeId)
    }

    /**
     * This overload narrows the not-synced cancel records to one cart. The overload below returns
     * them for the whole store.
     */
    fun findAllCartCancelNotSync(storeId: Int, cartId: String): List<SPOrderCartCancelEntity> {
        return localApi.cartCancelDao().findAllNotSync(cartId, storeId)
    }

    fun findAllCartCancelNotSync(storeId: Int): List<SPOrderCartCancelEntity> {
        return localApi.cartCancelDao().findAllNotSync(storeId)
    }

    fun findAllCartRemoveObject(storeId: Int): List<SPOrderCartCancelEntity> {
        return localApi.cartCancelDao().findAll(storeId)
    }

    suspend fun findAllCartCancelByIds(
        storeId: Int,
        ids: List<String>
    ): List<SPOrderCartCancelEntity> {
        val cartIds = ids.toTypedArray()
        return localApi.cartCancelDao().getCartByIds(storeId, cartIds)
    }

    suspend fun findIdCancelByCartIds(ids: List<String>): List<String> {
        return localApi.cartCancelDao().findByCartIds(ids.toTypedArray())
    }

    /**
     * Looks up by clientId alone; storeId is ignored.
     */
    fun findByIdCartCancel(storeId: Int, clientId: String): SPOrderCartCancelEntity {
        return localApi.cartCancelDao().findById(clientId)
    }

    suspend fun deleteCart(cart: String) {
        localApi.cartDao().deleteCart(cart)
    }

    /**
     * Only forwards to the cancel DAO; which records are retried is decided there.
     */
    suspend fun retryDataCancelAsync() {
        localApi.cartCancelDao().retryDataAsync()

    }

    /**
     * The id is wrapped in % wildcards, e.g. "7" becomes "%7%". Used as a LIKE pattern, that also
     * matches ids such as "17".
     */
    suspend fun findCartByTable(tableId: String): List<SPCartEntity> {
        return localApi.cartDao().findCartByTable("%$tableId%")
    }

    suspend fun findCartByArea(areaId: String): List<SPCartEntity> {
        return localApi.cartDao().findCartByArea("%$areaId%")
    }

    /**
     * clear and deleteTable both act only on cartDao, so cancel records are left untouched.
     */
    suspend fun clear() {
        localApi.cartDao().clear()
    }

    suspend fun deleteTable() {
        localApi.cartDao().deleteTable()
    }

}
