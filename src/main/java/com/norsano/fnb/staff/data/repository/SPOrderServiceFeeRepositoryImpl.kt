/*
 * Stores and reads order service fees in a local database chosen by name on every call. Each
 * public operation first calls createOrOpenDB, which sets the local source for that database, and
 * then works on that source. Domain fees are converted to entities on the way in and back on the
 * way out by the injected mapper. Reads pass the order ids to the shared load-more helper, and
 * deletes go out in batches of fifty ids.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.data.entity.service_fee.SPOrderServiceFeeEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPOrderServiceFeeLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestDBLoadMoreWithoutFailure
import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee
import com.norsano.fnb.staff.domain.repository.SPOrderServiceFeeRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

import javax.inject.Inject

class SPOrderServiceFeeRepositoryImpl @Inject constructor(
    val context: Context,
    val orderServiceFeeMapper: SPOrderServiceFeeEntityMapper,
    val storeRepo: SPStoreRepository
) : SPOrderServiceFeeRepository {

    /**
     * Only set by createOrOpenDB; reading it before the first call throws, so every method here
     * opens the database first.
     */
    private lateinit var serviceOrderFeeLocal: SPOrderServiceFeeLocalSource

    override suspend fun findByOrderIds(
        dbName: String,
        orderIds: List<String>
    ): List<SPMOrderServiceFee> {
        createOrOpenDB(dbName)
        // The helper receives the full id list, a per-chunk query scoped to the current store id,
        // a mapping step, and an empty list as its default.
        return requestDBLoadMoreWithoutFailure(
            list = orderIds,
            query = {
                serviceOrderFeeLocal.findByOrderIds(storeRepo.getStoreId(), it)
            },
            transform = {
                it.map { orderEntity ->
                    orderServiceFeeMapper.mapToDomain(orderEntity)
                }
            },
            default = emptyList()
        )
    }

    override fun createOrOpenDB(dbName: String) {
        serviceOrderFeeLocal = SPOrderServiceFeeLocalSource.get(
            dbName,
            AppDatabaseApiImpl.get(context, dbName)
        )
    }

    override suspend fun save(dbName: String, data: SPMOrderServiceFee) {
        createOrOpenDB(dbName)
        serviceOrderFeeLocal.save(orderServiceFeeMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMOrderServiceFee>) {
        // With an empty list the method returns at once, without opening the database or touching
        // the local source.
        if (datas.isNotEmpty()) {
            createOrOpenDB(dbName)
            serviceOrderFeeLocal.saves(datas.map { orderServiceFeeMapper.mapToEntity(it) })
        }
    }

    override suspend fun deleteByOrders(dbName: String, ids: List<String>) {
        createOrOpenDB(dbName)
        val length = ids.size
        // Example with 120 ids: the loop deletes ids 0 to 49, then 50 to 99, and then the
        // remaining 100 to 119.
        val batchSize = 50
        var start = 0
        var last = start + batchSize
        // With no ids the loop never runs, so no delete is made, although the database is still
        // opened.
        while (start < length) {
            // The end is clamped to the list size, so the last batch may be shorter than fifty.
            val list = if (last > length) ids.subList(start, ids.size) else ids.subList(start, last)
            serviceOrderFeeLocal.delete(list)
            start += batchSize
            last = start + batchSize
        }
    }

    override suspend fun clearDatabase(dbName: String) {
        createOrOpenDB(dbName)
        serviceOrderFeeLocal.clear()
    }

    override suspend fun deleteDatabase(dbName: String) {
        createOrOpenDB(dbName)
        serviceOrderFeeLocal.deleteTable()
    }
}
