/*
 * Stores and reads order tax records in a per-database local source, converting between domain
 * models and entities with the injected mapper. Every public operation first calls createOrOpenDB
 * with its dbName, which rebinds the shared orderTaxLocal field, so the field refers to the
 * database named in the latest call. Saved entities take their storeId from the store repository
 * rather than from the domain model.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.data.entity.tax.SPOrderTaxEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPOrderTaxLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestDBLoadMoreWithoutFailure
import com.norsano.fnb.staff.domain.model.order.SPMOrderTax
import com.norsano.fnb.staff.domain.repository.SPOrderTaxRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import javax.inject.Inject

class SPOrderTaxRepositoryImpl @Inject constructor(
    val context: Context,
    val orderTaxEntityMapper: SPOrderTaxEntityMapper,
    val storeRepo: SPStoreRepository
) : SPOrderTaxRepository {

    /**
     * Because this is lateinit, reading it before createOrOpenDB throws
     * UninitializedPropertyAccessException, so each method below opens the database first.
     */
    private lateinit var orderTaxLocal: SPOrderTaxLocalSource

    override fun createOrOpenDB(dbName: String) {
        orderTaxLocal = SPOrderTaxLocalSource.get(
            dbName,
            AppDatabaseApiImpl.get(context, dbName)
        )
    }

    override suspend fun findByOrderIds(dbName: String, orderIds: List<String>): List<SPMOrderTax> {
        createOrOpenDB(dbName)
        return requestDBLoadMoreWithoutFailure(orderIds, {
            orderTaxLocal.findByOrderIds(it)
        }, {
            it.map { orderTaxEntityMapper.mapToDomain(it) }
        }, emptyList())
    }

    override suspend fun save(dbName: String, data: SPMOrderTax) {
        createOrOpenDB(dbName)
        // The copy replaces whatever storeId the mapper produced with the current store's id.
        orderTaxLocal.save(orderTaxEntityMapper.mapToEntity(data).copy(storeId = storeRepo.getStoreId()))
    }

    override suspend fun saves(dbName: String, datas: List<SPMOrderTax>) {
        // An empty list skips opening the database and writes nothing.
        if (datas.isNotEmpty()) {
            createOrOpenDB(dbName)
            orderTaxLocal.saves(datas.map {
                // getStoreId is called once for each element being mapped.
                orderTaxEntityMapper.mapToEntity(it)
                    .copy(storeId = storeRepo.getStoreId())
            })
        }
    }

    override suspend fun deleteByOrders(dbName: String, ids: List<String>) {
        createOrOpenDB(dbName)
        orderTaxLocal.delete(ids)
    }

    override suspend fun clearDatabase(dbName: String) {
        createOrOpenDB(dbName)
        orderTaxLocal.clear()
    }

    override suspend fun deleteDatabase(dbName: String) {
        createOrOpenDB(dbName)
        orderTaxLocal.deleteTable()
    }
}
