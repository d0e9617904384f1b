/*
 * Declares combo operations split between the local store selected by dbName and remote calls that
 * take a header map, extending CRUDRepository keyed by String. Several reads come in pairs: an
 * Either-wrapped form such as getComboById or getComboByIds, and a plain form such as getById or
 * getByIds. Version handling follows three steps. getComboVersion returns an Int,
 * getCombosByVersion turns an Int into SPMVersion entries, and handleCompareVersion consumes an
 * SPMVersionDiff.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.combo.SPComboEntity
import com.norsano.fnb.staff.data.entity.combo.request.SPComboRequest
import com.norsano.fnb.staff.data.entity.combo.request.SPParamFilterCombo
import com.norsano.fnb.staff.data.entity.combo.response.SPComboResponse
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SPComboRepository : CRUDRepository<SPMCombo, String> {
    suspend fun getAllCombos(dbName: String, limit: Int): Either<Failure, List<SPMCombo>>

    /**
     * Overloads getAllCombos with a nullable selection instead of an Int limit. isBase defaults to
     * false, and Kotlin makes overriding implementations use this interface's default rather than
     * declaring their own.
     */
    suspend fun getAllCombos(
        dbName: String,
        selection: String?,
        isBase: Boolean = false
    ): Either<Failure, List<SPMCombo>>

    suspend fun updates(dbName: String, models: List<SPMCombo>)

    suspend fun update(dbName: String, model: SPMCombo)

    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)

    suspend fun getComboVersion(header: Map<String, String>): Int

    suspend fun getCombosByVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>>


    suspend fun handleCompareVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String>


    suspend fun filterCombos(
        header: Map<String, String>,
        param: SPParamFilterCombo
    ): Either<Failure, List<SPMCombo>>

    /**
     * Takes dbName as well as header, so the implementation has a local store name available
     * during the remote create; updateRemote does the same.
     */
    suspend fun createRemote(
        dbName: String,
        header: Map<String, String>,
        combo: SPComboRequest
    ): Either<Failure, SPMCombo>

    suspend fun updateRemote(
        dbName: String,
        header: Map<String, String>,
        id: String,
        combo: SPComboRequest
    ): Either<Failure, SPMCombo>

    /**
     * Requires a HashMap, not the Map every other header parameter in this interface accepts, so a
     * read-only Map must be copied into a HashMap before calling.
     */
    suspend fun getComboByIdRemote(mHeader: HashMap<String, String>, params: String): Either<Failure, SPMCombo>

    suspend fun deleteRemote(
        header: Map<String, String>,
        dbName: String,
        param: String
    ): Either<Failure, Boolean>

    suspend fun deletesRemote(
        header: Map<String, String>,
        dbName: String,
        params: List<String>
    ): Either<Failure, Boolean>

    suspend fun filterLocalCombos(dbName: String, param: SPParamFilterCombo): List<SPMCombo>

    suspend fun fetchAllAsync(header: Map<String, String>, param: SPParamFilterCombo, dbName: String)

    suspend fun getComboById(dbName: String, id: String): Either<Failure, SPMCombo>

    /**
     * The nullable result is the only absence signal here, with no Failure value, unlike
     * getComboById.
     */
    suspend fun getById(dbName: String, id: String): SPMCombo?

    suspend fun getComboByIds(
        dbName: String,
        ids: List<String>,
        isBase: Boolean = false
    ): Either<Failure, List<SPMCombo>>

    suspend fun getByIds(dbName: String, ids: List<String>, isBase: Boolean = false): List<SPMCombo>

    /**
     * Returns the data-layer SPComboResponse rather than SPMCombo, so any mapping to domain models
     * falls to the caller.
     */
    suspend fun fetchAllByIds(header: Map<String, String>, clientIds: List<String>): Either<Failure, List<SPComboResponse>>

    /**
     * Returns data-layer SPComboEntity rows in a nullable list, so callers must handle null as
     * well as an empty list, unlike getByIds, which returns non-null SPMCombo models.
     */
    suspend fun findByIds(dbName: String, ids: List<String>): List<SPComboEntity>?
}
