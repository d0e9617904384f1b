/*
 * Stores and reads order refunds in a local database chosen by name, using the mapper to convert
 * between domain models and entities. Every public method first calls createOrOpenDB, which points
 * the shared refundLocalSource field at the database named by dbName. Order lookups pass the store
 * id from storeRepository along with the order ids. Writes look up existing client ids to decide
 * between update and insert.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.data.entity.order.SPOrderRefundEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPOrderRefundLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.model.order.SPMOrderRefund
import com.norsano.fnb.staff.domain.repository.SPOrderRefundRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import javax.inject.Inject

class SPOrderRefundRepositoryImpl @Inject constructor(
    val context: Context,
    val refundMapper: SPOrderRefundEntityMapper,
    val storeRepository: SPStoreRepository
) : SPOrderRefundRepository {

    /**
     * Assigned only by createOrOpenDB and replaced on each call; reading it before the first call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var refundLocalSource: SPOrderRefundLocalSource

    override fun createOrOpenDB(dbName: String) {
        refundLocalSource =
            SPOrderRefundLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }


    override suspend fun save(dbName: String, data: SPMOrderRefund) {
        createOrOpenDB(dbName)
        refundLocalSource.save(refundMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMOrderRefund>) {
        createOrOpenDB(dbName)
        refundLocalSource.saves(datas.map { refundMapper.mapToEntity(it) })
    }

    override suspend fun findByOrderIds(
        dbName: String,
        orderIds: List<String>
    ): List<SPMOrderRefund> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        val res = refundLocalSource.findByOrderIds(storeId, orderIds)
        // The entity list is mapped to domain models through requestDBWithoutFailure, with an
        // empty list given as its default.
        return requestDBWithoutFailure(
            call = res,
            transform = { ds -> ds.map { refundMapper.mapToDomain(it) } },
            default = emptyList(),
        )
    }

    override suspend fun findByOrderId(dbName: String, clientId: String): List<SPMOrderRefund> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        val res = refundLocalSource.findByOrderId(storeId, clientId)
        // Unlike findByOrderIds, this maps the result directly, with no default value.
        return res.map { refundMapper.mapToDomain(it) }
    }


    override suspend fun update(dbName: String, model: SPMOrderRefund) {
        createOrOpenDB(dbName)
        storeRepository.getStoreId()
        // Works as an upsert keyed on clientId: if a stored row has this id, it is updated;
        // otherwise the model is inserted.
        val dbEntities = refundLocalSource.findByIds(listOf(model.clientId))
        if (dbEntities.isNotEmpty()) {
            refundLocalSource.update(refundMapper.mapToEntity(model))
        } else {
            refundLocalSource.save(refundMapper.mapToEntity(model))
        }
    }

    override suspend fun updates(dbName: String, models: List<SPMOrderRefund>) {
        createOrOpenDB(dbName)
        storeRepository.getStoreId()
        val dbEntities = refundLocalSource.findByIds(models.map { it.clientId })
        // If none of the given client ids are stored, every model is inserted in one batch, and
        // the split below is skipped.
        if (dbEntities.isEmpty()) {
            refundLocalSource.saves(models.map { refundMapper.mapToEntity(it) })
            return
        }
        val listUpdates = arrayListOf<SPMOrderRefund>()
        val listSaves = arrayListOf<SPMOrderRefund>()

        // Split into refunds already stored (update) and new ones (save)
        models.map {
            // The stored id list is rebuilt for each model. For example, with models A, B, C and
            // stored rows A and C, A and C go to updates and B goes to saves.
            if (dbEntities.map { t -> t.clientId }.contains(it.clientId)) {
                listUpdates.add(it)
            } else {
                listSaves.add(it)
            }
        }
        // New rows are saved before existing rows are updated, and each batch call is skipped when
        // its list is empty.
        if (listSaves.isNotEmpty()) refundLocalSource.saves(listSaves.map { refundMapper.mapToEntity(it) })
        if (listUpdates.isEmpty()) return
        refundLocalSource.updates(listUpdates.map { refundMapper.mapToEntity(it) })
    }

    override suspend fun findByIds(dbName: String, map: List<String>): List<SPMOrderRefund> {
        createOrOpenDB(dbName)
        val entities = refundLocalSource.findByIds(map)
        return entities.map { refundMapper.mapToDomain(it) }
    }

    override suspend fun clearDatabase(dbName: String) {
        createOrOpenDB(dbName)
        refundLocalSource.clear()
    }

    override suspend fun deleteByOrderId(dbName: String, delIds: List<String>) {
        createOrOpenDB(dbName)
        // The ids are passed unchanged to the local source as order ids.
        refundLocalSource.deleteByOrderId(delIds)
    }

    override suspend fun deleteDatabase(dbName: String) {
        createOrOpenDB(dbName)
        refundLocalSource.deleteTable()
    }

}
