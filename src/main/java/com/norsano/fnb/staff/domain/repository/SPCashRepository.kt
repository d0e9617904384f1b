/*
 * Declares the cash-record contract the domain layer works against, extending CRUDRepository keyed
 * by String. Methods taking a dbName work against a named local store. Methods taking a header map
 * cover the remote side and return Either, so a Failure comes back as a value. Several local
 * lookups return a bare SPMCash with no such branch.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCashesResponse
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCash
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFilter
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamUpdateCash

interface SPCashRepository: CRUDRepository<SPMCash, String> {
    /**
     * Returns Unit, so the caller gets neither data nor a Failure back and sees only the call's
     * side effects.
     */
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)

    suspend fun updates(dbName: String, models: List<SPMCash>)

    suspend fun update(dbName: String, model: SPMCash)

    /**
     * Returns a non-null SPMCash with no Failure branch, unlike findByIdWithNCPayment, so the
     * caller's type gives no way to tell a failed lookup apart.
     */
    suspend fun findById(dbName: String, clientId: String): SPMCash

    suspend fun findByIdWithNCPayment(dbName: String, clientId: String): Either<Failure, SPMCash>

    suspend fun findCurrent(dbName: String): SPMCash

    suspend fun findByIdIncludingNCPayment(dbName: String, clientId: String): SPMCash

    suspend fun getAllWithNonCashPayment(dbName: String): Either<Failure, List<SPMCash>>

    suspend fun delete(dbName: String, clientId: String)

    suspend fun getAll(dbName: String): Either<Failure, List<SPMCash>>

    suspend fun getCashLast(dbName: String, time: Long): SPMCash
    //remote
    suspend fun getCashes(header: Map<String, String>, param: SPParamCashFilter): Either<Failure, SPMCashesResponse>

    suspend fun insertCashRemote(header: Map<String, String>, model: SPParamCash): Either<Failure, SPMCash>

    suspend fun updateCashRemote(header: Map<String, String>, model: SPParamCash): Either<Failure, SPMCash>

    suspend fun getCashById(header: Map<String, String>, cashId: String): Either<Failure, SPMCash>

    suspend fun insertCash(header: Map<String, String>, param: SPParamCash): Either<Failure, SPMCash>

    /**
     * Unlike insertCash, this takes cashId separately from its SPParamUpdateCash body.
     */
    suspend fun updateCash(header: Map<String, String>, cashId: String, param: SPParamUpdateCash): Either<Failure, SPMCash>
}
