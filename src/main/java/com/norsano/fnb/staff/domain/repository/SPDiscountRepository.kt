/*
 * Declares discount storage and sync over a local store named by dbName and remote calls that take
 * a header map, extending CRUDRepository keyed by String. The local reads findAll and findByIds
 * take an active Int that defaults to 1, and Kotlin makes implementations use that interface
 * default. Version handling follows fetchDiscountByVersion and handleVersion, as in the other
 * repositories.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.parameter.discount.SPParamFilterDiscount
import com.norsano.fnb.staff.domain.model.parameter.discount.SPParamUpdateDiscount
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SPDiscountRepository: CRUDRepository<SPMDiscount, String> {

    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)

    suspend fun findAll(dbName: String, active: Int = 1): List<SPMDiscount>

    suspend fun update(dbName: String, model: SPMDiscount)

    suspend fun updates(dbName: String, models: List<SPMDiscount>)

    /**
     * Takes no active argument, unlike findAll, so no filtering through that parameter applies
     * here.
     */
    suspend fun findAllLocal(dbName: String): List<SPMDiscount>

    suspend fun findByIds(dbName: String, clientIds: List<String>, active: Int = 1): List<SPMDiscount>

    suspend fun fetchAllAsync(header: Map<String, String>, param: SPParamFilterDiscount, dbName: String)

    suspend fun fetchDiscountByVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>>

    /**
     * Unlike the category, combo and customer version handlers, this one returns a nullable list,
     * so callers must treat null separately from an empty list.
     */
    suspend fun handleVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String>?

    suspend fun fetchByIds(
        header: Map<String, String>,
        clientIds: List<String>
    ): Either<Failure, List<SPMDiscount>>

    /**
     * Update and insert share SPParamUpdateDiscount; only the update also takes the clientId
     * separately.
     */
    suspend fun remoteUpdateDiscount(
        header: Map<String, String>,
        clientId: String,
        param: SPParamUpdateDiscount
    ): Either<Failure, SPMDiscount>

    suspend fun remoteInsertDiscount(
        header: Map<String, String>,
        param: SPParamUpdateDiscount
    ): Either<Failure, SPMDiscount>

    /**
     * Takes the same SPParamFilterDiscount as fetchAllAsync but returns the list inside Either
     * instead of Unit.
     */
    suspend fun fetchAll(
        header: Map<String, String>,
        param: SPParamFilterDiscount
    ): Either<Failure, List<SPMDiscount>>
}
