/*
 * Stores order combo records in a local database chosen by name, converting between domain models
 * and entities through the injected mapper. Every method points the shared local source at the
 * named database before using it. The field therefore holds whichever database was opened last.
 * Reads go through requestDBLoadMoreWithoutFailure, and writes and deletes call the local source
 * directly.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.data.entity.order.SPOrderComboEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPOrderComboLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestDBLoadMoreWithoutFailure
import com.norsano.fnb.staff.domain.model.order.SPMOrderCombo
import com.norsano.fnb.staff.domain.repository.SPOrderComboRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

import javax.inject.Inject

class SPOrderComboRepositoryImpl @Inject constructor(
    val context: Context,
    val orderComboEntityMapper: SPOrderComboEntityMapper,
    val storeRepo: SPStoreRepository
) : SPOrderComboRepository {

    /**
     * Reading this before createOrOpenDB has run throws UninitializedPropertyAccessException,
     * which is why each method calls createOrOpenDB first.
     */
    private lateinit var orderComboLocal: SPOrderComboLocalSource

    override fun createOrOpenDB(dbName: String) {
        orderComboLocal = SPOrderComboLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun findByOrderIds(dbName: String, orderIds: List<String>): List<SPMOrderCombo> {
        createOrOpenDB(dbName)
        // Hands over the order ids, the local query, the entity-to-domain mapping and an empty
        // list as the final argument.
        return requestDBLoadMoreWithoutFailure(orderIds,
            { orderComboLocal.findByOrderIds(it) },
            { it.map { orderComboEntityMapper.mapToDomain(it) } },
            emptyList()
        )
    }

    override suspend fun save(dbName: String, data: SPMOrderCombo) {
        createOrOpenDB(dbName)
        orderComboLocal.save(orderComboEntityMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMOrderCombo>) {
        // An empty list returns at once, without opening the database or writing anything.
        if (datas.isNotEmpty()) {
            createOrOpenDB(dbName)
            val combosEntity = datas.map { orderComboEntityMapper.mapToEntity(it) }
            orderComboLocal.saves(combosEntity)
        }
    }

    override suspend fun deleteByOrders(dbName: String, ids: List<String>) {
        createOrOpenDB(dbName)
        orderComboLocal.delete(ids)
    }

    override suspend fun clearDatabase(dbName: String) {
        createOrOpenDB(dbName)
        orderComboLocal.clear()
    }

    override suspend fun deleteDatabase(dbName: String) {
        createOrOpenDB(dbName)
        orderComboLocal.deleteTable()
    }
}
