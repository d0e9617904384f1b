/*
 * Area contract that combines local storage keyed by dbName with remote fetches that take a header
 * map. Saving comes from CRUDRepository, and update/updates add in-place changes. Remote results
 * arrive either as area-with-table models, as a raw response, or as version entries for
 * incremental sync.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.area.SPAreasResponse
import com.norsano.fnb.staff.domain.model.area.SPMArea
import com.norsano.fnb.staff.domain.model.area.SPMAreaTable
import com.norsano.fnb.staff.domain.model.version.SPMVersion

interface SPAreaRepository : CRUDRepository<SPMArea, String> {
    suspend fun update(dbName: String, area: SPMArea)
    suspend fun updates(dbName: String, areas: List<SPMArea>)
    suspend fun fetchAll(header: Map<String, String>): Either<Failure, List<SPMAreaTable>>
    suspend fun fetchAllAsync(header: Map<String, String>): Either<Failure, SPAreasResponse>
    /**
     * Returns version entries for the given version number so that changes can be synced in steps
     * rather than by a full reload.
     */
    suspend fun fetchAreaByVersion(
        header: Map<String, String>, version: Int
    ): Either<Failure, List<SPMVersion>>

    /**
     * Returns a bare Int, so any failure here cannot be reported through Either.
     */
    suspend fun getVersionArea(header: Map<String, String>): Int
    /**
     * Same query shape as findAll, but wrapped in Either so the caller gets a Failure instead of a
     * bare list.
     */
    suspend fun getAll(
        dbName: String, limit: Int
    ): Either<Failure, List<SPMArea>>

    /**
     * limit caps how many areas are returned.
     */
    suspend fun findAll(dbName: String, limit: Int): List<SPMArea>
    /**
     * Returns null when no area matches the id.
     */
    suspend fun findById(dbName: String, id: String): SPMArea?
    suspend fun findByIds(dbName: String, ids: List<String>): List<SPMArea>
}
