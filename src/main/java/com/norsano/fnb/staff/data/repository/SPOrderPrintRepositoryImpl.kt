/*
 * Keeps a per-database local copy of order print records in step with the server and marks orders
 * as printed, either locally or remotely. Each local operation first opens the database named by
 * dbName, which rebinds the shared localSource before use. fetchDataLast pulls every order from
 * the remote source. It then replaces the local rows and records the response's version under the
 * "order_print" key.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.data.entity.order.SPOrderPrintEntity
import com.norsano.fnb.staff.data.local.datasource.SPOrderPrintLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.datasource.SPOrderPrintRemoteSource
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamDeleteOrderPrint
import com.norsano.fnb.staff.domain.repository.SPOrderPrintRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import javax.inject.Inject

class SPOrderPrintRepositoryImpl @Inject constructor(
    val context: Context,
    val printRemote: SPOrderPrintRemoteSource,
    val versionRepository : SPVersionRepository,
) : SPOrderPrintRepository {
    /**
     * Reassigned by createOrOpenDB on every call, so it always points at the database from the
     * latest call; as a lateinit, reading it before any such call throws.
     */
    private lateinit var localSource: SPOrderPrintLocalSource

    override fun createOrOpenDB(dbName: String) {
        localSource = SPOrderPrintLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun getAll(dbName: String): List<String> {
        createOrOpenDB(dbName)
        // Each stored entity is reduced to its orderId, with an empty list passed as the default
        // result.
        return requestDBWithoutFailure(localSource.getAll(),
            transform = { it.map { model -> model.orderId } },
            default = listOf()
        )
    }


    override suspend fun markPrint(dbName: String, model: String) {
        createOrOpenDB(dbName)
        return localSource.markPrint(model)
    }

    override suspend fun markPrint(
        header: Map<String, String>,
        model: String,
        params: SPParamDeleteOrderPrint,
    ): Failure? {
        // Goes only to the remote source; the local store is not touched here.
        return requestApiWithFailure(printRemote.markPrint(header, model, params))
    }

    override suspend fun fetchDataLast(header: Map<String, String>, dbName: String) {
        // Version taken from the response metadata, stored after the local data is replaced
        var vsData = 0;
        val either =  requestApi(printRemote.getAll(header),
            transform = {
                vsData = it.metaData?.version ?: 0
                it.orders.map { model ->
                    SPOrderPrintEntity(model)
                }
            }, default = emptyList()
        )

        // The local table is cleared only after a successful fetch, so a failed request leaves the
        // existing rows and stored version as they were.
        if (either.isRight) {
            createOrOpenDB(dbName)
            // Clearing before saving leaves the table holding exactly the fetched orders rather
            // than a merge with older rows.
            localSource.clearAll()
            saves(dbName,either.value as List<SPOrderPrintEntity>)
            // vsData was set inside transform, and it is 0 when the response carries no metadata.
            versionRepository.updateOrCreateVersionObject(dbName,"order_print",vsData)
        }
    }

    override suspend fun save(dbName: String, data: SPOrderPrintEntity) {
        createOrOpenDB(dbName)
        return localSource.save(data)
    }

    override suspend fun saves(dbName: String, datas: List<SPOrderPrintEntity>) {
        createOrOpenDB(dbName)
        return localSource.saves(datas)
    }

}
