/*
 * Gives suspend access to order payment rows through orderPaymentDao, and to base payment rows
 * through orderBasePaymentDao, both reached via AppDatabaseApi. It is built either by injection or
 * through the companion get, which hands out one shared instance. Lookups filter by order id,
 * status, client id or payment method. Writes insert, update or delete rows, and clear and
 * deleteTable act on the whole payment table.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.order.SPOrderBasePaymentEntity
import com.norsano.fnb.staff.data.entity.order.SPOrderPaymentEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPOrderPaymentLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
) : LocalDataSource(localApi) {
    companion object {
        private var instance: SPOrderPaymentLocalSource? = null

        /**
         * Only the first call creates the instance, and later arguments have no effect, so an
         * object made through injection is a separate one from the object this returns.
         */
        fun get(
            dbName: String,
            localApi: AppDatabaseApi
        ): SPOrderPaymentLocalSource {
            if (instance == null) {
                instance = SPOrderPaymentLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun findAll(): List<SPOrderPaymentEntity> =
        localApi.orderPaymentDao().findAll()

    suspend fun findByOrderId(orderId: String): List<SPOrderPaymentEntity> =
        localApi.orderPaymentDao().findByOrderId(orderId)

    suspend fun findByOrderIds(orderIds: List<String>): List<SPOrderPaymentEntity> =
        localApi.orderPaymentDao().findByOrderIds(orderIds.toTypedArray())

    /**
     * This is the only query here that goes to the base-payment DAO, and it filters by storeId as
     * well as by the order ids, which are converted to an array.
     */
    suspend fun findBaseByOrderIds(
        storeId: Int,
        orderIds: List<String>
    ): List<SPOrderBasePaymentEntity> =
        localApi.orderBasePaymentDao()
            .findByOrderIds(storeId, orderIds.toTypedArray())

    suspend fun save(entity: SPOrderPaymentEntity) = localApi.orderPaymentDao()
        .insert(entity)

    suspend fun saves(entity: List<SPOrderPaymentEntity>) = localApi.orderPaymentDao()
        .inserts(entity)

    suspend fun update(entity: SPOrderPaymentEntity) = localApi.orderPaymentDao()
        .update(entity)

    suspend fun updates(entity: List<SPOrderPaymentEntity>) = localApi.orderPaymentDao()
        .update(entity)

    suspend fun queryPaymentByStatus(status: String): List<SPOrderPaymentEntity> =
        localApi.orderPaymentDao().queryPaymentByStatus(status)

    /**
     * The return type is non-nullable, so whatever the DAO's find gives for an unknown clientId
     * comes back to the caller unchanged.
     */
    suspend fun findById(clientId: String): SPOrderPaymentEntity =
        localApi.orderPaymentDao().find(clientId)

    /**
     * Passes the id list straight to the DAO together with the id of the cash payment method,
     * which the DAO uses to pick out the non-cash payments of those orders.
     */
    suspend fun getNonCashPaymentsByOrderIds(
        ids: List<String>,
        cashPaymentMethodId: String
    ): List<SPOrderPaymentEntity> = localApi.orderPaymentDao()
        .getNonCashPaymentsByOrderIds(ids, cashPaymentMethodId)

    suspend fun clear() = localApi.orderPaymentDao().clear()

    /**
     * The list is passed to the DAO as a List, while the find methods above convert their id lists
     * to arrays.
     */
    suspend fun deleteByOrderId(delIds: List<String>) {
        localApi.orderPaymentDao().deleteByOrderId(delIds)
    }

    suspend fun getInCashSeason(
        orderIds: List<String>,
        deviceId: String,
        idPayment: String
    ): List<SPOrderPaymentEntity> = localApi.orderPaymentDao()
        .getInCashSeason(
            orderIds,
            deviceId
        )

    suspend fun deleteTable() = localApi.orderPaymentDao().deleteTable()
}
