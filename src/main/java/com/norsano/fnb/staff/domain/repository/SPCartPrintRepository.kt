/*
 * Print-count contract for carts, built on CRUDRepository with SPCartPrintCountEntity records.
 * Sync follows a version scheme: getVersionCartPrint gives the current number,
 * getVersionCartPrints lists the entries for a version, and handleCartPrintVersion applies a diff.
 * Most fetch and update methods return Unit, so callers get no status back.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintCountEntity
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintParam
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SPCartPrintRepository : CRUDRepository<SPCartPrintCountEntity, String> {
    suspend fun fetchAllAsync(header: Map<String, String>, dbName: String)
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    /**
     * Returns whether the request succeeded, so callers get no result list back.
     */
    suspend fun fetchAllByIds(
        header: Map<String, String>,
        dbName: String,
        clientIds: List<String>,
    ): Boolean

    suspend fun deleteCartPrint(dbName: String)
    /**
     * Takes both a header map and a dbName, which points to a remote call combined with a local
     * write; it returns Unit.
     */
    suspend fun updateCartPrintById(
        header: Map<String, String>,
        cartId: String,
        param: SPCartPrintParam,
        dbName: String,
    )

    /**
     * Declared non-null, so a missing cartId gets no null result.
     */
    suspend fun getCartPrintById(
        cartId: String,
        dbName: String,
    ): SPCartPrintCountEntity

    /**
     * Unlike the booking and cart handlers, this returns Unit and not a list of ids.
     */
    suspend fun handleCartPrintVersion(
        header: Map<String, String>, dbName: String, versionDiff: SPMVersionDiff
    )

    /**
     * Returns the version entries for the given version number wrapped in Either.
     */
    suspend fun getVersionCartPrints(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>>

    /**
     * Returns a bare Int, so a failure cannot be reported here.
     */
    suspend fun getVersionCartPrint(header: Map<String, String>): Int
}
