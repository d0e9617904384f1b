/*
 * Describes service-fee storage that pairs local calls keyed by a database name with remote calls
 * that take a header map. Remote calls report their outcome as Either<Failure, ...>, while local
 * writes such as update, updates and delete return Unit. The version methods read a remote version
 * number, list SPMVersion entries for a given version, and resolve an SPMVersionDiff into a list
 * of strings.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartRequest
import com.norsano.fnb.staff.domain.model.setting_store.SPMServiceFee
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SPServiceFeeRepository : CRUDRepository<SPMServiceFee, String> {
    suspend fun getAll(dbName: String): Either<Failure, List<SPMServiceFee>>
    /**
     * The return type is a nullable list, so callers must handle null separately from an empty
     * result for a client id.
     */
    suspend fun findById(dbName: String, clientId: String): List<SPMServiceFee>?
    suspend fun fetchById(header: Map<String, String>, id: String): Either<Failure, SPMServiceFee>
    suspend fun updateCartRemote(header: Map<String, String>, id: String, model: SPParamCartRequest): Either<Failure, SPMServiceFee>
    suspend fun fetchAsync(header: Map<String, String>, dbName: String)
    suspend fun fetchAllByIds(header: Map<String, String>, ids: List<String>) : Either<Failure, List<SPMServiceFee>>
    /**
     * Both the outer result and the Either inside it are typed as possibly absent, so check for
     * null before reading the Either.
     */
    suspend fun getServiceFeeVersion(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>>?
    suspend fun delete(dbName: String, id: String)
    suspend fun fetchVersionServiceFee(header: Map<String, String>): Int
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    suspend fun update(dbName: String, model: SPMServiceFee)
    suspend fun updates(dbName: String, models: List<SPMServiceFee>)
    suspend fun handleVersion(header: Map<String, String>, dbName: String, versionDiff: SPMVersionDiff): List<String>
}
