/*
 * Forwards refund-record reads, inserts, updates and deletions to the order-refund DAO behind
 * AppDatabaseApi. The companion's get creates a shared instance on first use and returns that same
 * instance from then on. List-based lookups turn the id list into an array before handing it to
 * the DAO.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.order.SPOrderRefundEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import javax.inject.Inject

class SPOrderRefundLocalSource @Inject constructor(val localApi: AppDatabaseApi): LocalDataSource(localApi) {

    // dbName is accepted but not used
    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object {
        private var instance: SPOrderRefundLocalSource? = null
        // Later calls return the first instance, even when they pass a different localApi.
        fun get(dbName: String, localApi: AppDatabaseApi): SPOrderRefundLocalSource {
            if (instance == null) {
                instance = SPOrderRefundLocalSource(
                    dbName,
                    localApi
                )
            }
            return instance!!
        }
    }

    suspend fun findAll(storeId: Int) = localApi.orderRefundDao().findAll()

    suspend fun findByOrderIds(storeId: Int, orderIds: List<String>) = localApi.orderRefundDao().findByOrderIds(orderIds.toTypedArray())

    suspend fun save(entity: SPOrderRefundEntity) { localApi.orderRefundDao().insert(entity) }

    suspend fun saves(entity: List<SPOrderRefundEntity>) { localApi.orderRefundDao().inserts(entity) }

    suspend fun findByIds(ids: List<String>) = localApi.orderRefundDao().findByIds(ids.toTypedArray())

    suspend fun update(entity: SPOrderRefundEntity) { localApi.orderRefundDao().update(entity) }

    suspend fun updates(entity: List<SPOrderRefundEntity>) { localApi.orderRefundDao().update(entity) }

    suspend fun findByOrderId(storeId: Int, orderId: String) = localApi.orderRefundDao().findByOrderId(orderId)

    suspend fun clear() { localApi.orderRefundDao().clear() }

    /**
     * Not a suspend function, so the DAO call runs on the calling thread and its result is
     * returned directly. The list is passed without array conversion.
     */
    fun deleteByOrderId(delIds: List<String>) = localApi.orderRefundDao().deleteByOrderId(delIds)

    suspend fun deleteTable() { localApi.orderRefundDao().deleteTable() }
}
