/*
 * Declares ingredient access in three groups. Local reads and writes take a dbName. Version calls
 * compare a version number against the remote side. Remote operations take request headers and
 * return Either<Failure, T>. The local finders return models or lists directly, while every method
 * named remote* wraps its result in Either.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.ingredient.SPIngredientResponse
import com.norsano.fnb.staff.domain.model.ingredient.SPMIngredient
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterIngredient
import com.norsano.fnb.staff.domain.model.parameter.SPParamMultiDelIngredient
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SPIngredientRepository : CRUDRepository<SPMIngredient, String> {

    /**
     * Returns a non-nullable SPMIngredient, so the signature gives no null result for a missing
     * id.
     */
    suspend fun findById(dbName: String, id: String): SPMIngredient

    /**
     * limit caps the size of the returned list.
     */
    suspend fun findAll(dbName: String, limit: Int): List<SPMIngredient>

    suspend fun findByIds(dbName: String, ids: List<String>): List<SPMIngredient>

    /**
     * Takes a version number and returns the SPMVersion entries for it, wrapped in Either.
     */
    suspend fun getVersionIngredient(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>>

    /**
     * Returns a bare Int version with no Either, so the signature carries no failure case.
     */
    suspend fun getVersion(header: Map<String, String>): Int

    /**
     * Takes an SPMVersionDiff together with headers and a dbName and returns a list of Strings.
     */
    suspend fun handleVersion(header: Map<String, String>, dbName: String, versionDiff: SPMVersionDiff): List<String>

    /**
     * Returns Unit, so any result of the filtered fetch is not handed back to the caller.
     */
    suspend fun fetchAllAsync(
        header: Map<String, String>,
        param: SPParamFilterIngredient,
        dbName: String
    )

    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)

    suspend fun updates(dbName: String, models: List<SPMIngredient>)

    suspend fun update(dbName: String, model: SPMIngredient)

    suspend fun remoteUpdateIngredient(
        header: Map<String, String>,
        id: String,
        param: SPIngredientResponse
    ): Either<Failure, SPMIngredient>

    /**
     * Uses the same SPParamFilterIngredient as fetchAllAsync, but hands the matching models back
     * inside Either instead of returning Unit.
     */
    suspend fun remoteFilter(header: Map<String, String>, param: SPParamFilterIngredient): Either<Failure, List<SPMIngredient>>

    suspend fun remoteGetIngredientById(
        header: Map<String, String>, id: String
    ): Either<Failure, SPMIngredient>

    suspend fun remoteDeleteIngredient(
        header: Map<String, String>,
        id: String
    ): Either<Failure, Boolean>

    /**
     * Deletes several ingredients described by one SPParamMultiDelIngredient and reports a
     * Boolean.
     */
    suspend fun remoteMultiDeleteIngredient(
        header: Map<String, String>,
        param: SPParamMultiDelIngredient
    ): Either<Failure, Boolean>

    /**
     * Takes the same SPIngredientResponse type as remoteUpdateIngredient, but without an id.
     */
    suspend fun remoteCreateIngredient(
        header: Map<String, String>,
        param: SPIngredientResponse
    ): Either<Failure, SPMIngredient>

    suspend fun remoteGetIngredientByIds(
        header: Map<String, String>,
        ids: List<String>
    ): Either<Failure, List<SPMIngredient>>
}
