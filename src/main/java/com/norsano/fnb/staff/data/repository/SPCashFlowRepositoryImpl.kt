/*
 * Saves and reads cash flow records in a local database chosen by name, and sends cash flows to a
 * remote cash service. Each local method first calls createOrOpenDB with its dbName, which
 * reassigns the shared localSource, then converts between domain models and entities through
 * cashFlowMapper. Remote methods pass a cashRemoteSource call to requestApi or
 * requestApiWithFailure and return an Either. Since localSource is one field, it always holds the
 * database opened by the most recent createOrOpenDB call.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.cash.SPCashFlowMapper
import com.norsano.fnb.staff.data.local.datasource.SPCashFlowLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithFailure
import com.norsano.fnb.staff.data.remote.datasource.SPCashRemoteSource
import com.norsano.fnb.staff.data.remote.datasource.SPStoreSettingRemoteSource
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlow
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlowMapper
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlowRequest
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlowsRequest
import com.norsano.fnb.staff.domain.repository.SPCashFlowRepository

import javax.inject.Inject

class SPCashFlowRepositoryImpl @Inject constructor(
    val remoteSource: SPStoreSettingRemoteSource,
    val context: Context,
    val cashFlowMapper: SPCashFlowMapper,
    val cashFlowParamMapper: SPParamCashFlowMapper,
    val cashRemoteSource: SPCashRemoteSource
) : SPCashFlowRepository {

    /**
     * Set only in createOrOpenDB, so reading it before that first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var localSource: SPCashFlowLocalSource

    override fun createOrOpenDB(dbName: String) {
        localSource = SPCashFlowLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun update(dbName: String, model: SPMCashFlow) {
        // Opening first makes localSource point at dbName's database. Without this step, the field
        // could be unset or still refer to the database of an earlier call with another name.
        createOrOpenDB(dbName)
        return localSource.update(cashFlowMapper.mapToEntity(model))
    }

    override suspend fun updates(dbName: String, models: List<SPMCashFlow>) {
        createOrOpenDB(dbName)
        return localSource.updates(models.map { cashFlowMapper.mapToEntity(it) })
    }

    override suspend fun save(dbName: String, data: SPMCashFlow) {
        createOrOpenDB(dbName)
        return localSource.save(cashFlowMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, data: List<SPMCashFlow>) {
        createOrOpenDB(dbName)
        return localSource.saves(data.map { cashFlowMapper.mapToEntity(it) })
    }

    override suspend fun findById(dbName: String, clientId: String): SPMCashFlow {
        createOrOpenDB(dbName)
        return cashFlowMapper.mapToDomain(localSource.find(clientId))
    }

    override suspend fun getAllInCash(dbName: String, cashId: String): List<SPMCashFlow> {
        createOrOpenDB(dbName)
        // Returns the records stored under cashId, each mapped to the domain model, in the order
        // findAll gives them.
        return localSource.findAll(cashId).map { cashFlowMapper.mapToDomain(it) }
    }

    override suspend fun insertCashRemote(header: Map<String,String>, model: SPParamCashFlow): Either<Failure, SPMCashFlow> {
        return requestApi(
            cashRemoteSource.insertCashFlow(
                header,
                model.cashId,
                SPParamCashFlowRequest(model)
            ),
            {
                // On success, the response's cash field is mapped to the domain model, and the
                // empty SPMCashFlow() is handed to requestApi as its third argument.
                cashFlowParamMapper.mapToDomain(it.cash)
            }, SPMCashFlow()
        )
    }

    /**
     * Builds the same request as insertCashRemote and sends it through insertCashFlow.
     */
    override suspend fun updateCashRemote(header: Map<String,String>, model: SPParamCashFlow): Either<Failure, SPMCashFlow> {
        return requestApi(
            cashRemoteSource.insertCashFlow(
                header,
                model.cashId,
                SPParamCashFlowRequest(model)
            ),
            {
                cashFlowParamMapper.mapToDomain(it.cash)
            }, SPMCashFlow()
        )
    }

    override suspend fun insertListCashRemote(
        header: Map<String, String>,
        cashId: String,
        model: SPParamCashFlowsRequest
    ): Either<Failure, Boolean> {
        val result = requestApiWithFailure(cashRemoteSource.insertCashFlows(header,cashId,model))
        // A null result from requestApiWithFailure counts as success and gives Right(true), while
        // any other result gives Right(false). So this method never returns a Left.
        return if (result == null) Either.Right(true) else Either.Right(false)
    }

}
