/*
 * Declares the contract for modify sets (SPMModifySet): local writes scoped by dbName, version
 * calls, and remote-prefixed calls that take a header map and return Either<Failure, T>.
 * getVersion returns an Int matching the version parameter of getModSetVersion. handleVersion maps
 * an SPMVersionDiff to a list of strings.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.modset.SPMModifySet
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterModifySet
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SPModifySetRepository : CRUDRepository<SPMModifySet, String> {
    suspend fun fetchAllAsync(header: Map<String, String>, dbName: String)
    suspend fun getModSetVersion(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>>
    suspend fun getVersion(header: Map<String, String>): Int
    suspend fun handleVersion(header: Map<String, String>, dbName: String, versionDiff: SPMVersionDiff): List<String>
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    suspend fun fetchModifySetByIds(header: Map<String, String>, clientIds : List<String>): Either<Failure, List<SPMModifySet>>
    suspend fun update(dbName: String, model: SPMModifySet)
    suspend fun updates(dbName: String, models: List<SPMModifySet>)
    /**
     * remoteCreate and remoteGetModById may succeed with null, and remoteFilterModSet may succeed
     * with a null list, so a Right still needs a null check. Only remoteUpdate's success value is
     * non-null.
     */
    suspend fun remoteCreate(
        header: Map<String, String>,
        param: SPMModifySet
    ): Either<Failure, SPMModifySet?>

    suspend fun remoteGetModById(
        header: Map<String, String>,
        id: String
    ): Either<Failure, SPMModifySet?>

    suspend fun remoteFilterModSet(
        header: Map<String, String>,
        param: SPParamFilterModifySet
    ): Either<Failure, List<SPMModifySet>?>

    suspend fun remoteUpdate(
        header: Map<String, String>,
        id: String,
        param: SPMModifySet
    ): Either<Failure, SPMModifySet>

    suspend fun remoteDelete(
        header: Map<String, String>,
        id: String,
    ): Either<Failure, Boolean>

}
