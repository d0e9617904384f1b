/*
 * Contract for areas joined with their tables. It declares its own save, update and lookup methods
 * instead of extending CRUDRepository. Remote sync methods take a header map and a dbName and
 * return Unit. handleVersion applies a version diff and reports ids back to the caller.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.area.SPMAreaTable
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SPAreaTableRepository : Repository {
    /**
     * Resolves one area together with its tables from the named database, or returns a Failure.
     */
    suspend fun getAreaWithTable(
        dbName: String, arreaId: String
    ): Either<Failure, SPMAreaTable>

    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String): Unit
    /**
     * Takes a version diff and returns a list of string ids, which the caller receives for further
     * processing.
     */
    suspend fun handleVersion(
        header: Map<String, String>, dbName: String, versionDiff: SPMVersionDiff
    ): List<String>
    suspend fun fetchAllAsync(header: Map<String, String>, dbName: String): Unit
    suspend fun save(dbName:String, areaTable: SPMAreaTable)
    suspend fun saves(dbName: String, areaTables: List<SPMAreaTable>)
    suspend fun update(dbName: String, areaTable: SPMAreaTable)
    suspend fun updates(dbName: String, areaTables: List<SPMAreaTable>)
    /**
     * Returns one combined model for each requested area id that is found; the result is not
     * wrapped in Either.
     */
    suspend fun findAllAreaWithTable(
        dbName: String,
        areaIds: List<String>,
    ): List<SPMAreaTable>
}
