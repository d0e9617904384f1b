/*
 * Reads and writes restaurant tables in a local database chosen by name, converting between domain
 * SPMTable objects and stored entities through tableEntityMapper. Every data method first calls
 * createOrOpenDB, which replaces the shared tableLocalSource field with the source for that
 * dbName. Reads map entities to domain objects, and writes map domain objects to entities.
 * getAllTableByArea adds the store id from storeRepo and wraps the area lookup in an Either
 * through requestDb.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.area.SPTableEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPTableLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.domain.model.area.SPMTable
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPTableRepository

import javax.inject.Inject

class SPTableRepositoryImpl @Inject constructor(
    val context: Context,
    val tableEntityMapper: SPTableEntityMapper,
    val storeRepo: SPStoreRepository

) : SPTableRepository {

    /**
     * Reading this lateinit field before createOrOpenDB runs throws
     * UninitializedPropertyAccessException. The field is shared across calls, so the database
     * opened most recently decides which one the next call uses.
     */
    private lateinit var tableLocalSource: SPTableLocalSource
    override fun createOrOpenDB(dbName: String) {
        tableLocalSource = SPTableLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    /**
     * Only areaId is passed to the local source, so storeId does not narrow the results here.
     */
    override suspend fun findAllByAreaId(dbName: String, storeId: Int, areaId: String): List<SPMTable> {
        createOrOpenDB(dbName)
        val entities = tableLocalSource.findAllByAreaId(areaId)
        return entities.map { tableEntityMapper.mapToDomain(it) }.toList()
    }

    override suspend fun save(dbName: String, data: SPMTable) {
        createOrOpenDB(dbName)
        tableLocalSource.save(tableEntityMapper.mapToEntity(data))
    }

    override suspend fun findAllByAreaIds(dbName: String, storeId: Int, areaIds: List<String>): List<SPMTable> {
        createOrOpenDB(dbName)
        val entities = tableLocalSource.findAllByAreaIds(areaIds)
        return entities.map { tableEntityMapper.mapToDomain(it) }.toList()
    }

    override suspend fun saves(dbName: String, datas: List<SPMTable>) {
        createOrOpenDB(dbName)
        tableLocalSource.saves(datas.map { tableEntityMapper.mapToEntity(it) }.toList())
    }

    override suspend fun update(dbName: String, table: SPMTable) {
        createOrOpenDB(dbName)
        tableLocalSource.update(tableEntityMapper.mapToEntity(table))
    }

    override suspend fun updates(dbName: String, tables: List<SPMTable>) {
        createOrOpenDB(dbName)
        tableLocalSource.updates(tables.map { tableEntityMapper.mapToEntity(it) }.toList())
    }

    /**
     * storeId comes from storeRepo rather than from the caller, so callers only pass the database
     * name and area.
     */
    override suspend fun getAllTableByArea(dbName: String, areaId: String): Either<Failure, List<SPMTable>> {
        val storeId = storeRepo.getStoreId()
        // findAllByAreaId runs to completion before requestDb is entered, because Kotlin evaluates
        // arguments first, so requestDb receives the finished list, an identity transform and an
        // empty fallback list.
        return requestDb(findAllByAreaId(dbName, storeId, areaId), { it }, listOf())
    }

    /**
     * Opens dbName first so the lookup runs against that database.
     */
    override suspend fun findByIds(dbName: String, tableIds: Array<String>): List<SPMTable> {
        createOrOpenDB(dbName)
        // tableLocalSource.findByIds is evaluated before requestDBWithoutFailure is called, while
        // the entity-to-domain mapping runs inside the lambda, with an empty list as the fallback.
        return requestDBWithoutFailure(tableLocalSource.findByIds(tableIds), {
            it.map { tableEntityMapper.mapToDomain(it) }
        }, listOf())
    }

    /**
     * Opens dbName first, like findByIds.
     */
    override suspend fun getAll(dbName: String): List<SPMTable> {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(tableLocalSource.getAll(), {
            it.map { tableEntityMapper.mapToDomain(it) }
        }, listOf())
    }

}
