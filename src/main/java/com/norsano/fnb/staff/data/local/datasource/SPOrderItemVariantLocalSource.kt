/*
 * Exposes the order-item-variant table as suspend wrappers over the DAO from AppDatabaseApi. Most
 * methods forward to one DAO call. findByOrderIds goes through requestDBLoadMoreWithoutFailure,
 * and deleteByOrders and deletes go through updateDBLoadMore. A companion get() shares one
 * instance with code outside injection.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.order.SPOrderItemVariantEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import com.norsano.fnb.staff.data.remote.requestDBLoadMoreWithoutFailure
import com.norsano.fnb.staff.data.remote.updateDBLoadMore
import javax.inject.Inject

class SPOrderItemVariantLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
): LocalDataSource(localApi) {

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    companion object{
        private var instance: SPOrderItemVariantLocalSource? = null
        // Only the first call creates the instance; later calls return it unchanged, whatever
        // dbName or localApi they pass.
        fun get(dbName: String, localApi: AppDatabaseApi): SPOrderItemVariantLocalSource{
            instance = if(instance ==null){
                SPOrderItemVariantLocalSource(dbName, localApi)
            }else{
                instance
            }
            return instance!!
        }
    }

    suspend fun findAll(limit: Int) = localApi.orderItemVariantDao().findAll(limit)

    suspend fun findByOrderId(orderId: String) = localApi.orderItemVariantDao().findByOrderId(orderId)

    /**
     * The DAO is queried with each id list the helper supplies. The mapper { it } keeps the rows
     * unchanged, and emptyList() is the third argument.
     */
    suspend fun findByOrderIds(orderIds: List<String>) = orderIds.requestDBLoadMoreWithoutFailure(
        { localApi.orderItemVariantDao().findByOrderIds(it.toTypedArray()) },
        { it },
        emptyList()
    )

    suspend fun save(entity: SPOrderItemVariantEntity) = localApi.orderItemVariantDao().insert(entity)

    suspend fun saves(entity: List<SPOrderItemVariantEntity>) = localApi.orderItemVariantDao().inserts(entity)

    suspend fun update(entity: SPOrderItemVariantEntity) = localApi.orderItemVariantDao().update(entity)

    /**
     * This calls the same DAO update as the single-entity method, with the whole list.
     */
    suspend fun updates(entity: List<SPOrderItemVariantEntity>) = localApi.orderItemVariantDao().update(entity)

    suspend fun deleteByOrders(orders: List<String>) = orders.updateDBLoadMore { localApi.orderItemVariantDao().deleteByOrders(it.toTypedArray()) }

    /**
     * Unlike the option source, each entity list from updateDBLoadMore is reduced to clientIds
     * before the DAO delete.
     */
    suspend fun deletes(entitys: List<SPOrderItemVariantEntity>) = entitys.updateDBLoadMore { localApi.orderItemVariantDao().deletes(it.map { it.clientId }.toTypedArray()) }

    suspend fun clear() = localApi.orderItemVariantDao().clear()

    suspend fun deleteTable() = localApi.orderItemVariantDao().deleteTable()

}
