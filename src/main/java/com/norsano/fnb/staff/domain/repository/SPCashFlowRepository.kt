/*
 * Cash-flow contract built on CRUDRepository. It adds local update, lookup and season-scoped
 * listing, plus remote single and batch writes that take a header map and return Either.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlow
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlowsRequest

interface SPCashFlowRepository : CRUDRepository<SPMCashFlow, String> {
    /**
     * Looks up by the client-side id and is declared non-null.
     */
    suspend fun findById(dbName:String, clientId: String): SPMCashFlow

    suspend fun insertCashRemote(
        header: Map<String, String>,
        model: SPParamCashFlow,
    ): Either<Failure, SPMCashFlow>

    suspend fun updateCashRemote(
        header: Map<String, String>,
        model: SPParamCashFlow,
    ): Either<Failure, SPMCashFlow>

    /**
     * Sends a batch of flows for one cash id and reports only success as a Boolean inside Either.
     */
    suspend fun insertListCashRemote(
        header: Map<String, String>,
        cashId: String,
        model: SPParamCashFlowsRequest
    ): Either<Failure, Boolean>

    /**
     * Filters the named database by a season string and returns a bare list with no Failure.
     */
    suspend fun getAllInCash(
        dbName: String,
        season: String,
    ): List<SPMCashFlow>

    /**
     * Returns Unit, so local update errors are not reported to the caller.
     */
    suspend fun update(dbName: String, model: SPMCashFlow)
    suspend fun updates(dbName: String, models: List<SPMCashFlow>)
}
