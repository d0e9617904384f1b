/*
 * Stores which area and table each order sits at in a named local database, and reads those
 * records back. Every method first calls createOrOpenDB with its name, which replaces the shared
 * localSource, so each call works on the source for the name it was given. Writes turn domain
 * models into entities stamped with the current store id. Reads filter by that store id, map the
 * entities back through orderTableMapper, and pass requestDBWithoutFailure an empty model or empty
 * list as the default.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.data.entity.order.SPOrderTableEntity
import com.norsano.fnb.staff.data.entity.order.SPOrderTableEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPOrderTableLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.model.order.SPMOrderTable
import com.norsano.fnb.staff.domain.repository.SPOrderTableRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import javax.inject.Inject

class SPOrderTableRepositoryImpl @Inject constructor(
    val context: Context,
    val orderTableMapper: SPOrderTableEntityMapper,
    val storeRepository: SPStoreRepository
) : SPOrderTableRepository {

    /**
     * Set only by createOrOpenDB; reading it before the first call throws
     * UninitializedPropertyAccessException, which is why every method opens the database first.
     */
    private lateinit var localSource: SPOrderTableLocalSource
    private val mPatternDbNew = "fnb_\\d+_\\d+.db"

    /**
     * Pairs the local source for dbName with the database object that AppDatabaseApiImpl returns
     * for the same context and name.
     */
    override fun createOrOpenDB(dbName: String) {
        localSource =
            SPOrderTableLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    /**
     * Builds the same entities as saves and hands the whole list to localSource.saves in one call.
     * getStoreId is called once per item, so two models become two entities that carry the same
     * current store id.
     */
    override suspend fun updates(dbName: String, models: List<SPMOrderTable>) {
        createOrOpenDB(dbName = dbName)
        localSource.saves(models.map { entity ->
            SPOrderTableEntity(
                clientId = entity.clientId,
                storeId = storeRepository.getStoreId(),
                orderId = entity.orderId,
                areaId = entity.areaId,
                areaName = entity.areaName,
                tableId = entity.tableId,
                tableName = entity.tableName,
                dirty = entity.dirty,
                isDeleted = entity.isDeleted
            )
        })
    }

    /**
     * Builds the same entity as save; the two differ only in calling localSource.update instead of
     * localSource.save.
     */
    override suspend fun update(dbName: String, model: SPMOrderTable) {
        createOrOpenDB(dbName = dbName)
        localSource.update(
            SPOrderTableEntity(
                clientId = model.clientId,
                storeId = storeRepository.getStoreId(),
                orderId = model.orderId,
                areaId = model.areaId,
                areaName = model.areaName,
                tableName = model.tableName,
                tableId = model.tableId,
                dirty = model.dirty,
                isDeleted = model.isDeleted
            )
        )
    }

    override suspend fun save(dbName: String, data: SPMOrderTable) {
        createOrOpenDB(dbName = dbName)
        localSource.save(
            SPOrderTableEntity(
                clientId = data.clientId,
                storeId = storeRepository.getStoreId(),
                orderId = data.orderId,
                areaId = data.areaId,
                areaName = data.areaName,
                tableName = data.tableName,
                tableId = data.tableId,
                dirty = data.dirty,
                isDeleted = data.isDeleted
            )
        )
    }

    /**
     * The lookup is scoped to the current store, so an order id stored under another store id does
     * not match here.
     */
    override suspend fun findByOrderId(dbName: String, orderId: String): SPMOrderTable {
        createOrOpenDB(dbName = dbName)
        return requestDBWithoutFailure(localSource.findByOrderId(storeRepository.getStoreId(), orderId),
            {
                orderTableMapper.mapToDomain(it)
            }, SPMOrderTable())
    }

    /**
     * Sends all ids in one query scoped to the current store and maps each returned entity; an
     * empty list is the default result.
     */
    override suspend fun findByOrderIds(dbName: String, orderIds: List<String>): List<SPMOrderTable> {
        createOrOpenDB(dbName = dbName)
        return requestDBWithoutFailure(localSource.findByOrderIds(storeRepository.getStoreId(), orderIds),
            { entities ->
            entities.map {
                orderTableMapper.mapToDomain(it)
            }
        }, listOf())    }

    /**
     * Returns only rows whose store id matches the current one, not every row in the database.
     */
    override suspend fun findAll(dbName: String): List<SPMOrderTable> {
        createOrOpenDB(dbName = dbName)
        return requestDBWithoutFailure(localSource.findAll(storeRepository.getStoreId()), {
            it.map { entity ->
                orderTableMapper.mapToDomain(entity)
            }
        }, listOf())
    }

    override suspend fun saves(dbName: String, datas: List<SPMOrderTable>) {
        createOrOpenDB(dbName = dbName)
        localSource.saves(datas.map { entity ->
            SPOrderTableEntity(
                clientId = entity.clientId,
                storeId = storeRepository.getStoreId(),
                orderId = entity.orderId,
                areaId = entity.areaId,
                tableId = entity.tableId,
                areaName = entity.areaName,
                tableName = entity.tableName,
                dirty = entity.dirty,
                isDeleted = entity.isDeleted
            )
        })
    }

    /**
     * Calls localSource.clear on the named database, while deleteDatabase below calls deleteTable.
     */
    override suspend fun clearDatabase(dbName: String) {
        createOrOpenDB(dbName)
        localSource.clear()
    }

    /**
     * Passes the whole id list in one call and, unlike the reads, sends no store id.
     */
    override suspend fun deleteByOrderId(dbName: String, delIds: List<String>) {
        createOrOpenDB(dbName)
        localSource.deleteByOrderId(delIds)
    }

    override suspend fun deleteDatabase(dbName: String) {
        createOrOpenDB(dbName)
        localSource.deleteTable()
    }


}
