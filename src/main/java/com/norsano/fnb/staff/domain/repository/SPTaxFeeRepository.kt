/*
 * Declares the suspend contract for SPMTaxFee data on top of CRUDRepository with String keys.
 * Methods taking a header map and returning a value wrap it in Either, so callers must handle a
 * Failure branch. Methods taking only a database name return plain values or nothing, so their
 * errors are not typed in the signature. handleVersion combines a header map, a database name and
 * an SPMVersionDiff, and gives back a list of strings.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartRequest
import com.norsano.fnb.staff.domain.model.setting_store.SPMTaxFee
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SPTaxFeeRepository : CRUDRepository<SPMTaxFee, String> {

    suspend fun updateCartRemote(
        header: Map<String, String>,
        id: String,
        model: SPParamCartRequest
    ): Either<Failure, SPMTaxFee>

    /**
     * The result is a nullable list for one id and a client id, so callers must handle null as
     * well as an empty list.
     */
    suspend fun findById(dbName: String, clientId: String): List<SPMTaxFee>?

    suspend fun fetchAsync(header: Map<String, String>, dbName: String)

    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    suspend fun fetchAllByIds(
        header: Map<String, String>,
        ids: List<String>
    ): Either<Failure, List<SPMTaxFee>>

    suspend fun fetchById(
        header: Map<String, String>,
        id: String
    ): Either<Failure, SPMTaxFee>

    suspend fun deleteByStoreId(
        dbName: String,
        storeId: Int
    )

    suspend fun delete(
        dbName: String,
        id: String
    )

    suspend fun update(dbName: String, model: SPMTaxFee)

    suspend fun updates(dbName: String, models: List<SPMTaxFee>)

    suspend fun handleVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String>

    /**
     * The result is a bare Int rather than an Either, so a failed lookup cannot show in the return
     * type.
     */
    suspend fun fetchVersionServiceFee(header: Map<String, String>): Int

    suspend fun getTaxVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>>

    suspend fun getAll(dbName: String): Either<Failure, List<SPMTaxFee>>


}
